/*
 * Builds DocumentPreviewViewModel for Dagger from four providers: a SavedStateHandle, an ISandbox,
 * a NavigationManager and a SmartDocsWidgetManager. The constructor and create() only store the
 * providers, so nothing is fetched until get(). get() pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor with the arguments in the
 * same order. newInstance() can also be called directly with dependencies the caller already has.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.smartdocs.SmartDocsWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPreviewViewModel_Factory implements Factory<DocumentPreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider;

  public DocumentPreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISandbox> sandboxProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sandboxProvider = sandboxProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.smartDocsWidgetManagerProvider = smartDocsWidgetManagerProvider;
  }

  @Override
  public DocumentPreviewViewModel get() {
    // Providers are queried left to right, savedStateHandle first and smartDocsWidgetManager last.
    // A new view model is returned on every call.
    return newInstance(savedStateHandleProvider.get(), sandboxProvider.get(), navigationManagerProvider.get(), smartDocsWidgetManagerProvider.get());
  }

  public static DocumentPreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ISandbox> sandboxProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SmartDocsWidgetManager> smartDocsWidgetManagerProvider) {
    return new DocumentPreviewViewModel_Factory(savedStateHandleProvider, sandboxProvider, navigationManagerProvider, smartDocsWidgetManagerProvider);
  }

  /**
   * The parameter order here must match both get() and the DocumentPreviewViewModel constructor,
   * because the arguments are passed through by position.
   */
  public static DocumentPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ISandbox sandbox, NavigationManager navigationManager,
      SmartDocsWidgetManager smartDocsWidgetManager) {
    return new DocumentPreviewViewModel(savedStateHandle, sandbox, navigationManager, smartDocsWidgetManager);
  }
}
