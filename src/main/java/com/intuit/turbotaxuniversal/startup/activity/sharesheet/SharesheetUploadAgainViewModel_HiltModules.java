/*
 * Adds SharesheetUploadAgainViewModel to Hilt's view model map and key set. Both the map key and
 * the key-set string are the class's full name. They must stay identical so that the key matches
 * the map entry.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharesheetUploadAgainViewModel_HiltModules  {
  private SharesheetUploadAgainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * As an abstract binding, the view model's existing binding supplies the value, which is
     * exposed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.startup.activity.sharesheet.SharesheetUploadAgainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharesheetUploadAgainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.startup.activity.sharesheet.SharesheetUploadAgainViewModel";
    }
  }
}
