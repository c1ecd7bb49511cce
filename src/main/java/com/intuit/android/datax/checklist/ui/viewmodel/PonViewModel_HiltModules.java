/*
 * Registers PonViewModel with Hilt's view model lookup. BindsModule places it in the ViewModel map
 * under its fully qualified class name. KeyModule adds that same name to the key set of available
 * view models.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PonViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because only the nested modules are used.
   */
  private PonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.PonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey value in BindsModule.
      return "com.intuit.android.datax.checklist.ui.viewmodel.PonViewModel";
    }
  }
}
