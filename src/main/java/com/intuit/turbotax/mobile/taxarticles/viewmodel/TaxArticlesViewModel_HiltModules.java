/*
 * Registers TaxArticlesViewModel with Hilt's view model lookup through two modules: BindsModule
 * puts the view model into a string-keyed map in the ViewModelComponent, and KeyModule adds the
 * same string to a key set in the SingletonComponent.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxArticlesViewModel_HiltModules {
  private TaxArticlesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxArticlesViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel";
    }
  }
}
