/*
 * Registers PhotoCaptureViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model in the ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes that identical name to the key set, so the two entries line up.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoCaptureViewModel_HiltModules {
  /**
   * Private constructor: this outer class is never created and only holds the modules.
   */
  private PhotoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.PhotoCaptureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoCaptureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey value in BindsModule above.
      return "com.intuit.android.datax.checklist.ui.viewmodel.PhotoCaptureViewModel";
    }
  }
}
