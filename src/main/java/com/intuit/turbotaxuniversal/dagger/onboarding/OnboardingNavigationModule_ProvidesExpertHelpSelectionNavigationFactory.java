/*
 * Provides the Navigation for ExpertHelpSelectionFragment's actions. OnboardingNavigationModule
 * builds it from a logging delegate and a NavigationActionHandler, both resolved on each get().
 * The generic parameter ties the result to the ExpertHelpSelectionNavigationAction type, so it
 * cannot be injected where another fragment's action type is expected. The static method holds the
 * module call and the null check, and get() delegates to it.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesExpertHelpSelectionNavigationFactory implements Factory<Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public OnboardingNavigationModule_ProvidesExpertHelpSelectionNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction> get() {
    // The logging delegate is resolved before the action handler because arguments evaluate left
    // to right; both are fetched afresh on every call.
    return providesExpertHelpSelectionNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Takes the same module and providers as the constructor and stores them unchanged.
   */
  public static OnboardingNavigationModule_ProvidesExpertHelpSelectionNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesExpertHelpSelectionNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  public static Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction> providesExpertHelpSelectionNavigation(
      OnboardingNavigationModule instance, ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    // A null Navigation from the module throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesExpertHelpSelectionNavigation(loggingDelegate, navigationActionHandler));
  }
}
