/*
 * Registers WebViewUrlViewModel for Hilt. BindsModule places the injected instance in the
 * ViewModel map under the class's full name, and KeyModule adds the same name to the set of known
 * view model keys.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewUrlViewModel_HiltModules {
  private WebViewUrlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.tto.ui.viewmodel.WebViewUrlViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewUrlViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, or the key and the map entry
      // would name different view models.
      return "com.intuit.turbotax.mobile.tto.ui.viewmodel.WebViewUrlViewModel";
    }
  }
}
