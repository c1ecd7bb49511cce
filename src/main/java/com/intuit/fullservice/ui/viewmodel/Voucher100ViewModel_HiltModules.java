/*
 * Registers Voucher100ViewModel with Hilt's ViewModel lookup, pairing a map binding in BindsModule
 * with a matching key-set entry in KeyModule.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Voucher100ViewModel_HiltModules {
  private Voucher100ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule.provide returns are both the class's fully
     * qualified name and have to match.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.intuit.fullservice.ui.viewmodel.Voucher100ViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(Voucher100ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.Voucher100ViewModel";
    }
  }
}
