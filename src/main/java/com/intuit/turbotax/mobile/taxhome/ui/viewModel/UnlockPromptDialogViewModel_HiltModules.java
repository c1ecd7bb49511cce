/*
 * Registers UnlockPromptDialogViewModel for Hilt's view model lookup in two halves. KeyModule
 * contributes the class name to the key set, and BindsModule puts the view model into the
 * ViewModel map under the same string. If the two strings differ, the key points at no map entry.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnlockPromptDialogViewModel_HiltModules {
  private UnlockPromptDialogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.taxhome.ui.viewModel.UnlockPromptDialogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.taxhome.ui.viewModel.UnlockPromptDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnlockPromptDialogViewModel vm);
  }
}
