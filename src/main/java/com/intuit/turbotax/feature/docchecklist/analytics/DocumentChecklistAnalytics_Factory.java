/*
 * Dagger factory that builds DocumentChecklistAnalytics from a Provider of IAnalyticsDelegate. get
 * asks the provider for a delegate on every call and hands it to newInstance, which constructs a
 * new object each time. create and newInstance are static entry points that wire the provider or
 * build directly from a delegate.
 */
package com.intuit.turbotax.feature.docchecklist.analytics;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentChecklistAnalytics_Factory implements Factory<DocumentChecklistAnalytics> {
  private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;

  public DocumentChecklistAnalytics_Factory(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public DocumentChecklistAnalytics get() {
    return newInstance(analyticsDelegateProvider.get());
  }

  public static DocumentChecklistAnalytics_Factory create(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    return new DocumentChecklistAnalytics_Factory(analyticsDelegateProvider);
  }

  public static DocumentChecklistAnalytics newInstance(IAnalyticsDelegate analyticsDelegate) {
    return new DocumentChecklistAnalytics(analyticsDelegate);
  }
}
