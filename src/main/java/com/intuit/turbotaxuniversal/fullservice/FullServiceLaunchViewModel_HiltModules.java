/*
 * Registers FullServiceLaunchViewModel with the view-model lookup used by Hilt. BindsModule adds
 * the view model to a string-keyed ViewModel map, and KeyModule adds the same name to a key set.
 * Both holders are non-instantiable, having only private constructors.
 */
package com.intuit.turbotaxuniversal.fullservice;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullServiceLaunchViewModel_HiltModules {
  private FullServiceLaunchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same class name. Changing
     * one without the other makes the map entry and the key-set entry disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FullServiceLaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchViewModel";
    }
  }
}
