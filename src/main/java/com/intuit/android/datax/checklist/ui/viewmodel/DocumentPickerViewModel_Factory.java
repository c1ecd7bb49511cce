/*
 * Builds DocumentPickerViewModel instances for injection from four Providers: an Android Context,
 * a SavedStateHandle, a DocServiceManager and a NavigationManager. Each get call draws one value
 * from each provider and passes them to newInstance, which invokes the constructor. create is a
 * static wrapper around the constructor.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPickerViewModel_Factory implements Factory<DocumentPickerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the DocServiceManager that newInstance receives as its fileUploadManager argument;
  // the field name differs from the type.
  private final Provider<DocServiceManager> fileUploadManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public DocumentPickerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocServiceManager> fileUploadManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public DocumentPickerViewModel get() {
    // Every call asks each provider anew, so the SavedStateHandle is whatever the provider yields
    // for this particular creation.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), fileUploadManagerProvider.get(), navigationManagerProvider.get());
  }

  public static DocumentPickerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocServiceManager> fileUploadManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new DocumentPickerViewModel_Factory(contextProvider, savedStateHandleProvider, fileUploadManagerProvider, navigationManagerProvider);
  }

  // Values reach the constructor unchanged and in this order: context, saved state, doc service
  // manager, navigation manager.
  public static DocumentPickerViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, DocServiceManager fileUploadManager,
      NavigationManager navigationManager) {
    return new DocumentPickerViewModel(context, savedStateHandle, fileUploadManager, navigationManager);
  }
}
