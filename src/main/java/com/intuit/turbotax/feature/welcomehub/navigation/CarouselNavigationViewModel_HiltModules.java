/*
 * Registers CarouselNavigationViewModel with Hilt's view model lookup. KeyModule puts the class's
 * qualified name into the key set, and BindsModule maps the same string to the view model.
 * Renaming or moving the class requires both strings to change together.
 */
package com.intuit.turbotax.feature.welcomehub.navigation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarouselNavigationViewModel_HiltModules {
  private CarouselNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarouselNavigationViewModel viewModel);
  }
}
