package com.intuit.turbotaxuniversal.dagger;

import com.intuit.identity.IdentityClient;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the identity client of the AuthManager.
 */
public final class AppModule_ProvidesAuthorizationClientFactory implements Factory<IdentityClient> {
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvidesAuthorizationClientFactory(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public IdentityClient get() {
    return providesAuthorizationClient(module, authManagerProvider.get());
  }

  public static AppModule_ProvidesAuthorizationClientFactory create(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvidesAuthorizationClientFactory(module, authManagerProvider);
  }

  public static IdentityClient providesAuthorizationClient(AppModule instance,
      AuthManager authManager) {
    return Preconditions.checkNotNull(instance.providesAuthorizationClient(authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
