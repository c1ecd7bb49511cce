/*
 * Registers TaxHomeViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule puts the view model into the
 * ViewModel map under that same string. The two strings must stay identical for a key to find its
 * map entry.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxHomeViewModel_HiltModules {
  private TaxHomeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxHomeViewModel vm);
  }
}
