/*
 * Registers PostAuthViewModel with Hilt's ViewModel lookup. BindsModule puts the injected instance
 * into a map of ViewModels keyed by the class's fully qualified name, and KeyModule adds the same
 * name to a key set.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostAuthViewModel_HiltModules {
  private PostAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructor-injected PostAuthViewModel into the map under the string key, so no
     * instance is built until the map entry is requested.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above character for character, since the key set and the map are
      // matched on this exact name.
      return "com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel";
    }
  }
}
