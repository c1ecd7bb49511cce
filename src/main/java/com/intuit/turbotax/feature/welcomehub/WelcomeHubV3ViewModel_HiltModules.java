/*
 * Registers WelcomeHubV3ViewModel with Hilt through two Dagger modules, both keyed by the view
 * model's fully qualified class name. BindsModule puts the view model into the view-model map, and
 * KeyModule adds the same name to the key set. Private constructors keep any of these classes from
 * being instantiated directly.
 */
package com.intuit.turbotax.feature.welcomehub;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeHubV3ViewModel_HiltModules {
  private WelcomeHubV3ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.welcomehub.WelcomeHubV3ViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeHubV3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, since both entries refer
      // to the same view model.
      return "com.intuit.turbotax.feature.welcomehub.WelcomeHubV3ViewModel";
    }
  }
}
