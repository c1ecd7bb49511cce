/*
 * Registers TaxCasterViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the HiltViewModelMap under its fully qualified class name, and KeyModule adds that same string
 * to the key set, so the two strings must stay identical.
 */
package com.intuit.turbotax.feature.taxcaster.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxCasterViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private TaxCasterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxCasterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel";
    }
  }
}
