/*
 * Supplies Dagger with the Navigation for the marital status actions by delegating to
 * OnboardingNavigationModule. The constructor and create only store the module and three
 * Providers, so nothing is resolved until get() runs. get() then pulls a selection repository, a
 * logging delegate and an action handler from those Providers and passes them to the static
 * providesMaritalStatusNavigation. That method calls the module and rejects a null result through
 * Dagger's Preconditions, so a null from the module fails at injection time.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory implements Factory<Navigation<MaritalStatusNavigationActions>> {
  /**
   * Same module object on every get(); the Navigation is built by its
   * providesMaritalStatusNavigation method.
   */
  private final OnboardingNavigationModule module;

  private final Provider<MaritalStatusSelectionRepository> maritalStatusSelectionRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Stores references only and calls no Provider here, so creating the factory does not force the
   * repository, logger or handler to be built yet.
   */
  public OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory(
      OnboardingNavigationModule module,
      Provider<MaritalStatusSelectionRepository> maritalStatusSelectionRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.maritalStatusSelectionRepositoryProvider = maritalStatusSelectionRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<MaritalStatusNavigationActions> get() {
    // Each call asks all three Providers again and calls the module again. Nothing is cached in
    // this class, so repeated calls return whatever the module builds each time.
    return providesMaritalStatusNavigation(module, maritalStatusSelectionRepositoryProvider.get(), loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Static route to the constructor with identical arguments.
   */
  public static OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory create(
      OnboardingNavigationModule module,
      Provider<MaritalStatusSelectionRepository> maritalStatusSelectionRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory(module, maritalStatusSelectionRepositoryProvider, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the Provider wrappers. The
   * argument order matches the module method, with the repository first.
   */
  public static Navigation<MaritalStatusNavigationActions> providesMaritalStatusNavigation(
      OnboardingNavigationModule instance,
      MaritalStatusSelectionRepository repository, ILoggingDelegate logger,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesMaritalStatusNavigation(repository, logger, navigationActionHandler));
  }
}
