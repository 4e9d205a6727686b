/*
 * Supplies, per activity scope, what the main browser screen needs: business objects, the
 * ViewPager and RecyclerView adapters, a layout manager and snap helper, two dialogs, two
 * fragments and a launch Intent. Screen-bound inputs (fragment manager, context, task id) come
 * from the IQuarkActivity given to the constructor. Some providers call others as plain Java
 * methods, which runs them again instead of going through the component: toolbarViewPagerAdapter()
 * uses baseFragments(), which uses toolbarFragment() and tabLayoutFragment();
 * browserRecyclerViewAdapter() uses pagers(); quarkBarViewPagerAdapter() uses mainProxy();
 * browserLinearLayoutManager() uses browserPagerSnapHelper().
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.recyclerview.helper.ViewPagerSnapHelper;
import com.bririlin.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.search.via.business.BrowserBusiness;
import com.bririlin.search.via.business.MainBusiness;
import com.bririlin.search.via.business.MenuBusiness;
import com.bririlin.search.via.business.SearchBusiness;
import com.bririlin.search.via.business.TabLayoutBusiness;
import com.bririlin.search.via.business.ToolbarBusiness;
import com.bririlin.search.via.repertory.adapter.recyclerview.BrowserRecyclerViewAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.QuarkBarViewPagerAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.ToolbarViewPagerAdapter;
import com.bririlin.search.via.repertory.bean.Pagers;
import com.bririlin.search.via.repertory.proxy.MainProxy;
import com.bririlin.search.via.ui.activity.MainActivity;
import com.bririlin.search.via.ui.dialog.MenuDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.fragment.TabLayoutFragment;
import com.bririlin.search.via.ui.fragment.ToolbarFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的 Module
 * Module 用于获取依赖所需要的类实例，类似 Provider，它是一个工厂，用于提供特定的对象实例。
 * 本质是被  @Provides 注解的方法构成 Dagger 中的 Provider
 * 限制将该函数依赖的对象限制在 activity 生命周期之内（避免内存泄漏）。适用于一个 activity 的独立依赖（多个 fragment 共享）
 */

@Module
public class MainActivityModule {
    /**
     * Source of the screen-bound values; its getters are called each time a provider runs rather
     * than once in the constructor.
     */
    private IQuarkActivity iQuarkActivity;

    /**
     * Because this constructor takes an argument, Dagger cannot create the module itself; the
     * caller must pass an instance when building the component.
     */
    public MainActivityModule(IQuarkActivity iQuarkActivity) {
        this.iQuarkActivity = iQuarkActivity;
    }

    /**
     * 提供 SearchBusiness 实例
     */
    @ActivityScope
    @Provides
    SearchBusiness searchBusiness() {
        return new SearchBusiness();
    }

    /**
     * 提供 ToolbarBusiness 实例
     */
    @ActivityScope
    @Provides
    ToolbarBusiness toolbarBusiness() {
        return new ToolbarBusiness();
    }

    /**
     * 提供 MenuBusiness 实例
     */
    @ActivityScope
    @Provides
    MenuBusiness menuBusiness() {
        return new MenuBusiness();
    }

    /**
     * 提供 TabLayoutBusiness 实例
     */
    @ActivityScope
    @Provides
    TabLayoutBusiness tabLayoutBusiness() {
        return new TabLayoutBusiness();
    }

    /**
     * 提供 BrowserBusiness 实例
     */
    @ActivityScope
    @Provides
    BrowserBusiness browserBusiness() {
        return new BrowserBusiness();
    }

    /**
     * 提供 MainBusiness 实例
     */
    @ActivityScope
    @Provides
    MainBusiness mainBusiness() {
        return new MainBusiness();
    }

    /**
     * 提供内部 ViewPager 的适配器类实例
     */
    @ActivityScope @Provides
    ToolbarViewPagerAdapter toolbarViewPagerAdapter() {
        // Pages come from baseFragments() called directly, so this adapter gets a freshly built
        // two-item list, toolbar page first, tab-layout page second.
        return new ToolbarViewPagerAdapter(iQuarkActivity.getQuarkFragmentManager(),baseFragments());
    }

