package com.intuit.turbotaxuniversal.onboarding.lifeevents;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LifeEventsSelectionViewModelV2 for lookup by its fully qualified class name.
 */
public final class LifeEventsSelectionViewModelV2_HiltModules {
  private LifeEventsSelectionViewModelV2_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal LifeEventsSelectionViewModelV2's fully qualified name. A renamed or moved class
     * with a stale key would break the view model lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(LifeEventsSelectionViewModelV2 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of keys. It must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2";
    }
  }
}
