/*
 * Supplies WebWidgetStateViewModel objects to Dagger by pairing a web widget repository with a
 * dialog event repository. Both dependencies are declared as interfaces, so the concrete objects
 * come from whatever the graph binds to those interfaces. get() fetches both and passes them to
 * newInstance.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebWidgetStateViewModel_Factory implements Factory<WebWidgetStateViewModel> {
  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  public WebWidgetStateViewModel_Factory(
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
  }

  @Override
  public WebWidgetStateViewModel get() {
    // Both providers are asked again on each call. Two view models share a repository only when
    // that repository's binding is scoped.
    return newInstance(webWidgetRepositoryProvider.get(), dialogEventRepositoryProvider.get());
  }

  public static WebWidgetStateViewModel_Factory create(
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    // Holds the providers themselves, not their values, so nothing is resolved until get() runs.
    return new WebWidgetStateViewModel_Factory(webWidgetRepositoryProvider, dialogEventRepositoryProvider);
  }

  public static WebWidgetStateViewModel newInstance(
      WebWidgetRepositoryInterface webWidgetRepository,
      DialogEventRepositoryInterface dialogEventRepository) {
    return new WebWidgetStateViewModel(webWidgetRepository, dialogEventRepository);
  }
}
