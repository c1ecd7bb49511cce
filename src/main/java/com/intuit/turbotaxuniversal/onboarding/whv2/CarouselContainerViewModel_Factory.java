/*
 * Dagger factory for CarouselContainerViewModel, which needs an A/B test interface, a feature-flag
 * config and an app config. The three providers are held from construction, and each get() draws
 * one value from each and passes them to newInstance. So every call creates a new view model.
 * create is the static entry point that wraps providers in a factory without reading them.
 * newInstance builds the view model from values the caller already holds.
 */
package com.intuit.turbotaxuniversal.onboarding.whv2;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselContainerViewModel_Factory implements Factory<CarouselContainerViewModel> {
  /**
   * The fields are final and set once, so a factory keeps the same providers for its lifetime.
   */
  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  public CarouselContainerViewModel_Factory(Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<AppConfigInterface> appConfigurationProvider) {
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public CarouselContainerViewModel get() {
    // Providers are read in constructor-parameter order, so changing the view model's constructor
    // means changing this call and newInstance together. If any provider throws, no view model is
    // returned.
    return newInstance(abTestInterfaceProvider.get(), featureFlagConfigInterfaceProvider.get(), appConfigurationProvider.get());
  }

  public static CarouselContainerViewModel_Factory create(
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<AppConfigInterface> appConfigurationProvider) {
    return new CarouselContainerViewModel_Factory(abTestInterfaceProvider, featureFlagConfigInterfaceProvider, appConfigurationProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply all three dependencies itself.
   */
  public static CarouselContainerViewModel newInstance(ABTestInterface abTestInterface,
      FeatureFlagConfigInterface featureFlagConfigInterface, AppConfigInterface appConfiguration) {
    return new CarouselContainerViewModel(abTestInterface, featureFlagConfigInterface, appConfiguration);
  }
}
