/*
 * Registers DeleteItemDialogViewModel with Hilt. BindsModule contributes it to a map keyed by its
 * fully qualified class name, and KeyModule adds that same string to the HiltViewModelMap key set.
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
public final class DeleteItemDialogViewModel_HiltModules {
  private DeleteItemDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string are the same literal and must stay identical for the
     * entry to pair with its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.android.datax.checklist.ui.viewmodel.DeleteItemDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteItemDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.android.datax.checklist.ui.viewmodel.DeleteItemDialogViewModel";
    }
  }
}
