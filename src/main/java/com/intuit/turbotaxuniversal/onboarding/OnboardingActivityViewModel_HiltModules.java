/*
 * Hooks OnboardingActivityViewModel into Hilt's ViewModel map. BindsModule binds it as a ViewModel
 * under its fully qualified class name, and KeyModule adds that same name to the key set. Both
 * literals must be edited together when the class moves or is renamed.
 */
package com.intuit.turbotaxuniversal.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingActivityViewModel_HiltModules {
  private OnboardingActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel";
    }
  }
}
