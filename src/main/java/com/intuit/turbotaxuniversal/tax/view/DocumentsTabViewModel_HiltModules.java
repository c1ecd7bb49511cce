/*
 * Registers DocumentsTabViewModel with Hilt's view model lookup through two modules that must
 * agree on one class-name string. BindsModule maps that key to the view model, and KeyModule
 * contributes the key to the key set.
 */
package com.intuit.turbotaxuniversal.tax.view;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentsTabViewModel_HiltModules {
  private DocumentsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.tax.view.DocumentsTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds.
      return "com.intuit.turbotaxuniversal.tax.view.DocumentsTabViewModel";
    }
  }
}
