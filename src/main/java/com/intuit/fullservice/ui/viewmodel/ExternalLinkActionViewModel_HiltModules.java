/*
 * Adds ExternalLinkActionViewModel to Hilt's view model registry. BindsModule keys the instance by
 * its fully qualified class name in the ViewModel map, and KeyModule puts that same name into the
 * key set.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExternalLinkActionViewModel_HiltModules {
  private ExternalLinkActionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.ExternalLinkActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalLinkActionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.ExternalLinkActionViewModel";
    }
  }
}
