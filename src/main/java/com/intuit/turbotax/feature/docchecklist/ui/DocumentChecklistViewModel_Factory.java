/*
 * Builds DocumentChecklistViewModel instances for the dependency container. create wraps two
 * providers in a new factory. get resolves the repository provider and then the analytics
 * provider, and passes both results to newInstance. newInstance is the only place the constructor
 * is called. Each get call builds a new view model, so any reuse is left to the caller that keeps
 * the result.
 */
package com.intuit.turbotax.feature.docchecklist.ui;

import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface;
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentChecklistViewModel_Factory implements Factory<DocumentChecklistViewModel> {
  // Read once per get call and never cached here.
  private final Provider<DocumentChecklistRepositoryInterface> documentChecklistRepositoryProvider;

  private final Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider;

  public DocumentChecklistViewModel_Factory(
      Provider<DocumentChecklistRepositoryInterface> documentChecklistRepositoryProvider,
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    this.documentChecklistRepositoryProvider = documentChecklistRepositoryProvider;
    this.documentChecklistAnalyticsProvider = documentChecklistAnalyticsProvider;
  }

  @Override
  public DocumentChecklistViewModel get() {
    // Both providers are read on every call, so their scoping decides whether view models share
    // dependencies.
    return newInstance(documentChecklistRepositoryProvider.get(), documentChecklistAnalyticsProvider.get());
  }

  public static DocumentChecklistViewModel_Factory create(
      Provider<DocumentChecklistRepositoryInterface> documentChecklistRepositoryProvider,
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    return new DocumentChecklistViewModel_Factory(documentChecklistRepositoryProvider, documentChecklistAnalyticsProvider);
  }

  // Static, so a caller that already holds resolved dependencies can build a view model without
  // any Provider.
  public static DocumentChecklistViewModel newInstance(
      DocumentChecklistRepositoryInterface documentChecklistRepository,
      DocumentChecklistAnalyticsInterface documentChecklistAnalytics) {
    return new DocumentChecklistViewModel(documentChecklistRepository, documentChecklistAnalytics);
  }
}
