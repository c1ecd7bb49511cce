/*
 * Fills two fields of an existing PhotoCaptureFragment. injectMembers takes an image capture
 * widget manager and then a navigation manager from their providers, and passes each to its static
 * setter, which assigns the field directly. Each setter can also be called alone to set one field.
 */
package com.intuit.fullservice.ui.fragment;

import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCaptureFragment_MembersInjector implements MembersInjector<PhotoCaptureFragment> {
  private final Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PhotoCaptureFragment_MembersInjector(
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.idxWidgetManagerProvider = idxWidgetManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PhotoCaptureFragment> create(
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PhotoCaptureFragment_MembersInjector(idxWidgetManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PhotoCaptureFragment instance) {
    // The widget manager is fetched first, so if its provider throws, navigationManager is left
    // unset.
    injectIdxWidgetManager(instance, idxWidgetManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * No null check is made; whatever the provider returned is stored.
   */
  public static void injectIdxWidgetManager(PhotoCaptureFragment instance,
      IdxImageCaptureWidgetManager idxWidgetManager) {
    instance.idxWidgetManager = idxWidgetManager;
  }

  public static void injectNavigationManager(PhotoCaptureFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
