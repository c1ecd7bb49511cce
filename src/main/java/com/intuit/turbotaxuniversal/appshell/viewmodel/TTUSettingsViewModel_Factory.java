/*
 * Builds TTUSettingsViewModel instances for Dagger. The constructor stores two providers. Each
 * get() call pulls a performance delegate and a logging delegate from them and hands both to
 * newInstance, which calls the view model constructor.
 */
package com.intuit.turbotaxuniversal.appshell.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTUSettingsViewModel_Factory implements Factory<TTUSettingsViewModel> {
  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TTUSettingsViewModel_Factory(Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new view model; whether the delegates are
   * shared depends on how their providers are scoped.
   */
  @Override
  public TTUSettingsViewModel get() {
    return newInstance(performanceDelegateProvider.get(), loggingDelegateProvider.get());
  }

  public static TTUSettingsViewModel_Factory create(
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TTUSettingsViewModel_Factory(performanceDelegateProvider, loggingDelegateProvider);
  }

  /**
   * Also callable directly, skipping the providers, when both delegates are already at hand.
   */
  public static TTUSettingsViewModel newInstance(IPerformanceDelegate performanceDelegate,
      ILoggingDelegate loggingDelegate) {
    return new TTUSettingsViewModel(performanceDelegate, loggingDelegate);
  }
}
