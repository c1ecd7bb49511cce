/*
 * Adapts TaxReturnViewModelFactory_Factory to the TaxReturnViewModelFactory.Factory interface.
 * Callers supply an activity, a WebViewPerformanceTracker and a PostAuthExperience at call time.
 * Each create call forwards those same three values, in the same order, to delegateFactory.get.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience;
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxReturnViewModelFactory_Factory_Impl implements TaxReturnViewModelFactory.Factory {
  private final TaxReturnViewModelFactory_Factory delegateFactory;

  TaxReturnViewModelFactory_Factory_Impl(TaxReturnViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxReturnViewModelFactory create(BaseTTUActivity activity,
      WebViewPerformanceTracker watchdogService, PostAuthExperience postAuthExperience) {
    return delegateFactory.get(activity, watchdogService, postAuthExperience);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so the returned provider gives back that same Impl
   * on every get().
   */
  public static Provider<TaxReturnViewModelFactory.Factory> create(
      TaxReturnViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TaxReturnViewModelFactory_Factory_Impl(delegateFactory));
  }
}
