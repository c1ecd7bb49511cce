/*
 * Supplies the WebWidgetProvider that AppModule builds from a TaxConfigInterface. get resolves
 * that configuration on each call and goes through the static providesTTMobileWebWidgetProvider,
 * which throws a NullPointerException if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTTMobileWebWidgetProviderFactory implements Factory<WebWidgetProvider> {
  private final AppModule module;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  public AppModule_ProvidesTTMobileWebWidgetProviderFactory(AppModule module,
      Provider<TaxConfigInterface> taxConfigurationProvider) {
    this.module = module;
    this.taxConfigurationProvider = taxConfigurationProvider;
  }

  @Override
  public WebWidgetProvider get() {
    // The tax configuration is taken from its provider at call time. If that provider returns a
    // different configuration object later, a later call builds the widget provider from that
    // newer object.
    return providesTTMobileWebWidgetProvider(module, taxConfigurationProvider.get());
  }

  public static AppModule_ProvidesTTMobileWebWidgetProviderFactory create(AppModule module,
      Provider<TaxConfigInterface> taxConfigurationProvider) {
    return new AppModule_ProvidesTTMobileWebWidgetProviderFactory(module, taxConfigurationProvider);
  }

  public static WebWidgetProvider providesTTMobileWebWidgetProvider(AppModule instance,
      TaxConfigInterface taxConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesTTMobileWebWidgetProvider(taxConfiguration));
  }
}
