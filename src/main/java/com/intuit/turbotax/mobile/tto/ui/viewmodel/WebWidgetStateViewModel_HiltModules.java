/*
 * Adds WebWidgetStateViewModel to Hilt's view model lookup. BindsModule binds the injected
 * instance into the ViewModel map under the class's full name, and KeyModule contributes that name
 * to the key set.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebWidgetStateViewModel_HiltModules {
  private WebWidgetStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebWidgetStateViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey on BindsModule.binds exactly, so the key set and the map refer
      // to the same view model.
      return "com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel";
    }
  }
}
