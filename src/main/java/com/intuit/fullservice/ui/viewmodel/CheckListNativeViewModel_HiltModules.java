/*
 * Registers CheckListNativeViewModel with Hilt's view model lookup. BindsModule inserts the
 * instance into a ViewModel map keyed by its class name, and KeyModule adds that same name to the
 * key set. Both strings must stay in sync.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckListNativeViewModel_HiltModules {
  private CheckListNativeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel lets Dagger fill this map slot from
     * CheckListNativeViewModel's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.CheckListNativeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckListNativeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.CheckListNativeViewModel";
    }
  }
}
