/*
 * Registers PriceEstimatorViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into the HiltViewModelMap keyed by that string. KeyModule
 * adds the same string to the key set. The two strings must stay identical for the lookup to find
 * the binding.
 */
package com.intuit.turbotax.feature.skuselector.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PriceEstimatorViewModel_HiltModules {
  private PriceEstimatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PriceEstimatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorViewModel";
    }
  }
}
