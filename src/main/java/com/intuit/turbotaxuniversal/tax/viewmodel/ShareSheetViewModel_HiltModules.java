/*
 * Registers ShareSheetViewModel with Hilt. BindsModule enters it in the ViewModel map under its
 * fully qualified class name. KeyModule adds the same name to the key set, so both strings must
 * stay equal.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareSheetViewModel_HiltModules {
  private ShareSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must repeat the @StringKey text above exactly. A difference leaves the key set pointing at
      // a name the map does not contain.
      return "com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel";
    }
  }
}
