package com.intuit.turbotax.mobile.tto.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WebViewUrlFragment: TtoFragment (through Hilt_TtoFragment) holds the fragment component; this base
 * only injects the fields of WebViewUrlFragment, its own and those of TtoFragment, in place of TtoFragment's
 * injection.
 */
public abstract class Hilt_WebViewUrlFragment extends TtoFragment {
  private boolean injected = false;

  Hilt_WebViewUrlFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebViewUrlFragment_GeneratedInjector) this.generatedComponent()).injectWebViewUrlFragment(UnsafeCasts.<WebViewUrlFragment>unsafeCast(this));
    }
  }
}
