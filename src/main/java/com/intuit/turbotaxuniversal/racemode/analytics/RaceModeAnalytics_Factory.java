/*
 * Builds RaceModeAnalytics objects from three providers: analytics, the race mode repository and
 * the screen id repository. get() resolves all three and constructs a new RaceModeAnalytics on
 * every call, and newInstance performs the same construction from instances the caller already
 * holds.
 */
package com.intuit.turbotaxuniversal.racemode.analytics;

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeAnalytics_Factory implements Factory<RaceModeAnalytics> {
  private final Provider<AnalyticsInterface> analyticsProvider;

  private final Provider<RaceModeRepositoryInterface> repositoryProvider;

  private final Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider;

  public RaceModeAnalytics_Factory(Provider<AnalyticsInterface> analyticsProvider,
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.screenIdRepositoryProvider = screenIdRepositoryProvider;
  }

  @Override
  public RaceModeAnalytics get() {
    // Nothing is cached here, so two get() calls give two separate RaceModeAnalytics objects,
    // though these may share dependencies if those providers are scoped.
    return newInstance(analyticsProvider.get(), repositoryProvider.get(), screenIdRepositoryProvider.get());
  }

  public static RaceModeAnalytics_Factory create(Provider<AnalyticsInterface> analyticsProvider,
      Provider<RaceModeRepositoryInterface> repositoryProvider,
      Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider) {
    return new RaceModeAnalytics_Factory(analyticsProvider, repositoryProvider, screenIdRepositoryProvider);
  }

  /**
   * The arguments go to the constructor in parameter order, and because every parameter has a
   * distinct type, the compiler rejects a misordered call.
   */
  public static RaceModeAnalytics newInstance(AnalyticsInterface analytics,
      RaceModeRepositoryInterface repository, ScreenIdRepositoryInterface screenIdRepository) {
    return new RaceModeAnalytics(analytics, repository, screenIdRepository);
  }
}
