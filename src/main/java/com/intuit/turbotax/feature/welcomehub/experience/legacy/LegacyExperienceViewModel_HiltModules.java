/*
 * Registers LegacyExperienceViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the key set, and BindsModule maps that same string to the view model.
 * The two strings must match exactly, or the key and its binding will not pair up.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegacyExperienceViewModel_HiltModules {
  private LegacyExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegacyExperienceViewModel viewModel);
  }
}
