/*
 * Creates TaxArticlesConfig objects for Dagger from a single AppConfigInterface provider. get()
 * reads the provider on each call and passes the value to newInstance, which calls the config
 * constructor; create() wraps the factory constructor.
 */
package com.intuit.turbotaxuniversal.taxarticles;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxArticlesConfig_Factory implements Factory<TaxArticlesConfig> {
  private final Provider<AppConfigInterface> appConfigurationProvider;

  public TaxArticlesConfig_Factory(Provider<AppConfigInterface> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public TaxArticlesConfig get() {
    // newInstance uses new, so each call builds a separate TaxArticlesConfig.
    return newInstance(appConfigurationProvider.get());
  }

  public static TaxArticlesConfig_Factory create(
      Provider<AppConfigInterface> appConfigurationProvider) {
    return new TaxArticlesConfig_Factory(appConfigurationProvider);
  }

  public static TaxArticlesConfig newInstance(AppConfigInterface appConfiguration) {
    return new TaxArticlesConfig(appConfiguration);
  }
}
