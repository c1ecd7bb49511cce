/*
 * Registers BootstrapLoadingScreenViewModel with Hilt's view model lookup through two Dagger
 * modules that must use the same key string. BindsModule puts the instance into a ViewModel map
 * under that key, and KeyModule adds the key to Hilt's set of known view model keys.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BootstrapLoadingScreenViewModel_HiltModules {
  private BootstrapLoadingScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel lets Dagger fill the map entry from the view model's
     * own binding, with no provider method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.BootstrapLoadingScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BootstrapLoadingScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.BootstrapLoadingScreenViewModel";
    }
  }
}
