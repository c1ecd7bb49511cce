/*
 * Registers LanguageSwitchViewModel with Hilt's view model lookup. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The private constructors keep the outer class and both modules from being
 * created from outside.
 */
package com.intuit.turbotaxuniversal.g11n.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageSwitchViewModel_HiltModules {
  private LanguageSwitchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSwitchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, or the key set and the
      // map would disagree about this view model.
      return "com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel";
    }
  }
}
