/*
 * Registers TaxCalculatorCardViewModel with Hilt's view model map in two halves. BindsModule puts
 * the view model into the ViewModel map under its fully qualified class name, and KeyModule adds
 * the identical string to the key set, so the key and the map entry line up.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxCalculatorCardViewModel_HiltModules {
  private TaxCalculatorCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxCalculatorCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel";
    }
  }
}
