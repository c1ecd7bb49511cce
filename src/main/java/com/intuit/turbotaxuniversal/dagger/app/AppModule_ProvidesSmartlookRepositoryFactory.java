/*
 * Produces the SmartlookRepository from an ISmartlook SDK instance and a logging delegate via
 * AppModule.providesSmartlookRepository. get resolves the SDK provider, then the logging one, on
 * every call and caches nothing. The static method is the shared path to the module and
 * null-checks its result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.smartlook.core.interfaces.ISmartlook;
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSmartlookRepositoryFactory implements Factory<SmartlookRepository> {
  private final AppModule module;

  /**
   * This is the same ISmartlook type that the Smartlook factory takes directly. The repository and
   * the Smartlook therefore see one SDK object only if the providers behind them return the same
   * instance.
   */
  private final Provider<ISmartlook> smartlookSDKProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesSmartlookRepositoryFactory(AppModule module,
      Provider<ISmartlook> smartlookSDKProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.smartlookSDKProvider = smartlookSDKProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public SmartlookRepository get() {
    return providesSmartlookRepository(module, smartlookSDKProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesSmartlookRepositoryFactory create(AppModule module,
      Provider<ISmartlook> smartlookSDKProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesSmartlookRepositoryFactory(module, smartlookSDKProvider, loggingDelegateProvider);
  }

  public static SmartlookRepository providesSmartlookRepository(AppModule instance,
      ISmartlook smartlookSDK, ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmartlookRepository(smartlookSDK, loggingDelegate));
  }
}
