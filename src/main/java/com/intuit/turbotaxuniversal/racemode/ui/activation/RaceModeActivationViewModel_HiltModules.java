/*
 * Registers RaceModeActivationViewModel for lookup by class name. BindsModule puts the view model
 * into a ViewModel map under its fully qualified name, and KeyModule adds that same name to a key
 * set. The two strings must stay identical, or the key set would announce an entry the map cannot
 * supply.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RaceModeActivationViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it only groups the two modules.
   */
  private RaceModeActivationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.racemode.ui.activation.RaceModeActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RaceModeActivationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.racemode.ui.activation.RaceModeActivationViewModel";
    }
  }
}
