/*
 * Registers MyTTViewModel with Hilt's view model lookup. KeyModule contributes the class name to
 * the key set, and BindsModule maps the view model into the ViewModel map under that same string,
 * so the two literals must not drift apart.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTTViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this outer holder.
   */
  private MyTTViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.MyTTViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.MyTTViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTTViewModel vm);
  }
}
