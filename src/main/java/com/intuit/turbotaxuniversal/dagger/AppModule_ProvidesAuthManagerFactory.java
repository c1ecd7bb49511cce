/*
 * Builds an AuthManager from five collaborators, fetched from providers and handed to
 * AppModule.providesAuthManager: an AuthConfiguration, an AuthorizationClient, sign-in and sign-up
 * broadcast receivers, and a LoggerInterface. Nothing is fetched when the factory is made; create
 * and the constructor only keep the module and the providers. The static providesAuthManager lets
 * a caller that already has the five objects build the manager directly, under the same null rule.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInBroadcastReceiver;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<AuthConfiguration> authConfigurationProvider;

  private final Provider<AuthorizationClient> authorizationClientProvider;

  private final Provider<SignInBroadcastReceiver> signInBroadcastReceiverProvider;

  private final Provider<SignUpBroadcastReceiver> signUpBroadcastReceiverProvider;

  private final Provider<LoggerInterface> loggerProvider;

  public AppModule_ProvidesAuthManagerFactory(AppModule module,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<AuthorizationClient> authorizationClientProvider,
      Provider<SignInBroadcastReceiver> signInBroadcastReceiverProvider,
      Provider<SignUpBroadcastReceiver> signUpBroadcastReceiverProvider,
      Provider<LoggerInterface> loggerProvider) {
    this.module = module;
    this.authConfigurationProvider = authConfigurationProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.signInBroadcastReceiverProvider = signInBroadcastReceiverProvider;
    this.signUpBroadcastReceiverProvider = signUpBroadcastReceiverProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthManager get() {
    // On every call the providers are asked left to right, auth configuration first and logger
    // last. An exception from any one of them stops the later ones from being asked and skips the
    // module call. Nothing is cached, so two get calls mean two module calls.
    return providesAuthManager(module, authConfigurationProvider.get(), authorizationClientProvider.get(), signInBroadcastReceiverProvider.get(), signUpBroadcastReceiverProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvidesAuthManagerFactory create(AppModule module,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<AuthorizationClient> authorizationClientProvider,
      Provider<SignInBroadcastReceiver> signInBroadcastReceiverProvider,
      Provider<SignUpBroadcastReceiver> signUpBroadcastReceiverProvider,
      Provider<LoggerInterface> loggerProvider) {
    return new AppModule_ProvidesAuthManagerFactory(module, authConfigurationProvider, authorizationClientProvider, signInBroadcastReceiverProvider, signUpBroadcastReceiverProvider, loggerProvider);
  }

  public static AuthManager providesAuthManager(AppModule instance,
      AuthConfiguration authConfiguration, AuthorizationClient authorizationClient,
      SignInBroadcastReceiver signInBroadcastReceiver,
      SignUpBroadcastReceiver signUpBroadcastReceiver, LoggerInterface logger) {
    // A null AuthManager from the module throws a NullPointerException with this message; only the
    // result is checked, and the five arguments reach the module without any null check here.
    return Preconditions.checkNotNull(instance.providesAuthManager(authConfiguration, authorizationClient, signInBroadcastReceiver, signUpBroadcastReceiver, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
