package com.intuit.turbotaxuniversal.tax.fragment;

import com.intuit.turbotax.mobile.tto.ui.fragment.TtoFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects MyTtFragment's dependencies. TtoFragment's own Hilt base holds the component manager
 * and calls inject() once the fragment is attached, so only the injector differs here.
 */
public abstract class Hilt_MyTtFragment extends TtoFragment {
  private boolean injected = false;

  Hilt_MyTtFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes a second call a no-op, so dependencies are never replaced once set.
    if (!injected) {
      injected = true;
      ((MyTtFragment_GeneratedInjector) this.generatedComponent()).injectMyTtFragment(UnsafeCasts.<MyTtFragment>unsafeCast(this));
    }
  }
}
