/*
 * Registers PdfDownloadViewModel for Hilt's view model lookup. KeyModule puts the class name into
 * the key set, and BindsModule binds the view model into the ViewModel map using that same string
 * as key. Changing either literal alone breaks the match between the two.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfDownloadViewModel_HiltModules {
  /**
   * The private constructor ensures the outer class only serves as a container for the modules.
   */
  private PdfDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.PdfDownloadViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.PdfDownloadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PdfDownloadViewModel vm);
  }
}
