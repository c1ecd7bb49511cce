/*
 * Registers the view model with Hilt's view-model map in two halves. KeyModule adds its fully
 * qualified class name to the key set, and BindsModule maps that same string to the concrete
 * instance, typed as ViewModel.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentChecklistIntroductionViewModel_HiltModules {
  private DocumentChecklistIntroductionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistIntroductionViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns. If the two differ, a lookup by the
     * registered key would not reach this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistIntroductionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentChecklistIntroductionViewModel vm);
  }
}
