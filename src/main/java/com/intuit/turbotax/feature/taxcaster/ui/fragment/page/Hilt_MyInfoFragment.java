package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyInfoFragment: ContentFragment already makes the fragment component; this only injects
 * MyInfoFragment's own members.
 */
public abstract class Hilt_MyInfoFragment extends ContentFragment {
  private boolean injected = false;

  Hilt_MyInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyInfoFragment_GeneratedInjector) this.generatedComponent()).injectMyInfoFragment(UnsafeCasts.<MyInfoFragment>unsafeCast(this));
    }
  }
}
