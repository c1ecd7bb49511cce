/*
 * Registers MoveItemViewModel with Hilt's view model lookup. BindsModule maps the fully qualified
 * class name to the view model in the ViewModel map. KeyModule adds the same name to the key set
 * that lists which view models are available.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoveItemViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private MoveItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.MoveItemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoveItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey string in BindsModule so that both modules name one entry.
      return "com.intuit.android.datax.checklist.ui.viewmodel.MoveItemViewModel";
    }
  }
}
