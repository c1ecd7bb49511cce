/*
 * Registers DocumentUploadViewModel with Hilt. BindsModule places it in a map keyed by its fully
 * qualified class name, and KeyModule contributes that same string to the HiltViewModelMap key
 * set.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentUploadViewModel_HiltModules {
  private DocumentUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.DocumentUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey literal in BindsModule so the key set entry and the map
     * entry refer to the same ViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.android.datax.checklist.ui.viewmodel.DocumentUploadViewModel";
    }
  }
}
