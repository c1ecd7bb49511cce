/*
 * Registers DocumentsViewModel for Hilt's view model lookup. BindsModule maps it, as a ViewModel,
 * under its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The two string literals in this file must stay identical, or the map entry and the key-set
     * entry would name different keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.viewmodel.DocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.tax.viewmodel.DocumentsViewModel";
    }
  }
}
