/*
 * Registers TimelineViewModel with Hilt's view model lookup. KeyModule contributes the fully
 * qualified class name to the key set, and BindsModule maps that same string to the injected
 * TimelineViewModel, so both strings must match the class name.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.tax.viewmodel.TimelineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger implements the map entry by handing out the injected
     * TimelineViewModel as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.TimelineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimelineViewModel key);
  }
}
