/*
 * Implements ToolbarFragmentComponent with no providers: inject leaves the ToolbarFragment
 * unchanged, and the Builder needs no module, so create and builder().build() give equivalent
 * components.
 */
package com.bririlin.search.dagger.component.fragment;

import com.bririlin.search.dagger.module.fragment.ToolbarFragmentModule;
import com.bririlin.search.via.ui.fragment.ToolbarFragment;

import dagger.internal.Preconditions;

/**
 * DaggerToolbarFragmentComponent
 *
 */

public final class DaggerToolbarFragmentComponent implements ToolbarFragmentComponent {

  private DaggerToolbarFragmentComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static ToolbarFragmentComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ToolbarFragment toolbarFragment) {}

  public static final class Builder {
    private Builder() {}

    /**
     * Needs no module, unlike the builders of the other fragment components.
     */
    public ToolbarFragmentComponent build() {
      return new DaggerToolbarFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder toolbarFragmentModule(ToolbarFragmentModule toolbarFragmentModule) {
      // Still throws NullPointerException on null even though the argument is then dropped.
      Preconditions.checkNotNull(toolbarFragmentModule);
      return this;
    }
  }
}
