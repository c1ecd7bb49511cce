/*
 * Registers ToolbarViewModel with Hilt's view model lookup. KeyModule adds the fully qualified
 * class name to the key set, and BindsModule maps that same string to the injected
 * ToolbarViewModel, so both strings must keep matching the class name.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToolbarViewModel_HiltModules {
  private ToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * binds has no body: Dagger supplies this map entry by returning the injected ToolbarViewModel
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ToolbarViewModel key);
  }
}
