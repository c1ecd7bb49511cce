/*
 * Registers ContactUsViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map under its class name, and KeyModule adds that name to the key set, so both strings
 * must be identical.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this map slot from ContactUsViewModel's own binding, with no method body
     * required.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.ContactUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.ContactUsViewModel";
    }
  }
}
