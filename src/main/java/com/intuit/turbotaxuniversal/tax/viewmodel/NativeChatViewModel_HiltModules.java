/*
 * Registers NativeChatViewModel with Hilt. BindsModule places it in the ViewModel map under its
 * fully qualified class name. KeyModule adds that identical name to the key set, so both literals
 * must change together.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NativeChatViewModel_HiltModules {
  private NativeChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.NativeChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NativeChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the @StringKey value above. If the two drift apart, the registered key no
      // longer names the bound view model.
      return "com.intuit.turbotaxuniversal.tax.viewmodel.NativeChatViewModel";
    }
  }
}
