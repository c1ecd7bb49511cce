/*
 * Registers ExpertHelpSelectionViewModel with Hilt's ViewModel lookup. BindsModule maps the
 * class's fully qualified name to the injected instance, and KeyModule contributes the same name
 * to the key set.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertHelpSelectionViewModel_HiltModules {
  private ExpertHelpSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExpertHelpSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, since the key set and the map meet only
      // on this string.
      return "com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionViewModel";
    }
  }
}
