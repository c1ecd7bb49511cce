/*
 * Makes FUEViewModel available through Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified name, and KeyModule adds that same name to the key set.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FUEViewModel_HiltModules {
  /**
   * Private, so this outer class only serves as a container for the two nested modules.
   */
  private FUEViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.FUEViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FUEViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.tax.viewmodel.FUEViewModel";
    }
  }
}
