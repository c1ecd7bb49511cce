/*
 * Registers BmeSkuSelectorViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BmeSkuSelectorViewModel_HiltModules {
  private BmeSkuSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BmeSkuSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey above, or the set names an entry the map lacks.
      return "com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuSelectorViewModel";
    }
  }
}
