/*
 * Registers ErrorStateViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the injected instance into a ViewModel map keyed by the class's full name, and
 * KeyModule adds that same name to the key set.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ErrorStateViewModel_HiltModules {
  private ErrorStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorStateViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds, so the key-set entry and the map entry name the
      // same view model.
      return "com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel";
    }
  }
}
