/*
 * Registers MyTtViewModel with Hilt. It binds the class into the ViewModel map under its fully
 * qualified name and adds the same name to the key set. The two literals below must match exactly.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTtViewModel_HiltModules {
  private MyTtViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.MyTtViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTtViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey on the binding above. A mismatch leaves the key and the map
      // entry referring to different view models.
      return "com.intuit.turbotaxuniversal.tax.viewmodel.MyTtViewModel";
    }
  }
}