    /**
     * 提供外部 RecyclerView 的适配器类实例
     */
    @ActivityScope
    @Provides
    BrowserRecyclerViewAdapter browserRecyclerViewAdapter() {
        // The direct pagers() call gives this adapter a Pagers object of its own, separate from
        // the one pagers() returns to any other caller.
        return new BrowserRecyclerViewAdapter(iQuarkActivity.getQuarkFragmentManager(), pagers());
    }

    /**
     * 提供内部 ViewPager 的适配器类实例
     */
    @ActivityScope
    @Provides
    QuarkBarViewPagerAdapter quarkBarViewPagerAdapter() {
        // mainProxy() runs again here, so this adapter's MainProxy is a new one built from the
        // task id read at this moment.
        return new QuarkBarViewPagerAdapter(iQuarkActivity.getActivityContext(),mainProxy());
    }

    /**
     * 提供 MenuDialog 实例
     */
    @ActivityScope
    @Provides
    MenuDialog menuDialog() {
        return MenuDialog.getInstance();
    }

    /**
     * 提供 SearchDialog 实例
     */
    @ActivityScope
    @Provides
    SearchDialog searchDialog() {
        return SearchDialog.getInstance();
    }

    /**
     * 提供 Intent 实例
     */
    @ActivityScope
    @Provides
    Intent intent() {
        // Targets MainActivity from the current activity context; the two flags below together
        // make each launch open in a separate task instead of reusing an existing one.
        Intent intent = new Intent(iQuarkActivity.getActivityContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); // 添加flag，以新文档方式启动activity
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK); // 添加flag，允许同时存在多个任务
        return intent;
    }

    /**
     * 提供 MainProxy 实例
     */
    @ActivityScope
    @Provides
    MainProxy mainProxy() {
        // The task id is read when this provider runs and passed to the new MainProxy.
        return new MainProxy(iQuarkActivity.getQuarkTaskId());
    }

    /**
     * 提供 ToolbarFragment 实例
     */
    @ActivityScope
    @Provides
    ToolbarFragment toolbarFragment() {
        return ToolbarFragment.newInstance();
    }

    /**
     * 提供 TabLayoutFragment 实例
     */
    @ActivityScope
    @Provides
    TabLayoutFragment tabLayoutFragment() {
        return TabLayoutFragment.newInstance();
    }

    /**
     * 提供 Pagers 实例
     */
    @ActivityScope
    @Provides
    Pagers pagers() {
        return new Pagers();
    }

    /**
     * 提供 BaseFragment集合 实例
     */
    @ActivityScope
    @Provides
    List<BaseFragment> baseFragments() {
        // Index 0 holds the ToolbarFragment and index 1 the TabLayoutFragment; a new list is built
        // on every call.
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(toolbarFragment());
        baseFragments.add(tabLayoutFragment());
        return baseFragments;
    }

    /**
     * 提供 外部 RecyclerView的布局管理器实例
     */
    @ActivityScope
    @Provides
    ViewPagerLayoutManager browserLinearLayoutManager() {
        // Horizontal orientation, with a snap helper from a direct browserPagerSnapHelper() call,
        // so this manager holds its own new helper.
        ViewPagerLayoutManager viewPagerLayoutManager=new ViewPagerLayoutManager(iQuarkActivity.getActivityContext(),
                LinearLayoutManager.HORIZONTAL,browserPagerSnapHelper());
        viewPagerLayoutManager.setEnabledScroll(false);// 禁止手动滑动
        return viewPagerLayoutManager;
    }

    /**
     * 提供 外部 RecyclerView的布局帮助管理器实例
     */
    @ActivityScope
    @Provides
    ViewPagerSnapHelper browserPagerSnapHelper() {
        return new ViewPagerSnapHelper();
    }
}
