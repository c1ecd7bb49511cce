/*
 * Registers RaceModeHubViewModel for lookup by class name: BindsModule adds it to a ViewModel map
 * under its fully qualified name, and KeyModule adds the same name to a key set. Both strings must
 * remain equal so the key set and map agree.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RaceModeHubViewModel_HiltModules {
  private RaceModeHubViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.racemode.ui.hub.RaceModeHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RaceModeHubViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.racemode.ui.hub.RaceModeHubViewModel";
    }
  }
}
