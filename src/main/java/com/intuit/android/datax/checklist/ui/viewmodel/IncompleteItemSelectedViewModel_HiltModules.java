/*
 * Registers IncompleteItemSelectedViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule places the view model in the ViewModel map under its fully qualified class
 * name. KeyModule adds that same name to the key set, so the set entry and the map key name the
 * same binding.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncompleteItemSelectedViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the outer class only groups the two nested
   * modules.
   */
  private IncompleteItemSelectedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.IncompleteItemSelectedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IncompleteItemSelectedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay equal to the @StringKey value in BindsModule.
      return "com.intuit.android.datax.checklist.ui.viewmodel.IncompleteItemSelectedViewModel";
    }
  }
}
