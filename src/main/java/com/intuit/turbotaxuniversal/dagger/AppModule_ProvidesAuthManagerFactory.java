package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AuthManager. The module hands on the one of the Hilt singleton graph.
 */
public final class AppModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  public AppModule_ProvidesAuthManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager(module);
  }

  public static AppModule_ProvidesAuthManagerFactory create(AppModule module) {
    return new AppModule_ProvidesAuthManagerFactory(module);
  }

  public static AuthManager providesAuthManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAuthManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
