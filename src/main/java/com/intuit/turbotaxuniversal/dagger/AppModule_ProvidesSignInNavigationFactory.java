/*
 * Builds the sign-in Navigation over SignInNavigationActions for Dagger from a
 * SignInNavigationRepository, a LoggerInterface and a NavigationActionHandler. get() resolves the
 * three providers in that order and passes them through the static helper to
 * AppModule.providesSignInNavigation. The helper throws NullPointerException on a null result. The
 * Navigation type produced here matches the one the SignInBroadcastReceiver factory asks for, and
 * the repository it takes is the type made by the sign-in navigation repository factory.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignInNavigationFactory implements Factory<Navigation<SignInNavigationActions>> {
  private final AppModule module;

  /**
   * All three providers are queried on every get(); this factory keeps no built Navigation between
   * calls.
   */
  private final Provider<SignInNavigationRepository> signInNavigationRepoProvider;

  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public AppModule_ProvidesSignInNavigationFactory(AppModule module,
      Provider<SignInNavigationRepository> signInNavigationRepoProvider,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.signInNavigationRepoProvider = signInNavigationRepoProvider;
    this.loggerProvider = loggerProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<SignInNavigationActions> get() {
    return providesSignInNavigation(module, signInNavigationRepoProvider.get(), loggerProvider.get(), navigationActionHandlerProvider.get());
  }

  public static AppModule_ProvidesSignInNavigationFactory create(AppModule module,
      Provider<SignInNavigationRepository> signInNavigationRepoProvider,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new AppModule_ProvidesSignInNavigationFactory(module, signInNavigationRepoProvider, loggerProvider, navigationActionHandlerProvider);
  }

  public static Navigation<SignInNavigationActions> providesSignInNavigation(AppModule instance,
      SignInNavigationRepository signInNavigationRepo, LoggerInterface logger,
      NavigationActionHandler navigationActionHandler) {
    // The return type Navigation<SignInNavigationActions> must match what the module method
    // declares, because the value is returned unchanged once it passes the null check.
    return Preconditions.checkNotNull(instance.providesSignInNavigation(signInNavigationRepo, logger, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
