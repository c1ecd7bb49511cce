/*
 * Fills the analytics field of a DocumentChecklistFragment from a Provider. The container builds
 * this injector through create. It then calls injectMembers, which asks the provider for a value
 * on every call and passes it to the static setter. The setter writes the field directly, so that
 * field must be visible from this package.
 */
package com.intuit.turbotax.feature.docchecklist.ui;

import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentChecklistFragment_MembersInjector implements MembersInjector<DocumentChecklistFragment> {
  private final Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider;

  public DocumentChecklistFragment_MembersInjector(
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    this.documentChecklistAnalyticsProvider = documentChecklistAnalyticsProvider;
  }

  public static MembersInjector<DocumentChecklistFragment> create(
      Provider<DocumentChecklistAnalyticsInterface> documentChecklistAnalyticsProvider) {
    return new DocumentChecklistFragment_MembersInjector(documentChecklistAnalyticsProvider);
  }

  @Override
  public void injectMembers(DocumentChecklistFragment instance) {
    // The provider is read on each injection, so the provider's scope decides whether fragments
    // share one analytics object.
    injectDocumentChecklistAnalytics(instance, documentChecklistAnalyticsProvider.get());
  }

  public static void injectDocumentChecklistAnalytics(DocumentChecklistFragment instance,
      DocumentChecklistAnalyticsInterface documentChecklistAnalytics) {
    // The field is assigned directly, so a null argument simply leaves the field null.
    instance.documentChecklistAnalytics = documentChecklistAnalytics;
  }
}
