/*
 * Registers TtoViewModel with Hilt's ViewModel lookup: BindsModule puts the view model into the
 * ViewModel map and KeyModule adds the same name to the key set.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TtoViewModel_HiltModules {
  private TtoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name and must equal the string returned by
     * KeyModule.provide, since both are matched against that same name.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.intuit.fullservice.ui.viewmodel.TtoViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TtoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.TtoViewModel";
    }
  }
}
