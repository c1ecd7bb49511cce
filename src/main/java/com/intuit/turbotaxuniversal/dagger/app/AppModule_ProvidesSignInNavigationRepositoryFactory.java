/*
 * Builds a SignInNavigationRepository from an Android Context and a PreferencesStoreInterface by
 * delegating to AppModule.providesSignInNavigationRepository. get resolves both providers on every
 * call and forwards them to the static method, which rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignInNavigationRepositoryFactory implements Factory<SignInNavigationRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  public AppModule_ProvidesSignInNavigationRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SignInNavigationRepository get() {
    // The context provider is resolved before the preferences store, following Java's
    // left-to-right argument order, and nothing is cached between calls.
    return providesSignInNavigationRepository(module, contextProvider.get(), preferencesStoreProvider.get());
  }

  public static AppModule_ProvidesSignInNavigationRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new AppModule_ProvidesSignInNavigationRepositoryFactory(module, contextProvider, preferencesStoreProvider);
  }

  public static SignInNavigationRepository providesSignInNavigationRepository(AppModule instance,
      Context context, PreferencesStoreInterface preferencesStore) {
    // A null repository from the module raises a NullPointerException here instead of reaching the
    // code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesSignInNavigationRepository(context, preferencesStore));
  }
}
