/*
 * Registers GtkmViewModel with Hilt's view-model lookup. One module binds the class into a
 * string-keyed map of ViewModel entries, and the other adds the same string to the key set. Both
 * places must therefore carry identical text.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GtkmViewModel_HiltModules {
  private GtkmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GtkmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel";
    }
  }
}
