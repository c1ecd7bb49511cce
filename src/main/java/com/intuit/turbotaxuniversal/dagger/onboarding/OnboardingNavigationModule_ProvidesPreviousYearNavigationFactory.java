/*
 * Creates the Navigation for the previous year actions through OnboardingNavigationModule. The
 * factory holds the module plus Providers for a PreviousYearNavigationRepository, a logging
 * delegate and an action handler. Nothing is resolved until get() runs. get() then passes the
 * three values to the static providesPreviousYearNavigation, which calls the module and applies
 * Dagger's null check to the result.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory implements Factory<Navigation<PreviousYearNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<PreviousYearNavigationRepository> previousYearNavigationRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Reference assignment only; the previous year repository is not requested until get() runs.
   */
  public OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory(
      OnboardingNavigationModule module,
      Provider<PreviousYearNavigationRepository> previousYearNavigationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.previousYearNavigationRepositoryProvider = previousYearNavigationRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<PreviousYearNavigationActions> get() {
    // Each call resolves the repository, logger and handler again and builds through the module
    // again. This class holds no cached Navigation.
    return providesPreviousYearNavigation(module, previousYearNavigationRepositoryProvider.get(), loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Constructs the factory exactly as the constructor would, from the same four arguments.
   */
  public static OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory create(
      OnboardingNavigationModule module,
      Provider<PreviousYearNavigationRepository> previousYearNavigationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory(module, previousYearNavigationRepositoryProvider, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies. The repository is the first
   * argument after the module, matching the order of the module's own method.
   */
  public static Navigation<PreviousYearNavigationActions> providesPreviousYearNavigation(
      OnboardingNavigationModule instance,
      PreviousYearNavigationRepository previousYearNavigationRepository,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreviousYearNavigation(previousYearNavigationRepository, logger, navigationActionHandler));
  }
}
