/*
 * Registers LocalDocumentPreviewViewModel with Hilt's view model support through two modules.
 * BindsModule puts the view model into a ViewModel map under its fully qualified class name, and
 * KeyModule adds the same name to a string key set.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalDocumentPreviewViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocalDocumentPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey above exactly, or the map entry and the key set no
     * longer refer to the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel";
    }
  }

  private LocalDocumentPreviewViewModel_HiltModules() {
  }
}
