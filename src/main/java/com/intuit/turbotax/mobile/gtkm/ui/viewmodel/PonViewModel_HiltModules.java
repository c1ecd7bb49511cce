/*
 * Makes PonViewModel discoverable through Hilt's view-model lookup. BindsModule puts the class
 * into a string-keyed ViewModel map, and KeyModule contributes the same string to the key set. The
 * two literals must stay identical for the entry to be found.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PonViewModel_HiltModules {
  private PonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.gtkm.ui.viewmodel.PonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.gtkm.ui.viewmodel.PonViewModel";
    }
  }
}
