/*
 * Registers ConsumerOnboardingViewModel with Hilt's view model lookup. BindsModule inserts the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * the same name to the key set. Changing one string without the other breaks the pairing.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsumerOnboardingViewModel_HiltModules {
  private ConsumerOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The concrete view model is bound as ViewModel, so Dagger fills the map entry from its own
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.ConsumerOnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConsumerOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.ConsumerOnboardingViewModel";
    }
  }
}
