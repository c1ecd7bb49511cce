/*
 * Supplies a SignInBroadcastReceiver to Dagger, built from a sign-in Navigation over
 * SignInNavigationActions and a LoggerInterface. get() resolves both providers and passes them
 * through the static helper to AppModule.providesSignInBroadcastReceiver. If that method returns
 * null, the helper throws a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInBroadcastReceiver;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignInBroadcastReceiverFactory implements Factory<SignInBroadcastReceiver> {
  private final AppModule module;

  /**
   * Supplies a Navigation typed to SignInNavigationActions, the same type that
   * AppModule_ProvidesSignInNavigationFactory builds.
   */
  private final Provider<Navigation<SignInNavigationActions>> navigationServiceProvider;

  private final Provider<LoggerInterface> loggerProvider;

  public AppModule_ProvidesSignInBroadcastReceiverFactory(AppModule module,
      Provider<Navigation<SignInNavigationActions>> navigationServiceProvider,
      Provider<LoggerInterface> loggerProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignInBroadcastReceiver get() {
    // Navigation is resolved before the logger, and both are fetched again on each call.
    return providesSignInBroadcastReceiver(module, navigationServiceProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvidesSignInBroadcastReceiverFactory create(AppModule module,
      Provider<Navigation<SignInNavigationActions>> navigationServiceProvider,
      Provider<LoggerInterface> loggerProvider) {
    return new AppModule_ProvidesSignInBroadcastReceiverFactory(module, navigationServiceProvider, loggerProvider);
  }

  /**
   * The parameter is named signInNavigation here but receives the value from
   * navigationServiceProvider.
   */
  public static SignInBroadcastReceiver providesSignInBroadcastReceiver(AppModule instance,
      Navigation<SignInNavigationActions> signInNavigation, LoggerInterface logger) {
    return Preconditions.checkNotNull(instance.providesSignInBroadcastReceiver(signInNavigation, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
