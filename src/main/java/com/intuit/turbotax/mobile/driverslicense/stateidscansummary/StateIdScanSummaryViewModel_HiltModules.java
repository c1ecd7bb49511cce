/*
 * Registers StateIdScanSummaryViewModel with Hilt's view-model map. KeyModule adds the class's
 * fully qualified name to the key set, and BindsModule binds the view model into the map under
 * that same string key.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StateIdScanSummaryViewModel_HiltModules {
  private StateIdScanSummaryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule returns exactly, or the view model cannot be
     * looked up by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StateIdScanSummaryViewModel vm);
  }
}
