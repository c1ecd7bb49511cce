/*
 * Creates PhotoCaptureViewModel objects from a SavedStateHandle, an IdxImageCaptureWidgetManager
 * and a NavigationManager. Each is drawn from its own provider at get time. get hands the three
 * values to newInstance, which calls the constructor, so each call produces a new view model.
 * newInstance can be used directly when the three values are already at hand.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCaptureViewModel_Factory implements Factory<PhotoCaptureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PhotoCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    // The providers are only stored; nothing is resolved until get.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.idxWidgetManagerProvider = idxWidgetManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * The providers are resolved left to right: saved state handle, image capture widget manager,
   * navigation manager. Reordering the constructor parameters requires the same change here and in
   * newInstance.
   */
  @Override
  public PhotoCaptureViewModel get() {
    return newInstance(savedStateHandleProvider.get(), idxWidgetManagerProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static PhotoCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PhotoCaptureViewModel_Factory(savedStateHandleProvider, idxWidgetManagerProvider, navigationManagerProvider);
  }

  public static PhotoCaptureViewModel newInstance(SavedStateHandle savedStateHandle,
      IdxImageCaptureWidgetManager idxWidgetManager, NavigationManager navigationManager) {
    return new PhotoCaptureViewModel(savedStateHandle, idxWidgetManager, navigationManager);
  }
}
