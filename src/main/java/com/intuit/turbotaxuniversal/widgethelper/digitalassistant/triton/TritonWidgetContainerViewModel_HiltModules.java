/*
 * Registers TritonWidgetContainerViewModel with Hilt's view model map. BindsModule adds the view
 * model to the map of ViewModel bindings under its fully qualified class name, and KeyModule adds
 * the same name to the key set. Both strings act as one key, so a change to one must be matched in
 * the other.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TritonWidgetContainerViewModel_HiltModules {
  private TritonWidgetContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TritonWidgetContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerViewModel";
    }
  }
}
