/*
 * Produces the Navigation for the open survey actions from OnboardingNavigationModule. The
 * constructor and create hold the module plus Providers for an OpenSurveyRepository, a logging
 * delegate and an action handler. get() resolves those three Providers in that order and forwards
 * the values to the static providesOpenSurveyNavigation. That method invokes the module and
 * rejects a null result through Dagger's Preconditions.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesOpenSurveyNavigationFactory implements Factory<Navigation<OpenSurveyNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<OpenSurveyRepository> repositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Captures the Providers without calling them, so the repository is created lazily when get()
   * first runs.
   */
  public OnboardingNavigationModule_ProvidesOpenSurveyNavigationFactory(
      OnboardingNavigationModule module, Provider<OpenSurveyRepository> repositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<OpenSurveyNavigationActions> get() {
    // The repository, logger and handler come from their Providers at each call. The module is
    // invoked every time, and no result is kept here.
    return providesOpenSurveyNavigation(module, repositoryProvider.get(), loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static OnboardingNavigationModule_ProvidesOpenSurveyNavigationFactory create(
      OnboardingNavigationModule module, Provider<OpenSurveyRepository> repositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesOpenSurveyNavigationFactory(module, repositoryProvider, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Callable directly with ready-made dependencies. The repository comes first, then the logger,
   * then the handler, which is the order the module method takes them.
   */
  public static Navigation<OpenSurveyNavigationActions> providesOpenSurveyNavigation(
      OnboardingNavigationModule instance,
      OpenSurveyRepository repository, ILoggingDelegate logger,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpenSurveyNavigation(repository, logger, navigationActionHandler));
  }
}
