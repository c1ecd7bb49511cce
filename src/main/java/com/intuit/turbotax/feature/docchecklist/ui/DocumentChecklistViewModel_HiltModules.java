/*
 * Registers DocumentChecklistViewModel with Hilt's view-model lookup through two modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. The two string literals must stay identical, or the key set
 * and the map will not match.
 */
package com.intuit.turbotax.feature.docchecklist.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentChecklistViewModel_HiltModules {
  private DocumentChecklistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentChecklistViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above.
      return "com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistViewModel";
    }
  }
}
