package com.bririlin.search.dagger.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.via.business.HistoryBusiness;
import com.bririlin.search.via.ui.fragment.HistoryFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 自定义的 Module
 * Module 用于获取依赖所需要的类实例，类似 Provider，它是一个工厂，用于提供特定的对象实例。
 * 本质是被  @Provides 注解的方法构成 Dagger 中的 Provider
 * 限制将该函数依赖的对象限制在 activity 生命周期之内（避免内存泄漏）。适用于一个 activity 的独立依赖（多个 fragment 共享）
 */
@Module
public class HistoryActivityModule {
    private IQuarkActivity iQuarkActivity;

    public HistoryActivityModule(IQuarkActivity iQuarkActivity) {
        this.iQuarkActivity = iQuarkActivity;
    }

    /**
     * 提供 HistoryFragment 实例
     */
    @ActivityScope
    @Provides
    HistoryFragment historyFragment() {
        // Scoped: within one component, whatever getInstance() returns on the first request is
        // reused.
        return HistoryFragment.getInstance();
    }

    /**
     * 提供 HistoryBusiness 实例
     */
    @ActivityScope
    @Provides
    HistoryBusiness historyBusiness() {
        // Only the first request in a component builds this; later injections get the cached
        // instance.
        return new HistoryBusiness();
    }
}
