/*
 * Supplies the Navigation for the root onboarding actions, built by OnboardingNavigationModule.
 * Its inputs are a SignInNavigationRepository, a logging delegate and an action handler, each
 * reached through a Provider. get() resolves them in that order and hands them to the static
 * providesRootNavigation. That method invokes the module and rejects a null return through
 * Dagger's Preconditions.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.RootNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesRootNavigationFactory implements Factory<Navigation<RootNavigationActions>> {
  private final OnboardingNavigationModule module;

  /**
   * Source of the sign-in repository. Unlike the other factories here, this one feeds a sign-in
   * repository into the root Navigation.
   */
  private final Provider<SignInNavigationRepository> signInNavigationRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Keeps the four references; no dependency is built at this point.
   */
  public OnboardingNavigationModule_ProvidesRootNavigationFactory(
      OnboardingNavigationModule module,
      Provider<SignInNavigationRepository> signInNavigationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.signInNavigationRepositoryProvider = signInNavigationRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<RootNavigationActions> get() {
    // Re-resolves the repository, logger and handler on every call and asks the module for a new
    // build. Nothing is memoised in this class.
    return providesRootNavigation(module, signInNavigationRepositoryProvider.get(), loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static OnboardingNavigationModule_ProvidesRootNavigationFactory create(
      OnboardingNavigationModule module,
      Provider<SignInNavigationRepository> signInNavigationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesRootNavigationFactory(module, signInNavigationRepositoryProvider, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Usable with already-built dependencies. The repository comes first, mirroring the module
   * method's signature.
   */
  public static Navigation<RootNavigationActions> providesRootNavigation(
      OnboardingNavigationModule instance,
      SignInNavigationRepository repository, ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesRootNavigation(repository, loggingDelegate, navigationActionHandler));
  }
}
