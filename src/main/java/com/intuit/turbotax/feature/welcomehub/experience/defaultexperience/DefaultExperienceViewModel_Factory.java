/*
 * Builds a DefaultExperienceViewModel from four dependencies, each held as a Provider and resolved
 * only when get() runs. get() reads the carousel repository, analytics, experience repository and
 * logging delegate in that order and passes them to newInstance, which calls the view model
 * constructor directly. The static create and newInstance methods let a component either keep this
 * factory or construct the view model itself from values it already has.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.feature.welcomehub.CarouselRepository;
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultExperienceViewModel_Factory implements Factory<DefaultExperienceViewModel> {
    private final Provider<CarouselRepository> carouselRepositoryProvider;

    private final Provider<WelcomeHubAnalyticsInterface> analyticsProvider;

    /**
     * Typed to DefaultExperienceRepositoryInterface rather than the concrete repository, so
     * whichever class is bound to that interface is what the view model receives.
     */
    private final Provider<DefaultExperienceRepositoryInterface> defaultExperienceRepositoryProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public DefaultExperienceViewModel_Factory(
            Provider<CarouselRepository> carouselRepositoryProvider,
            Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
            Provider<DefaultExperienceRepositoryInterface> defaultExperienceRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.carouselRepositoryProvider = carouselRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.defaultExperienceRepositoryProvider = defaultExperienceRepositoryProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public DefaultExperienceViewModel get() {
        // Each call resolves all four providers again and builds a new view model, so this factory
        // does not cache or share instances.
        return newInstance(carouselRepositoryProvider.get(), analyticsProvider.get(), defaultExperienceRepositoryProvider.get(), loggingDelegateProvider.get());
    }

    public static DefaultExperienceViewModel_Factory create(
            Provider<CarouselRepository> carouselRepositoryProvider,
            Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
            Provider<DefaultExperienceRepositoryInterface> defaultExperienceRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new DefaultExperienceViewModel_Factory(carouselRepositoryProvider, analyticsProvider, defaultExperienceRepositoryProvider, loggingDelegateProvider);
    }

    /**
     * Argument order here must match the DefaultExperienceViewModel constructor; swapping two
     * parameters of different types would no longer compile.
     */
    public static DefaultExperienceViewModel newInstance(CarouselRepository carouselRepository, WelcomeHubAnalyticsInterface analytics, DefaultExperienceRepositoryInterface defaultExperienceRepository, ILoggingDelegate loggingDelegate) {
        return new DefaultExperienceViewModel(carouselRepository, analytics, defaultExperienceRepository, loggingDelegate);
    }
}
