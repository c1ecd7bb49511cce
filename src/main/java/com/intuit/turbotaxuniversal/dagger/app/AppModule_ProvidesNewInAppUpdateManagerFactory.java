/*
 * Builds an InAppUpdateManager from the Play Core AppUpdateManager, a support configuration and a
 * logging delegate via AppModule.providesNewInAppUpdateManager. Providers are stored at
 * construction and resolved only when get() runs. get() then passes the resolved values to the
 * static providesNewInAppUpdateManager, which insists on a non-null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNewInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final AppModule module;

  /**
   * Source of the Play Core update client that is handed to the module together with the
   * configuration and logger.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<SupportConfigInterface> supportConfigInterfaceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesNewInAppUpdateManagerFactory(AppModule module,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SupportConfigInterface> supportConfigInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.supportConfigInterfaceProvider = supportConfigInterfaceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // Arguments resolve in the order update manager, support configuration, logging delegate. If
    // one provider throws, the later ones are not requested.
    return providesNewInAppUpdateManager(module, appUpdateManagerProvider.get(), supportConfigInterfaceProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesNewInAppUpdateManagerFactory create(AppModule module,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SupportConfigInterface> supportConfigInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesNewInAppUpdateManagerFactory(module, appUpdateManagerProvider, supportConfigInterfaceProvider, loggingDelegateProvider);
  }

  public static InAppUpdateManager providesNewInAppUpdateManager(AppModule module,
      AppUpdateManager appUpdateManager, SupportConfigInterface supportConfigInterface,
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides passes the module's manager through, or throws NullPointerException
    // if it is null.
    return Preconditions.checkNotNullFromProvides(module.providesNewInAppUpdateManager(appUpdateManager, supportConfigInterface, loggingDelegate));
  }
}
