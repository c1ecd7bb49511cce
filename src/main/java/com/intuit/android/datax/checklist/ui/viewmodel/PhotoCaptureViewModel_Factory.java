/*
 * Builds PhotoCaptureViewModel objects for Dagger from a SavedStateHandle, an
 * IdxImageCaptureWidgetManager and a NavigationManager. The factory keeps one Provider for each
 * argument. Each get call asks all three providers and passes their values to newInstance, so each
 * call makes a new view model. Each call receives whatever handle and managers the providers
 * return at that moment.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.widget.camera.IdxImageCaptureWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCaptureViewModel_Factory implements Factory<PhotoCaptureViewModel> {
  /**
   * The SavedStateHandle is taken from this provider on each get instead of being stored once, so
   * every view model gets the handle current at the time it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public PhotoCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.idxWidgetManagerProvider = idxWidgetManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public PhotoCaptureViewModel get() {
    // The argument order follows newInstance: saved state handle, widget manager, navigation
    // manager.
    return newInstance(savedStateHandleProvider.get(), idxWidgetManagerProvider.get(), navigationManagerProvider.get());
  }

  public static PhotoCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PhotoCaptureViewModel_Factory(savedStateHandleProvider, idxWidgetManagerProvider, navigationManagerProvider);
  }

  /**
   * Builds the view model directly when the caller already holds all three dependencies.
   */
  public static PhotoCaptureViewModel newInstance(SavedStateHandle savedStateHandle,
      IdxImageCaptureWidgetManager idxWidgetManager, NavigationManager navigationManager) {
    return new PhotoCaptureViewModel(savedStateHandle, idxWidgetManager, navigationManager);
  }
}
