/*
 * Registers ShareSheetFileReaderViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into the map under that key, and KeyModule adds the
 * same name to the key set, so the two strings must stay identical.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareSheetFileReaderViewModel_HiltModules  {
  private ShareSheetFileReaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.startup.activity.sharesheet.ShareSheetFileReaderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareSheetFileReaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.startup.activity.sharesheet.ShareSheetFileReaderViewModel";
    }
  }
}
