/*
 * Hooks BmeMoreDetailBottomSheetViewModel into Hilt's view model lookup. BindsModule enters the
 * instance into the HiltViewModelMap map under its fully qualified class name, and KeyModule adds
 * the same name to the matching key set.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BmeMoreDetailBottomSheetViewModel_HiltModules {
  private BmeMoreDetailBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BmeMoreDetailBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the @StringKey on binds() character for character, or the key set
      // and the map disagree.
      return "com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailBottomSheetViewModel";
    }
  }
}
