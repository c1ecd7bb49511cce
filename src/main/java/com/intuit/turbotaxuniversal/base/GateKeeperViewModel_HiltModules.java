/*
 * Makes GateKeeperViewModel reachable through Hilt's view model lookup. KeyModule adds its fully
 * qualified name to the key set, and BindsModule maps that same name to the view model, so both
 * string literals must match the class name.
 */
package com.intuit.turbotaxuniversal.base;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GateKeeperViewModel_HiltModules {
  private GateKeeperViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.base.GateKeeperViewModel";
    }
  }

  /**
   * Abstract with a private constructor because the single binding is declared, not implemented,
   * and Dagger never instantiates this module.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.base.GateKeeperViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GateKeeperViewModel vm);
  }
}
