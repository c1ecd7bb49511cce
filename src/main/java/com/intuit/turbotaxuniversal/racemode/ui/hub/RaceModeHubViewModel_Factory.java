/*
 * Produces RaceModeHubViewModel instances from providers for a repository, analytics and animation
 * capabilities. Construction and create just store the providers; every get call resolves all
 * three and forwards them to newInstance, which calls the view model constructor. Because nothing
 * is cached here, each view model receives whatever its providers return at that moment.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub;

import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeHubViewModel_Factory implements Factory<RaceModeHubViewModel> {
  private final Provider<RaceModeRepositoryInterface> repositoryProvider;

  private final Provider<RaceModeAnalyticsInterface> analyticsProvider;

  private final Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider;

  public RaceModeHubViewModel_Factory(Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.animationCapabilitiesProvider = animationCapabilitiesProvider;
  }

  @Override
  public RaceModeHubViewModel get() {
    // Argument order repository, analytics, animation must match the view model constructor
    // exactly.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), animationCapabilitiesProvider.get());
  }

  public static RaceModeHubViewModel_Factory create(
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider) {
    return new RaceModeHubViewModel_Factory(repositoryProvider, analyticsProvider, animationCapabilitiesProvider);
  }

  /**
   * Lets code that already has the three dependencies build the hub view model without providers.
   */
  public static RaceModeHubViewModel newInstance(RaceModeRepositoryInterface repository,
      RaceModeAnalyticsInterface analytics,
      AnimationCapabilitiesInterface animationCapabilities) {
    return new RaceModeHubViewModel(repository, analytics, animationCapabilities);
  }
}
