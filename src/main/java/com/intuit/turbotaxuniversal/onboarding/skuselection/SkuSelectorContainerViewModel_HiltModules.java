/*
 * Registers SkuSelectorContainerViewModel with Hilt through two Dagger modules that share one key,
 * the view model's fully qualified class name. BindsModule adds the view model to the view model
 * map under that key, and KeyModule adds the same key to the key set.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkuSelectorContainerViewModel_HiltModules {
  private SkuSelectorContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SkuSelectorContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must exactly equal the StringKey on binds(), or the key set entry and the map
      // entry will not match.
      return "com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerViewModel";
    }
  }
}
