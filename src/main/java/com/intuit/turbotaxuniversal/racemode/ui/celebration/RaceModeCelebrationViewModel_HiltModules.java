/*
 * Registers RaceModeCelebrationViewModel for lookup by its fully qualified class name. BindsModule
 * maps that name to the view model as a ViewModel entry, while KeyModule contributes the identical
 * name to a key set. Changing one string without the other leaves the key set and map out of step.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RaceModeCelebrationViewModel_HiltModules {
  private RaceModeCelebrationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is the view model itself, built through its own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.racemode.ui.celebration.RaceModeCelebrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RaceModeCelebrationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.racemode.ui.celebration.RaceModeCelebrationViewModel";
    }
  }
}
