/*
 * Registers DefaultExperienceViewModel with Hilt's view model lookup through two modules that
 * share one string key, the class's fully qualified name. BindsModule places the view model in a
 * map under that key, and KeyModule adds the same string to a set of known keys. The private
 * constructors keep these holders from being instantiated.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DefaultExperienceViewModel_HiltModules {
  private DefaultExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must stay identical to the string returned by KeyModule.provide, since
     * both name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DefaultExperienceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key into a set, so each view model registered this way adds one string
     * alongside the others.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceViewModel";
    }
  }
}
