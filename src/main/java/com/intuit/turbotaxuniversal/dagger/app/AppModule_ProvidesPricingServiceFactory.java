/*
 * Supplies a PricingServiceInterface to Dagger from a Context, a UrlConfigInterface, an
 * AppConfigInterface and an ISandbox. The module and the four providers are stored at
 * construction. Each get() resolves them in that order and passes them through the static method
 * to AppModule.providesPricingService. The static method rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPricingServiceFactory implements Factory<PricingServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<ISandbox> appSandboxProvider;

  public AppModule_ProvidesPricingServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<ISandbox> appSandboxProvider) {
    // The constructor only assigns the fields. None of the four providers is invoked until get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appSandboxProvider = appSandboxProvider;
  }

  @Override
  public PricingServiceInterface get() {
    // The arguments are evaluated left to right: context, URL configuration, app configuration,
    // sandbox. If one provider throws, the later providers and the module method are skipped. No
    // instance is kept, so each call builds through the module again.
    return providesPricingService(module, contextProvider.get(), urlConfigurationProvider.get(), appConfigurationProvider.get(), appSandboxProvider.get());
  }

  public static AppModule_ProvidesPricingServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<ISandbox> appSandboxProvider) {
    // This static factory is the same as calling the constructor. No argument is validated.
    return new AppModule_ProvidesPricingServiceFactory(module, contextProvider, urlConfigurationProvider, appConfigurationProvider, appSandboxProvider);
  }

  /**
   * The parameters are resolved instances, not Provider wrappers, so this method can be called
   * directly without the factory's get().
   */
  public static PricingServiceInterface providesPricingService(AppModule instance, Context context,
      UrlConfigInterface urlConfiguration, AppConfigInterface appConfiguration,
      ISandbox appSandbox) {
    // A null from the module raises NullPointerException. Otherwise the service is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPricingService(context, urlConfiguration, appConfiguration, appSandbox));
  }
}
