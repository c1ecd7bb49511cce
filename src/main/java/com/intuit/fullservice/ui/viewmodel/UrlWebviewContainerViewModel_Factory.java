/*
 * Builds UrlWebviewContainerViewModel instances for Hilt, taking a SavedStateHandle from the
 * stored provider on each get call and passing it to the constructor.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlWebviewContainerViewModel_Factory implements Factory<UrlWebviewContainerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UrlWebviewContainerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UrlWebviewContainerViewModel get() {
    // The handle is requested at call time rather than in the constructor, so each new view model
    // receives whatever handle the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static UrlWebviewContainerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UrlWebviewContainerViewModel_Factory(savedStateHandleProvider);
  }

  public static UrlWebviewContainerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new UrlWebviewContainerViewModel(savedStateHandle);
  }
}
