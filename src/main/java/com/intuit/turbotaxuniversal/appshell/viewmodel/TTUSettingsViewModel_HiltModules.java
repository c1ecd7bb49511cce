/*
 * Registers TTUSettingsViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into the map under that same
 * string, so the two literals must stay identical.
 */
package com.intuit.turbotaxuniversal.appshell.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TTUSettingsViewModel_HiltModules {
  private TTUSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.appshell.viewmodel.TTUSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the instance from TTUSettingsViewModel's own binding and
     * upcasts it to ViewModel, so no module instance is ever needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.appshell.viewmodel.TTUSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TTUSettingsViewModel vm);
  }
}
