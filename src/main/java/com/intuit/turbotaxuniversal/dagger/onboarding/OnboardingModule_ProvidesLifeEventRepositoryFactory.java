/*
 * Supplies a LifeEventsRepository. On each get() it resolves six providers, for
 * LifeEventsPushNotification, TaxCasterDataShareConfig, LifeEventsDataRepositoryInterface,
 * TaxCasterDataRepositoryInterface, OnboardingSelectedItemsRepositoryInterface and
 * FeatureFlagConfigInterface. It passes them with the stored OnboardingModule to the module's
 * providesLifeEventRepository. The static method of the same name calls the module and rejects a
 * null result, and create only forwards to the constructor.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsPushNotification;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsRepository;
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only references to the module and providers. Every get() resolves all six providers again,
 * because no instance is stored.
 */
public final class OnboardingModule_ProvidesLifeEventRepositoryFactory implements Factory<LifeEventsRepository> {
  private final OnboardingModule module;

  private final Provider<LifeEventsPushNotification> lifeEventsPushNotificationProvider;

  /**
   * Named configProvider, but it supplies the same TaxCasterDataShareConfig type that the
   * TaxCasterDataShareRepository factory receives through taxCasterDataShareConfigProvider.
   */
  private final Provider<TaxCasterDataShareConfig> configProvider;

  private final Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider;

  private final Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider;

  private final Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider;

  /**
   * Last in every argument list, it maps to the featureFlagConfigInterface parameter of the module
   * method. Adding a dependency after it means changing the constructor, create, get and the
   * static method in step.
   */
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  public OnboardingModule_ProvidesLifeEventRepositoryFactory(OnboardingModule module,
      Provider<LifeEventsPushNotification> lifeEventsPushNotificationProvider,
      Provider<TaxCasterDataShareConfig> configProvider,
      Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider) {
    // Stores the arguments without null checks. A null module or provider surfaces as a
    // NullPointerException only when get() is called.
    this.module = module;
    this.lifeEventsPushNotificationProvider = lifeEventsPushNotificationProvider;
    this.configProvider = configProvider;
    this.lifeEventsDataRepositoryProvider = lifeEventsDataRepositoryProvider;
    this.taxCasterDataRepositoryProvider = taxCasterDataRepositoryProvider;
    this.onboardingSelectedItemsRepositoryProvider = onboardingSelectedItemsRepositoryProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public LifeEventsRepository get() {
    // Resolves the six providers left to right, so lifeEventsPushNotificationProvider is asked
    // first. If any get() throws, the later providers are not called and the module is never
    // reached.
    return providesLifeEventRepository(module, lifeEventsPushNotificationProvider.get(), configProvider.get(), lifeEventsDataRepositoryProvider.get(), taxCasterDataRepositoryProvider.get(), onboardingSelectedItemsRepositoryProvider.get(), featureFlagConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no behaviour.
   */
  public static OnboardingModule_ProvidesLifeEventRepositoryFactory create(
      OnboardingModule module,
      Provider<LifeEventsPushNotification> lifeEventsPushNotificationProvider,
      Provider<TaxCasterDataShareConfig> configProvider,
      Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider) {
    return new OnboardingModule_ProvidesLifeEventRepositoryFactory(module, lifeEventsPushNotificationProvider, configProvider, lifeEventsDataRepositoryProvider, taxCasterDataRepositoryProvider, onboardingSelectedItemsRepositoryProvider, featureFlagConfigProvider);
  }

  /**
   * Takes values that are already resolved, so code holding plain instances can build the
   * repository directly. The parameter names differ from the field names, for example config for
   * configProvider and selectedItemsRepository for onboardingSelectedItemsRepositoryProvider, so
   * order is what matches them.
   */
  public static LifeEventsRepository providesLifeEventRepository(OnboardingModule instance,
      LifeEventsPushNotification lifeEventsPushNotification, TaxCasterDataShareConfig config,
      LifeEventsDataRepositoryInterface lifeEventsDataRepositoryInterface,
      TaxCasterDataRepositoryInterface taxCasterDataRepositoryInterface,
      OnboardingSelectedItemsRepositoryInterface selectedItemsRepository,
      FeatureFlagConfigInterface featureFlagConfigInterface) {
    // checkNotNullFromProvides returns the module's LifeEventsRepository unchanged when it is
    // non-null and throws a NullPointerException when it is null. A value returned through this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesLifeEventRepository(lifeEventsPushNotification, config, lifeEventsDataRepositoryInterface, taxCasterDataRepositoryInterface, selectedItemsRepository, featureFlagConfigInterface));
  }
}
