/*
 * Holds two Dagger modules that register DeepLinkViewModel with Hilt. BindsModule puts it into the
 * HiltViewModelMap under its fully qualified class name, and KeyModule adds that same name to the
 * key set, so both strings must stay identical.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepLinkViewModel_HiltModules {
  private DeepLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeepLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, or the key set and the map will not line
      // up.
      String key = "com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkViewModel";
      return key;
    }
  }
}
