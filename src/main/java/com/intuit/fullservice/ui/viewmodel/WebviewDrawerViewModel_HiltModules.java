/*
 * Registers WebviewDrawerViewModel with Hilt's ViewModel lookup through a map binding in
 * BindsModule and a key-set entry in KeyModule.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebviewDrawerViewModel_HiltModules {
  private WebviewDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key, the class's fully qualified name, must stay identical to the string
     * KeyModule.provide returns so that both registrations refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.intuit.fullservice.ui.viewmodel.WebviewDrawerViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(WebviewDrawerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.WebviewDrawerViewModel";
    }
  }
}
