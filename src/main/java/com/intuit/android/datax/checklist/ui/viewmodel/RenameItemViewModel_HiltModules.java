/*
 * Registers RenameItemViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the fully qualified class name to the view model in the ViewModel map.
 * KeyModule puts the same name into the key set, so both entries refer to one binding.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameItemViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private RenameItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.RenameItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RenameItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey string in BindsModule.
      return "com.intuit.android.datax.checklist.ui.viewmodel.RenameItemViewModel";
    }
  }
}
