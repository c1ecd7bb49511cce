/*
 * Registers ClearAndStartOverViewModel with Hilt's ViewModel machinery in two parts. BindsModule
 * puts the ViewModel into a map keyed by its fully qualified class name. KeyModule adds the same
 * name to a key set. The two strings must be identical for the ViewModel to be found under that
 * key.
 */
package com.intuit.turbotaxuniversal.clearandstartover;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClearAndStartOverViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private ClearAndStartOverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClearAndStartOverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel";
    }
  }
}
