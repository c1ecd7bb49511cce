/*
 * Builds LocalDocumentPreviewViewModel, which takes no dependencies, so one shared factory serves
 * every request while get still creates a new view model each time.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import dagger.internal.Factory;

public final class LocalDocumentPreviewViewModel_Factory implements Factory<LocalDocumentPreviewViewModel> {
  @Override
  public LocalDocumentPreviewViewModel get() {
    return newInstance();
  }

  public static LocalDocumentPreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDocumentPreviewViewModel newInstance() {
    return new LocalDocumentPreviewViewModel();
  }

  /**
   * Holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final LocalDocumentPreviewViewModel_Factory INSTANCE = new LocalDocumentPreviewViewModel_Factory();
  }
}
