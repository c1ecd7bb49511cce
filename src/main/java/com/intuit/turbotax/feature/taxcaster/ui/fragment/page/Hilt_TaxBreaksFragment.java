package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TaxBreaksFragment: ContentFragment already makes the fragment component; this only injects
 * TaxBreaksFragment's own members.
 */
public abstract class Hilt_TaxBreaksFragment extends ContentFragment {
  private boolean injected = false;

  Hilt_TaxBreaksFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TaxBreaksFragment_GeneratedInjector) this.generatedComponent()).injectTaxBreaksFragment(UnsafeCasts.<TaxBreaksFragment>unsafeCast(this));
    }
  }
}
