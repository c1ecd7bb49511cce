/*
 * Registers RemoteDocumentPreviewViewModel with Hilt's view model support. BindsModule maps the
 * class name to the view model as a ViewModel, and KeyModule contributes that same name to the key
 * set, so the two entries stay paired by string.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoteDocumentPreviewViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Binds only declares that the concrete view model is served wherever the map
     * asks for a ViewModel under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteDocumentPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel";
    }
  }

  private RemoteDocumentPreviewViewModel_HiltModules() {
  }
}
