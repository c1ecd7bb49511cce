/*
 * Hands Dagger the Navigation for the open survey completion actions. The stored module and two
 * Providers are only read when get() runs. get() takes a logging delegate and an action handler
 * and routes them through the static providesOpenSurveyCompleteNavigation. That method calls the
 * module and passes the result through Dagger's null check before returning it.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesOpenSurveyCompleteNavigationFactory implements Factory<Navigation<OpenSurveyCompleteNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Only keeps the module and Providers; neither Provider is asked for a value until get().
   */
  public OnboardingNavigationModule_ProvidesOpenSurveyCompleteNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<OpenSurveyCompleteNavigationActions> get() {
    // Fetches fresh values from both Providers and builds again through the module on every call.
    // This class keeps no instance between calls.
    return providesOpenSurveyCompleteNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Factory method with the same arguments as the constructor.
   */
  public static OnboardingNavigationModule_ProvidesOpenSurveyCompleteNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesOpenSurveyCompleteNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * No repository is needed for this screen, so only the logger and handler reach the module. A
   * null return throws from checkNotNullFromProvides instead of being handed on.
   */
  public static Navigation<OpenSurveyCompleteNavigationActions> providesOpenSurveyCompleteNavigation(
      OnboardingNavigationModule instance,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpenSurveyCompleteNavigation(logger, navigationActionHandler));
  }
}
