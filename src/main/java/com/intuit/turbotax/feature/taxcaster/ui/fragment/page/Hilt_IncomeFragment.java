package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for IncomeFragment: ContentFragment already makes the fragment component; this only injects
 * IncomeFragment's own members.
 */
public abstract class Hilt_IncomeFragment extends ContentFragment {
  private boolean injected = false;

  Hilt_IncomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IncomeFragment_GeneratedInjector) this.generatedComponent()).injectIncomeFragment(UnsafeCasts.<IncomeFragment>unsafeCast(this));
    }
  }
}
