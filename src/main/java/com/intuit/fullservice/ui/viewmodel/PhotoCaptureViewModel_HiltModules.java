/*
 * Registers PhotoCaptureViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model into the ViewModel map keyed by that same
 * string. Both strings must stay identical so the key and the binding correspond.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoCaptureViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation of this container for the two modules.
   */
  private PhotoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoCaptureViewModel vm);
  }
}
