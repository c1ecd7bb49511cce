/*
 * Creates RaceModeCelebrationViewModel instances from three stored providers: repository,
 * analytics and animation capabilities. The constructor and create only keep the providers, and
 * get resolves each one anew on every call before passing the results to newInstance, which
 * invokes the view model constructor in that same order.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration;

import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeCelebrationViewModel_Factory implements Factory<RaceModeCelebrationViewModel> {
  private final Provider<RaceModeRepositoryInterface> repositoryProvider;

  private final Provider<RaceModeAnalyticsInterface> analyticsProvider;

  private final Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider;

  public RaceModeCelebrationViewModel_Factory(
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.animationCapabilitiesProvider = animationCapabilitiesProvider;
  }

  @Override
  public RaceModeCelebrationViewModel get() {
    // One provider call per dependency per invocation; the order repository, analytics, animation
    // must match the view model constructor, since newInstance passes the values positionally.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), animationCapabilitiesProvider.get());
  }

  public static RaceModeCelebrationViewModel_Factory create(
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider) {
    return new RaceModeCelebrationViewModel_Factory(repositoryProvider, analyticsProvider, animationCapabilitiesProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, with no
   * provider lookup involved.
   */
  public static RaceModeCelebrationViewModel newInstance(RaceModeRepositoryInterface repository,
      RaceModeAnalyticsInterface analytics,
      AnimationCapabilitiesInterface animationCapabilities) {
    return new RaceModeCelebrationViewModel(repository, analytics, animationCapabilities);
  }
}
