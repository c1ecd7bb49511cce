/*
 * Registers CompletedItemSelectedViewModel for Hilt. BindsModule binds the ViewModel into a
 * string-keyed map, and KeyModule contributes the same class-name string to the set marked
 * HiltViewModelMap.KeySet.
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
public final class CompletedItemSelectedViewModel_HiltModules {
  private CompletedItemSelectedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete ViewModel to the ViewModel supertype without a method body; the map
     * key is the class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.CompletedItemSelectedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompletedItemSelectedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the StringKey above, so the key set entry matches the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.android.datax.checklist.ui.viewmodel.CompletedItemSelectedViewModel";
    }
  }
}
