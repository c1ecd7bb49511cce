/*
 * Registers DeveloperOptionsViewModel with Hilt. BindsModule adds the view model to the view model
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package com.intuit.turbotaxuniversal.developeroptions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeveloperOptionsViewModel_HiltModules {
  private DeveloperOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeveloperOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must match the @StringKey value in BindsModule character for character;
      // otherwise the key and the map entry will not pair up.
      return "com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel";
    }
  }
}
