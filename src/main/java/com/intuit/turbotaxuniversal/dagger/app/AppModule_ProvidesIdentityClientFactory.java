/*
 * Builds an IdentityClient for injection by resolving the AuthManager and passing it to
 * AppModule.providesIdentityClient. The factory holds only the module and that one provider, so
 * every get() repeats both steps.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.identity.IdentityClient;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIdentityClientFactory implements Factory<IdentityClient> {
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvidesIdentityClientFactory(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public IdentityClient get() {
    return providesIdentityClient(module, authManagerProvider.get());
  }

  public static AppModule_ProvidesIdentityClientFactory create(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvidesIdentityClientFactory(module, authManagerProvider);
  }

  public static IdentityClient providesIdentityClient(AppModule instance, AuthManager authManager) {
    // checkNotNullFromProvides throws if the module returns null, so this path cannot hand a null
    // IdentityClient to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentityClient(authManager));
  }
}
