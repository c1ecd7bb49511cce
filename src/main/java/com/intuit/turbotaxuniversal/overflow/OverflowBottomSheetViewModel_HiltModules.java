/*
 * Registers OverflowBottomSheetViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule puts the view model into the HiltViewModelMap under that string, and
 * KeyModule adds the same string to the key set. The two strings must match exactly, or the view
 * model cannot be found.
 */
package com.intuit.turbotaxuniversal.overflow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverflowBottomSheetViewModel_HiltModules {
  private OverflowBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OverflowBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetViewModel";
    }
  }
}
