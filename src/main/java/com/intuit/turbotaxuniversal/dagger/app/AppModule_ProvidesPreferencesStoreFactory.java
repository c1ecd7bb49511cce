/*
 * Supplies a PreferencesStoreProvider to Dagger by resolving a Context and passing it to
 * AppModule.providesPreferencesStore. The static method rejects a null result. The context
 * provider is only called when get() runs.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPreferencesStoreFactory implements Factory<PreferencesStoreProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPreferencesStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStoreProvider get() {
    // The context is fetched anew on every call and the module builds again, because this method
    // keeps no instance.
    return providesPreferencesStore(module, contextProvider.get());
  }

  public static AppModule_ProvidesPreferencesStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPreferencesStoreFactory(module, contextProvider);
  }

  public static PreferencesStoreProvider providesPreferencesStore(AppModule instance,
      Context context) {
    // A null returned by the module becomes a NullPointerException instead of a null store.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesStore(context));
  }
}
