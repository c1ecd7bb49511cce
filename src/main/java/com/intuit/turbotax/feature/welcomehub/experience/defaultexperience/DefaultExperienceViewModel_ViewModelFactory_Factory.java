/*
 * Builds DefaultExperienceViewModel.ViewModelFactory objects from the same four dependencies the
 * view model itself takes, holding each as a Provider until get() is called. This class does not
 * implement Dagger's Factory interface; DefaultExperienceViewModel_ViewModelFactory_Factory_Impl
 * wraps it and calls get() to serve ViewModelFactory.Factory.create(). Each get() resolves every
 * provider and constructs a new ViewModelFactory.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.feature.welcomehub.CarouselRepository;
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import javax.inject.Provider;

public final class DefaultExperienceViewModel_ViewModelFactory_Factory {

    private final Provider<CarouselRepository> carouselRepositoryProvider;

    private final Provider<WelcomeHubAnalyticsInterface> analyticsProvider;

    /**
     * Holds the provider for the experience repository interface; the doubled word in the name is
     * used only inside this class.
     */
    private final Provider<DefaultExperienceRepositoryInterface> defaultExperienceExperienceRepositoryProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public DefaultExperienceViewModel_ViewModelFactory_Factory(
            Provider<CarouselRepository> carouselRepositoryProvider,
            Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
            Provider<DefaultExperienceRepositoryInterface> defaultExperienceExperienceRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.carouselRepositoryProvider = carouselRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.defaultExperienceExperienceRepositoryProvider = defaultExperienceExperienceRepositoryProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    public DefaultExperienceViewModel.ViewModelFactory get() {
        // The providers are read in the order carousel repository, analytics, experience
        // repository, logging delegate, matching the parameter order of newInstance.
        return newInstance(carouselRepositoryProvider.get(), analyticsProvider.get(), defaultExperienceExperienceRepositoryProvider.get(), loggingDelegateProvider.get());
    }

    public static DefaultExperienceViewModel_ViewModelFactory_Factory create(
            Provider<CarouselRepository> carouselRepositoryProvider,
            Provider<WelcomeHubAnalyticsInterface> analyticsProvider,
            Provider<DefaultExperienceRepositoryInterface> defaultExperienceExperienceRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider
    ) {
        return new DefaultExperienceViewModel_ViewModelFactory_Factory(carouselRepositoryProvider, analyticsProvider, defaultExperienceExperienceRepositoryProvider, loggingDelegateProvider);
    }

    /**
     * Calls the ViewModelFactory constructor with the four values unchanged, so any change to that
     * constructor's parameters must be mirrored here and in the fields above.
     */
    public static DefaultExperienceViewModel.ViewModelFactory newInstance(
            CarouselRepository carouselRepository,
            WelcomeHubAnalyticsInterface analytics,
            DefaultExperienceRepositoryInterface defaultExperienceRepository,
            ILoggingDelegate loggingDelegate
    ) {
        return new DefaultExperienceViewModel.ViewModelFactory(carouselRepository, analytics, defaultExperienceRepository, loggingDelegate);
    }
}
