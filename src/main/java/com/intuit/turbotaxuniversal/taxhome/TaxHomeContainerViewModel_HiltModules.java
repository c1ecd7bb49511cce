/*
 * Registers TaxHomeContainerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its class name string, and KeyModule adds
 * the same string to a key set. The private constructors block instantiation, because both modules
 * are used only through their annotated members.
 */
package com.intuit.turbotaxuniversal.taxhome;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxHomeContainerViewModel_HiltModules {
  private TaxHomeContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxHomeContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same literal as the StringKey above, so the key set names exactly the map
      // entry bound there.
      return "com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel";
    }
  }
}
