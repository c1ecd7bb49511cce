/*
 * Registers PlayerViewModel with Hilt. It binds the class into the ViewModel map under its fully
 * qualified name and adds that identical name to the key set, so the two literals must agree.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.PlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey on the binding. Changing one without the other breaks the link
      // between key and view model.
      return "com.intuit.turbotaxuniversal.tax.viewmodel.PlayerViewModel";
    }
  }
}
