/*
 * Registers DocumentPickerViewModel with Hilt. BindsModule enters it into a map keyed by its class
 * name, and KeyModule contributes the same name to the HiltViewModelMap key set.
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
public final class DocumentPickerViewModel_HiltModules {
  private DocumentPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract Binds method has no body; it tells the injector to use DocumentPickerViewModel
     * as the ViewModel for this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.DocumentPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.android.datax.checklist.ui.viewmodel.DocumentPickerViewModel";
    }
  }
}
