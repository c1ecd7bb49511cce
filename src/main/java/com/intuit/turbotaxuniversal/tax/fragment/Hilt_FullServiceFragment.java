package com.intuit.turbotaxuniversal.tax.fragment;

import com.intuit.turbotax.mobile.tto.ui.fragment.TtoFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects FullServiceFragment's dependencies. TtoFragment's own Hilt base holds the component manager
 * and calls inject() once the fragment is attached, so only the injector differs here.
 */
public abstract class Hilt_FullServiceFragment extends TtoFragment {
  private boolean injected = false;

  Hilt_FullServiceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes a second call a no-op, so dependencies are never replaced once set.
    if (!injected) {
      injected = true;
      ((FullServiceFragment_GeneratedInjector) this.generatedComponent()).injectFullServiceFragment(UnsafeCasts.<FullServiceFragment>unsafeCast(this));
    }
  }
}
