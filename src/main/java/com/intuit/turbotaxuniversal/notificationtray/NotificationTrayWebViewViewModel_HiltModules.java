/*
 * Registers NotificationTrayWebViewViewModel with Hilt's ViewModel support in two parts.
 * BindsModule puts the ViewModel into the map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings are identical, so renaming or moving the
 * class means both must change together.
 */
package com.intuit.turbotaxuniversal.notificationtray;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationTrayWebViewViewModel_HiltModules {
  private NotificationTrayWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.notificationtray.NotificationTrayWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTrayWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.notificationtray.NotificationTrayWebViewViewModel";
    }
  }
}
