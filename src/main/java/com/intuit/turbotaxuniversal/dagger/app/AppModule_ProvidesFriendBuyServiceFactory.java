/*
 * Supplies a FriendBuyServiceInterface via AppModule.providesFriendBuyService. Each get() resolves
 * the application context, URL configuration and sandbox in that order, then passes them to the
 * module. The static helper throws a NullPointerException if the module returns null, and no
 * service is cached here.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFriendBuyServiceFactory implements Factory<FriendBuyServiceInterface> {
  private final AppModule module;

  /**
   * Holds the Context binding, which is handed to the module under the applicationContext
   * parameter.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<ISandbox> appSandboxProvider;

  public AppModule_ProvidesFriendBuyServiceFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<ISandbox> appSandboxProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.appSandboxProvider = appSandboxProvider;
  }

  @Override
  public FriendBuyServiceInterface get() {
    // All three providers are queried on every call. If an earlier one throws, the later ones are
    // skipped and the module is not called.
    return providesFriendBuyService(module, applicationContextProvider.get(), urlConfigurationProvider.get(), appSandboxProvider.get());
  }

  public static AppModule_ProvidesFriendBuyServiceFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<ISandbox> appSandboxProvider) {
    return new AppModule_ProvidesFriendBuyServiceFactory(module, applicationContextProvider, urlConfigurationProvider, appSandboxProvider);
  }

  /**
   * Can be called directly with resolved values. The null check applies to the service the module
   * returns, not to the arguments.
   */
  public static FriendBuyServiceInterface providesFriendBuyService(AppModule instance,
      Context applicationContext, UrlConfigInterface urlConfiguration, ISandbox appSandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesFriendBuyService(applicationContext, urlConfiguration, appSandbox));
  }
}
