/*
 * Builds LegacyExperienceViewModel instances for Dagger from three providers: a carousel
 * repository, an analytics interface and a logging delegate. create() only stores the providers,
 * and nothing is resolved until get(). get() pulls one value from each provider at that moment and
 * passes them to newInstance, which calls the constructor. As a result, every get() returns a new
 * view model.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.feature.welcomehub.CarouselRepository;
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyExperienceViewModel_Factory implements Factory<LegacyExperienceViewModel> {
  private final Provider<CarouselRepository> carouselRepositoryProvider;

  private final Provider<WelcomeHubAnalyticsInterface> analyticsProvider;

  private final Provider<ILoggingDelegate> loggerDelegateProvider;

  public LegacyExperienceViewModel_Factory(
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggerDelegateProvider) {
    this.carouselRepositoryProvider = carouselRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerDelegateProvider = loggerDelegateProvider;
  }

  @Override
  public LegacyExperienceViewModel get() {
    // Arguments are fetched in the constructor's parameter order. Whether two calls share the same
    // repository, analytics or logger objects depends on how those providers are scoped.
    return newInstance(carouselRepositoryProvider.get(), analyticsProvider.get(), loggerDelegateProvider.get());
  }

  public static LegacyExperienceViewModel_Factory create(
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggerDelegateProvider) {
    return new LegacyExperienceViewModel_Factory(carouselRepositoryProvider, analyticsProvider, loggerDelegateProvider);
  }

  /**
   * Static path that takes already-built dependencies and skips the providers entirely.
   */
  public static LegacyExperienceViewModel newInstance(CarouselRepository carouselRepository,
      WelcomeHubAnalyticsInterface analytics, ILoggingDelegate loggerDelegate) {
    return new LegacyExperienceViewModel(carouselRepository, analytics, loggerDelegate);
  }
}
