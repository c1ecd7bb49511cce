/*
 * Makes TtLiveBasicOfferViewModel available through Hilt. BindsModule maps the class's fully
 * qualified name to the view model, and KeyModule lists the same name in the key set.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TtLiveBasicOfferViewModel_HiltModules {
  private TtLiveBasicOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TtLiveBasicOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this string identical to the @StringKey on binds(); moving or renaming the class
      // means updating both strings.
      return "com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferViewModel";
    }
  }
}
