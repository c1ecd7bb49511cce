/*
 * Provides the Navigation typed to DummyExpertLevelFragment.ExpertSelectionNavigationAction, built
 * by OnboardingNavigationModule from a logging delegate and a NavigationActionHandler. Both
 * dependencies are pulled from their providers only when get() runs, and again on every call,
 * because this class keeps no built Navigation. The static method does the module call and the
 * null check for get() and for any caller that already holds the dependencies.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesExpertSelectionNavigationFactory implements Factory<Navigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public OnboardingNavigationModule_ProvidesExpertSelectionNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction> get() {
    // Arguments evaluate left to right, so the logging delegate is obtained first; if its provider
    // throws, the action handler is never requested.
    return providesExpertSelectionNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  public static OnboardingNavigationModule_ProvidesExpertSelectionNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesExpertSelectionNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException, so a
   * missing Navigation is never returned.
   */
  public static Navigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction> providesExpertSelectionNavigation(
      OnboardingNavigationModule instance, ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesExpertSelectionNavigation(loggingDelegate, navigationActionHandler));
  }
}
