/*
 * Builds CanadaExperienceRepository instances for Dagger from one provider of tax configuration.
 * get() pulls a value from that provider and hands it to newInstance, which can also be called
 * directly when a configuration is already at hand.
 */
package com.intuit.turbotaxuniversal.g11n.canada;

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaExperienceRepository_Factory implements Factory<CanadaExperienceRepository> {
  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  public CanadaExperienceRepository_Factory(Provider<TaxConfigInterface> taxConfigurationProvider) {
    this.taxConfigurationProvider = taxConfigurationProvider;
  }

  @Override
  public CanadaExperienceRepository get() {
    // The provider is queried on every call, so whether separate repositories share one
    // configuration depends on how that provider is scoped.
    return newInstance(taxConfigurationProvider.get());
  }

  public static CanadaExperienceRepository_Factory create(
      Provider<TaxConfigInterface> taxConfigurationProvider) {
    return new CanadaExperienceRepository_Factory(taxConfigurationProvider);
  }

  public static CanadaExperienceRepository newInstance(TaxConfigInterface taxConfiguration) {
    return new CanadaExperienceRepository(taxConfiguration);
  }
}
