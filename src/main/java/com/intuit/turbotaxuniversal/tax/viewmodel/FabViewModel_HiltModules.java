/*
 * Registers FabViewModel with Hilt's view model lookup. BindsModule binds it as a ViewModel in the
 * map keyed by its fully qualified class name, and KeyModule contributes that name to the key set.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FabViewModel_HiltModules {
  private FabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey literal in BindsModule, so the key-set entry and the map entry
      // refer to the same key.
      return "com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel";
    }
  }
}
