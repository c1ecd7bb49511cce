/*
 * Provides the Navigation for LifeEventsSelectionFragmentV2's LifeEventsNavigationActions, made by
 * OnboardingNavigationModule from a logging delegate and a NavigationActionHandler. The providers
 * are held from construction and resolved only inside get(), once per call, so the module method
 * runs on every request. The generic action type keeps this binding apart from the other
 * onboarding navigation factories, which share the same two dependencies.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionFragmentV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesLifeEventsSelectionV2NavigationFactory implements Factory<Navigation<LifeEventsSelectionFragmentV2.LifeEventsNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public OnboardingNavigationModule_ProvidesLifeEventsSelectionV2NavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<LifeEventsSelectionFragmentV2.LifeEventsNavigationActions> get() {
    // The delegate and the handler are fetched in that order on each call; an exception from the
    // first provider means the second is not asked.
    return providesLifeEventsSelectionV2Navigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Mirrors the constructor's parameters exactly and adds no behaviour.
   */
  public static OnboardingNavigationModule_ProvidesLifeEventsSelectionV2NavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesLifeEventsSelectionV2NavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Static so outside callers can build the Navigation from already-resolved dependencies; a null
   * from the module raises NullPointerException.
   */
  public static Navigation<LifeEventsSelectionFragmentV2.LifeEventsNavigationActions> providesLifeEventsSelectionV2Navigation(
      OnboardingNavigationModule instance, ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesLifeEventsSelectionV2Navigation(loggingDelegate, navigationActionHandler));
  }
}
