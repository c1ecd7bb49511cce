/*
 * Registers UrlWebviewContainerViewModel with Hilt's ViewModel lookup: BindsModule maps the class
 * name to the view model binding and KeyModule contributes that same name to the key set.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UrlWebviewContainerViewModel_HiltModules {
  private UrlWebviewContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name and must stay equal to the string returned by
     * KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.intuit.fullservice.ui.viewmodel.UrlWebviewContainerViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(UrlWebviewContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.UrlWebviewContainerViewModel";
    }
  }
}
