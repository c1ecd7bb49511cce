package com.intuit.turbotax.mobile.tto.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WebWidgetFragment: TtoFragment (through Hilt_TtoFragment) holds the fragment component; this base
 * only injects the fields of WebWidgetFragment, its own and those of TtoFragment, in place of TtoFragment's
 * injection.
 */
public abstract class Hilt_WebWidgetFragment extends TtoFragment {
  private boolean injected = false;

  Hilt_WebWidgetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebWidgetFragment_GeneratedInjector) this.generatedComponent()).injectWebWidgetFragment(UnsafeCasts.<WebWidgetFragment>unsafeCast(this));
    }
  }
}
