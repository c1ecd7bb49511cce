/*
 * Registers WebWidgetViewModel with Hilt's ViewModel lookup: BindsModule contributes the map entry
 * and KeyModule contributes the matching key-set string.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebWidgetViewModel_HiltModules {
  private WebWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name and has to equal the value KeyModule.provide
     * returns, because both registrations are looked up by that name.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.intuit.fullservice.ui.viewmodel.WebWidgetViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(WebWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.WebWidgetViewModel";
    }
  }
}
