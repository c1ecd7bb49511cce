/*
 * Builds DocumentPreviewViewModel instances for injection from four Providers: a SavedStateHandle,
 * an ISandbox, a NavigationManager and a SmartDocsWidgetManager. Each get call pulls one value
 * from each provider and forwards them to newInstance, which runs the constructor. create is a
 * static shortcut for the constructor, and newInstance can be used directly when the values are
 * already available.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.widget.smartdocs.SmartDocsWidgetManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPreviewViewModel_Factory implements Factory<DocumentPreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  // Provider for the widget manager, consulted only inside get.
  private final Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider;

  public DocumentPreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sandboxProvider = sandboxProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.smartDocsWidgetManagerProvider = smartDocsWidgetManagerProvider;
  }

  @Override
  public DocumentPreviewViewModel get() {
    // Providers are queried in constructor order on every call, so this factory itself reuses
    // nothing between ViewModels.
    return newInstance(savedStateHandleProvider.get(), sandboxProvider.get(), navigationManagerProvider.get(), smartDocsWidgetManagerProvider.get());
  }

  public static DocumentPreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ISandbox> sandboxProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider) {
    return new DocumentPreviewViewModel_Factory(savedStateHandleProvider, sandboxProvider, navigationManagerProvider, smartDocsWidgetManagerProvider);
  }

  // Passes the arguments straight through without checks; the saved-state handle comes first,
  // matching the constructor signature.
  public static DocumentPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ISandbox sandbox, NavigationManager navigationManager,
      SmartDocsWidgetManager smartDocsWidgetManager) {
    return new DocumentPreviewViewModel(savedStateHandle, sandbox, navigationManager, smartDocsWidgetManager);
  }
}
