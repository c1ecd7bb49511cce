/*
 * Registers ProductDiscountViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a map keyed by that string, and KeyModule adds the
 * same string to a key set.
 */
package com.intuit.turbotaxuniversal.discount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDiscountViewModel_HiltModules {
  private ProductDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the map entry and the key set will not line
      // up.
      return "com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel";
    }
  }
}
