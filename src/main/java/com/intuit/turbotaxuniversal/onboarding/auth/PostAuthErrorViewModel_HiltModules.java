/*
 * Registers PostAuthErrorViewModel with Hilt's view model support through two Dagger modules:
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostAuthErrorViewModel_HiltModules {
  private PostAuthErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostAuthErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the StringKey on BindsModule.binds exactly, because the key set and the map
      // entry are matched by this string.
      return "com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel";
    }
  }
}
