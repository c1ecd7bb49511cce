/*
 * Supplies the PostAuthNavigation. get asks the logger and NavigationActionHandler providers for
 * current instances and passes them, with the held OnboardingModule, to the static
 * provideAuthNavigation, which calls the module and throws rather than return null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideAuthNavigationFactory implements Factory<PostAuthNavigation> {
  private final OnboardingModule module;

  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * The constructor only stores the module and the two providers; no dependency is resolved until
   * get runs.
   */
  public OnboardingModule_ProvideAuthNavigationFactory(OnboardingModule module,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public PostAuthNavigation get() {
    // Both providers are resolved on each call, the logger first, so nothing is cached here.
    return provideAuthNavigation(module, loggerProvider.get(), navigationActionHandlerProvider.get());
  }

  public static OnboardingModule_ProvideAuthNavigationFactory create(OnboardingModule module,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingModule_ProvideAuthNavigationFactory(module, loggerProvider, navigationActionHandlerProvider);
  }

  public static PostAuthNavigation provideAuthNavigation(OnboardingModule instance,
      LoggerInterface logger, NavigationActionHandler navigationActionHandler) {
    // A null from the module's provideAuthNavigation raises a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideAuthNavigation(logger, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
