/*
 * Builds DocumentChecklistIntroductionViewModel with its analytics dependency. get() asks the
 * stored provider for an analytics object and hands it to the static newInstance, so every get()
 * yields a new view model. create() only wraps the provider and resolves nothing.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist;

import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentChecklistIntroductionViewModel_Factory implements Factory<DocumentChecklistIntroductionViewModel> {
  private final Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider;

  public DocumentChecklistIntroductionViewModel_Factory(
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    this.documentChecklistAnalyticsProvider = documentChecklistAnalyticsProvider;
  }

  @Override
  public DocumentChecklistIntroductionViewModel get() {
    // The provider is consulted here on each call rather than in the constructor, so analytics
    // resolution waits until a view model is actually requested.
    return newInstance(documentChecklistAnalyticsProvider.get());
  }

  public static DocumentChecklistIntroductionViewModel_Factory create(
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    return new DocumentChecklistIntroductionViewModel_Factory(documentChecklistAnalyticsProvider);
  }

  public static DocumentChecklistIntroductionViewModel newInstance(
      DocumentChecklistAnalyticsInterface documentChecklistAnalytics) {
    // Lets a caller supply an analytics object directly, bypassing the provider.
    return new DocumentChecklistIntroductionViewModel(documentChecklistAnalytics);
  }
}
