/*
 * Registers OicuWidgetContainerDialogViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to the key set.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OicuWidgetContainerDialogViewModel_HiltModules {
  private OicuWidgetContainerDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide() must stay identical, or the
     * map entry and the key set will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        OicuWidgetContainerDialogViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogViewModel";
    }
  }
}
