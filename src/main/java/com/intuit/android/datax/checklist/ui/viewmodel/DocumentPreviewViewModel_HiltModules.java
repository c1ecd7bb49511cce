/*
 * Registers DocumentPreviewViewModel with Hilt. BindsModule contributes it to a map under its
 * fully qualified class name, and KeyModule adds the identical string to the HiltViewModelMap key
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
public final class DocumentPreviewViewModel_HiltModules {
  private DocumentPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.DocumentPreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the StringKey in BindsModule; changing one without the
     * other breaks the pairing.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.android.datax.checklist.ui.viewmodel.DocumentPreviewViewModel";
    }
  }
}
