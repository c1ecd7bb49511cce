/*
 * Supplies a SignUpBroadcastReceiver by delegating to AppModule.providesSignUpBroadcastReceiver.
 * The instance get() takes the sign-up Navigation and the logger from their providers when it is
 * called. It passes them, with the stored module, to the static providesSignUpBroadcastReceiver,
 * which rejects a null result. create() builds a factory from the module and both providers.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpBroadcastReceiver;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignUpBroadcastReceiverFactory implements Factory<SignUpBroadcastReceiver> {
  private final AppModule module;

  private final Provider<Navigation<SignUpNavigationActions>> navigationProvider;

  private final Provider<LoggerInterface> loggerProvider;

  public AppModule_ProvidesSignUpBroadcastReceiverFactory(AppModule module,
      Provider<Navigation<SignUpNavigationActions>> navigationProvider,
      Provider<LoggerInterface> loggerProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignUpBroadcastReceiver get() {
    // Both providers are asked on every call, so each get() runs the module method again with
    // whatever instances they return at that moment.
    return providesSignUpBroadcastReceiver(module, navigationProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvidesSignUpBroadcastReceiverFactory create(AppModule module,
      Provider<Navigation<SignUpNavigationActions>> navigationProvider,
      Provider<LoggerInterface> loggerProvider) {
    return new AppModule_ProvidesSignUpBroadcastReceiverFactory(module, navigationProvider, loggerProvider);
  }

  public static SignUpBroadcastReceiver providesSignUpBroadcastReceiver(
      AppModule instance, Navigation<SignUpNavigationActions> navigation, LoggerInterface logger) {
    // If the module method returns null, this fails with a NullPointerException carrying the
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.providesSignUpBroadcastReceiver(navigation, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
