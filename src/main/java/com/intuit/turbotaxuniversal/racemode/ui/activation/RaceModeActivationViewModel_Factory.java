/*
 * Builds RaceModeActivationViewModel instances from five Provider fields, one per constructor
 * dependency. Either the public constructor or the static create stores the providers without
 * resolving any of them. Each get call then pulls one value from every provider and hands the five
 * values to newInstance, which calls the view model constructor positionally. Values are fetched
 * on every get rather than cached here, so whether two view models share a repository or analytics
 * object depends only on how those providers are scoped.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation;

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeActivationViewModel_Factory implements Factory<RaceModeActivationViewModel> {
  /**
   * Yields the repository passed as the first constructor argument; the fields mirror the argument
   * order that get and newInstance use.
   */
  private final Provider<RaceModeRepositoryInterface> repositoryProvider;

  private final Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<DynamicViewProviderInterface> dynamicViewProvider;

  private final Provider<RaceModeAnalyticsInterface> raceModeAnalyticsProvider;

  public RaceModeActivationViewModel_Factory(Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<RaceModeAnalyticsInterface> raceModeAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.animationCapabilitiesProvider = animationCapabilitiesProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.dynamicViewProvider = dynamicViewProvider;
    this.raceModeAnalyticsProvider = raceModeAnalyticsProvider;
  }

  /**
   * Resolves all five providers once per call and in declaration order, so each returned view
   * model gets its own lookup of every dependency.
   */
  @Override
  public RaceModeActivationViewModel get() {
    return newInstance(repositoryProvider.get(), animationCapabilitiesProvider.get(), entitlementSkuManagerProvider.get(), dynamicViewProvider.get(), raceModeAnalyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the providers but does not call
   * them, so no dependency is created until get runs.
   */
  public static RaceModeActivationViewModel_Factory create(
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<RaceModeAnalyticsInterface> raceModeAnalyticsProvider) {
    return new RaceModeActivationViewModel_Factory(repositoryProvider, animationCapabilitiesProvider, entitlementSkuManagerProvider, dynamicViewProvider, raceModeAnalyticsProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, letting get and any caller holding
   * the five objects share one construction path whose argument order must match the view model
   * constructor.
   */
  public static RaceModeActivationViewModel newInstance(RaceModeRepositoryInterface repository,
      AnimationCapabilitiesInterface animationCapabilities,
      EntitlementSkuManagerInterface entitlementSkuManager,
      DynamicViewProviderInterface dynamicView, RaceModeAnalyticsInterface raceModeAnalytics) {
    return new RaceModeActivationViewModel(repository, animationCapabilities, entitlementSkuManager, dynamicView, raceModeAnalytics);
  }
}
