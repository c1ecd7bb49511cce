/*
 * Creates LegacyExperienceViewModel.ViewModelFactory objects from the same three providers the
 * view model itself needs. It does not implement Dagger's Factory interface. Instead, the _Impl
 * class wraps it and exposes it through the nested Factory interface, which is the type the
 * fragment receives. Each get() resolves all three providers and builds a new ViewModelFactory.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.feature.welcomehub.CarouselRepository;
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import javax.inject.Provider;

public final class LegacyExperienceViewModel_ViewModelFactory_Factory {
  private final Provider<CarouselRepository> carouselRepositoryProvider;

  private final Provider<WelcomeHubAnalyticsInterface> analyticsProvider;

  private final Provider<ILoggingDelegate> loggerDelegateProvider;

  public LegacyExperienceViewModel_ViewModelFactory_Factory(
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggerDelegateProvider) {
    this.carouselRepositoryProvider = carouselRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerDelegateProvider = loggerDelegateProvider;
  }

  /**
   * Dependencies are resolved on every call and never cached here, so two calls give two distinct
   * ViewModelFactory objects.
   */
  public LegacyExperienceViewModel.ViewModelFactory get() {
    return newInstance(carouselRepositoryProvider.get(), analyticsProvider.get(), loggerDelegateProvider.get());
  }

  public static LegacyExperienceViewModel_ViewModelFactory_Factory create(
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggerDelegateProvider) {
    return new LegacyExperienceViewModel_ViewModelFactory_Factory(carouselRepositoryProvider, analyticsProvider, loggerDelegateProvider);
  }

  /**
   * Static form of get() for callers that already hold the three dependencies.
   */
  public static LegacyExperienceViewModel.ViewModelFactory newInstance(
      CarouselRepository carouselRepository, WelcomeHubAnalyticsInterface analytics,
      ILoggingDelegate loggerDelegate) {
    return new LegacyExperienceViewModel.ViewModelFactory(carouselRepository, analytics, loggerDelegate);
  }
}
