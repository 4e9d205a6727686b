/*
 * Shows ModelTypeFragment, ModelsFragment and ModelEditFragment one at a time inside
 * R.id.frame_model. It moves between them when the title bar's left button, the back key or a
 * ModelBus result asks for it. register injects the fields through a Dagger component, then
 * attaches the activity to ModelBus as the response observer and the three business objects as
 * request handlers; unRegister destroys and detaches them again. Every screen change goes through
 * showOrHideFragment, which numbers the screens 0, 1 and 2 and either reuses a fragment it finds
 * or starts the one held by the matching Lazy.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.dagger.component.activity.DaggerModelActivityComponent;
import com.bririlin.search.dagger.module.activity.ModelActivityModule;
import com.bririlin.search.databinding.ActivityModelBinding;
import com.bririlin.search.via.business.ModelEditBusiness;
import com.bririlin.search.via.business.ModelTypeBusiness;
import com.bririlin.search.via.business.ModelsBusiness;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.ui.fragment.ModelEditFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.Lazy;

import javax.inject.Inject;

public class ModelActivity extends BaseActivity<ActivityModelBinding> implements TitleView
    .onButtonsClickListener {

  /**
   * Lazy defers building each fragment until its first get(), and later get() calls on the same
   * Lazy return that same instance.
   */
  @Inject
  Lazy<ModelTypeFragment> modelTypeFragmentLazy;

  @Inject
  Lazy<ModelsFragment> modelsFragmentLazy;

  @Inject
  Lazy<ModelEditFragment> modelEditFragmentLazy;

  @Inject
  ModelTypeBusiness modelTypeBusiness;

  @Inject
  ModelsBusiness modelsBusiness;

  @Inject
  ModelEditBusiness modelEditBusiness;

  @Override
  protected int setContentLayout() {
    return R.layout.activity_model;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initEvent() {

  }

  /**
   * Steps back one screen: ModelEditFragment leads to index 1, ModelsFragment to index 0, and
   * ModelTypeFragment closes the activity. With any other top fragment it does nothing.
   */
  @Override
  public void onLeftClick(View view) {
    if (getTopFragment() instanceof ModelTypeFragment) {
      finish();
    } else if (getTopFragment() instanceof ModelsFragment) {
      showOrHideFragment(0);
    } else if (getTopFragment() instanceof ModelEditFragment) {
      showOrHideFragment(1);
    }
  }

  @Override
  public void onRightClick(View view) {

  }

  @Override
  protected String[] initPermissions() {
    // Asks for external storage read and write access.
    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
        .WRITE_EXTERNAL_STORAGE};
  }

  @Override
  protected void permissionDenied() {

  }

  @Override
  protected Drawable getDrawableBar() {
    return null;
  }

  @Override
  public boolean isUseEventBus() {
    return false;
  }

  @Override
  protected void onResultHandle(Result result) {
    // The result code must be a String: any other type throws ClassCastException, and a null code
    // throws NullPointerException in the switch. Unknown codes fall to default and are ignored.
    switch ((String) result.getResultCode()) {
      case "showModelTypeFragment":
        showOrHideFragment(0);
        break;
      case "showModelsFragment":
        showOrHideFragment(1);
        break;
      case "showModelEditFragment":
        showOrHideFragment(2);
        break;
      case "finishModelActivity":
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean isUseFragment() {
    return true;
  }

  @Override
  public void onBackPressedSupport() {
    // Same mapping as onLeftClick, except that on ModelTypeFragment the default back handling runs
    // instead of a direct finish().
    if (getTopFragment() instanceof ModelTypeFragment) {
      super.onBackPressedSupport();
    } else if (getTopFragment() instanceof ModelsFragment) {
      showOrHideFragment(0);
    } else if (getTopFragment() instanceof ModelEditFragment) {
      showOrHideFragment(1);
    }
  }

  /**
   * Needs a top fragment that is a BaseFragment, or the cast fails. For example, index 1 with no
   * ModelsFragment found calls startWithPop on the top fragment with modelsFragmentLazy.get(). If
   * one is found, that existing instance is started instead. Any index other than 0, 1 or 2 does
   * nothing.
   */
  private void showOrHideFragment(int index) {

    BaseFragment topFragment = (BaseFragment) getTopFragment();
    switch (index) {
      case 0:
        ModelTypeFragment modelTypeFragment = findFragment(ModelTypeFragment.class);
        if (modelTypeFragment == null) {
          topFragment.extraTransaction().startWithPop(modelTypeFragmentLazy.get());
        } else {
          topFragment.extraTransaction().start(modelTypeFragment);
        }
        break;
      case 1:
        ModelsFragment modelsFragment = findFragment(ModelsFragment.class);
        if (modelsFragment == null) {
          topFragment.extraTransaction().startWithPop(modelsFragmentLazy.get());
        } else {
          topFragment.extraTransaction().start(modelsFragment);
        }
        break;
      case 2:
        ModelEditFragment modelEditFragment = findFragment(ModelEditFragment.class);
        if (modelEditFragment == null) {
          topFragment.extraTransaction().startWithPop(modelEditFragmentLazy.get());
        } else {
          topFragment.extraTransaction().start(modelEditFragment);
        }
        break;
    }
  }

  @Override
  protected void initView() {
    // Loads ModelTypeFragment as the root only when findFragment finds none, so no second root is
    // added on top of one that is already present.
    BaseFragment modelTypeFragment = findFragment(ModelTypeFragment.class);
    if (modelTypeFragment == null) {
      extraTransaction().loadRootFragment(R.id.frame_model, modelTypeFragmentLazy.get());
    }
  }

  @Override
  protected void register() {
    // Injection has to come first, because the registrations below pass the business fields, which
    // are null until inject(this) runs.
    DaggerModelActivityComponent.builder().modelActivityModule(new ModelActivityModule(this))
                                .build().inject(this);
    ModelBus.registerResponseObserver(this);
    ModelBus.registerRequestHandler(modelEditBusiness);
    ModelBus.registerRequestHandler(modelsBusiness);
    ModelBus.registerRequestHandler(modelTypeBusiness);
  }

  @Override
  protected void unRegister() {
    // Each business is destroyed, then unregistered, then nulled. On a second call the null checks
    // skip all three, and only the observer is unregistered again.
    if (null != modelEditBusiness) {
      modelEditBusiness.onDestroy();
      ModelBus.unregisterRequestHandler(modelEditBusiness);
      modelEditBusiness = null;
    }
    if (null != modelsBusiness) {
      modelsBusiness.onDestroy();
      ModelBus.unregisterRequestHandler(modelsBusiness);
      modelsBusiness = null;
    }
    if (null != modelTypeBusiness) {
      modelTypeBusiness.onDestroy();
      ModelBus.unregisterRequestHandler(modelTypeBusiness);
      modelTypeBusiness = null;
    }
    ModelBus.unregisterResponseObserver(this);
  }
}
