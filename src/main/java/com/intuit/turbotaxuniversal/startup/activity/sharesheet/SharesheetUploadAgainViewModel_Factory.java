/*
 * Creates SharesheetUploadAgainViewModel instances from a single analytics interface. get reads
 * the held provider and passes the result to newInstance. create wraps a provider in a new
 * factory, and newInstance builds a view model from an analytics object that is already built.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics.SharesheetUploadAgainAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharesheetUploadAgainViewModel_Factory implements Factory<SharesheetUploadAgainViewModel> {
  private final Provider<SharesheetUploadAgainAnalyticsInterface> analyticsInterfaceProvider;

  public SharesheetUploadAgainViewModel_Factory(
      Provider<SharesheetUploadAgainAnalyticsInterface> analyticsInterfaceProvider) {
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
  }

  @Override
  public SharesheetUploadAgainViewModel get() {
    // Each call asks the provider again, so every view model gets whatever analytics object that
    // binding currently returns.
    return newInstance(analyticsInterfaceProvider.get());
  }

  public static SharesheetUploadAgainViewModel_Factory create(
      Provider<SharesheetUploadAgainAnalyticsInterface> analyticsInterfaceProvider) {
    return new SharesheetUploadAgainViewModel_Factory(analyticsInterfaceProvider);
  }

  public static SharesheetUploadAgainViewModel newInstance(
      SharesheetUploadAgainAnalyticsInterface analyticsInterface) {
    return new SharesheetUploadAgainViewModel(analyticsInterface);
  }
}
