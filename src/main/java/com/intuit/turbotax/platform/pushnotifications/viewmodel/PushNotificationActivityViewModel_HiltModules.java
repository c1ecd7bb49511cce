/*
 * Registers PushNotificationActivityViewModel with Hilt's view model map, using its fully
 * qualified class name as a string key. BindsModule puts the instance into the map of ViewModel
 * bindings, and KeyModule adds the same string to the key set. The two strings must stay
 * identical.
 */
package com.intuit.turbotax.platform.pushnotifications.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationActivityViewModel_HiltModules {
  private PushNotificationActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.platform.pushnotifications.viewmodel.PushNotificationActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PushNotificationActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.platform.pushnotifications.viewmodel.PushNotificationActivityViewModel";
    }
  }
}
