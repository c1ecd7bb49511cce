package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the sign-in navigation repository. The module hands on the one of the Hilt singleton
 * graph.
 */
public final class AppModule_ProvidesSignInNavigationRepositoryFactory implements Factory<SignInNavigationRepository> {
  private final AppModule module;

  public AppModule_ProvidesSignInNavigationRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SignInNavigationRepository get() {
    return providesSignInNavigationRepository(module);
  }

  public static AppModule_ProvidesSignInNavigationRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesSignInNavigationRepositoryFactory(module);
  }

  public static SignInNavigationRepository providesSignInNavigationRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesSignInNavigationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
