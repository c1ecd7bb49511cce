/*
 * Registers PostAuthNetworkConnectionErrorViewModel with Hilt's view-model lookup through two
 * Dagger modules. BindsModule puts the view model into a map keyed by its fully qualified class
 * name, and KeyModule adds that same name to a key set.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostAuthNetworkConnectionErrorViewModel_HiltModules {
  private PostAuthNetworkConnectionErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        PostAuthNetworkConnectionErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and the map will disagree.
      return "com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel";
    }
  }
}
