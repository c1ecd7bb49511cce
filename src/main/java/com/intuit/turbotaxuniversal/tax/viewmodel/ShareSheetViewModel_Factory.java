/*
 * Builds ShareSheetViewModel for Dagger from seven providers: a share sheet repository, the
 * Application, a logging delegate, feature flag and tax configuration, and two shell repositories.
 * get() resolves every provider in field order and forwards the values to newInstance, which calls
 * the constructor with the same order. create() is how the graph supplies the providers.
 * newInstance is for callers that already hold all seven values. Adding a dependency means
 * changing the field list, both constructors' parameter lists, get() and newInstance together, in
 * the same position in each.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import android.app.Application;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageFullyRenderedRepository;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSheetViewModel_Factory implements Factory<ShareSheetViewModel> {
  private final Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider;

  /**
   * Named context but typed Application, so the view model receives the application object, not an
   * activity or other short-lived context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  /**
   * Interface-typed, like the share sheet repository and both config providers, so whichever
   * implementation the graph binds is what the view model gets. The last provider instead names
   * the concrete ShellPageFullyRenderedRepository class.
   */
  private final Provider<ShellSrsSessionCreatedRepositoryInterface> shellSrsSessionCreatedRepositoryProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<ShellPageFullyRenderedRepository> shellPageFullyRenderedRepositoryProvider;

  public ShareSheetViewModel_Factory(
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<Application> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> shellSrsSessionCreatedRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellPageFullyRenderedRepository> shellPageFullyRenderedRepositoryProvider) {
    this.shareSheetRepositoryProvider = shareSheetRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.shellSrsSessionCreatedRepositoryProvider = shellSrsSessionCreatedRepositoryProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.shellPageFullyRenderedRepositoryProvider = shellPageFullyRenderedRepositoryProvider;
  }

  @Override
  public ShareSheetViewModel get() {
    // Each call makes a new view model. The seven providers are queried left to right, so if one
    // throws, the ones after it are not queried and nothing is built.
    return newInstance(shareSheetRepositoryProvider.get(), contextProvider.get(), loggingDelegateProvider.get(), featureFlagConfigProvider.get(), shellSrsSessionCreatedRepositoryProvider.get(), taxConfigProvider.get(), shellPageFullyRenderedRepositoryProvider.get());
  }

  public static ShareSheetViewModel_Factory create(
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<Application> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> shellSrsSessionCreatedRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellPageFullyRenderedRepository> shellPageFullyRenderedRepositoryProvider) {
    // Only stores the providers: no dependency is resolved until get() runs.
    return new ShareSheetViewModel_Factory(shareSheetRepositoryProvider, contextProvider, loggingDelegateProvider, featureFlagConfigProvider, shellSrsSessionCreatedRepositoryProvider, taxConfigProvider, shellPageFullyRenderedRepositoryProvider);
  }

  /**
   * The order here is the contract with the ShareSheetViewModel constructor. Adjacent parameters
   * of different types catch a swap at compile time, but the order must still track the
   * constructor exactly.
   */
  public static ShareSheetViewModel newInstance(
      ShareSheetRepositoryInterface shareSheetRepository, Application context,
      ILoggingDelegate loggingDelegate, FeatureFlagConfigInterface featureFlagConfig,
      ShellSrsSessionCreatedRepositoryInterface shellSrsSessionCreatedRepository,
      TaxConfigInterface taxConfig,
      ShellPageFullyRenderedRepository shellPageFullyRenderedRepository) {
    return new ShareSheetViewModel(shareSheetRepository, context, loggingDelegate, featureFlagConfig, shellSrsSessionCreatedRepository, taxConfig, shellPageFullyRenderedRepository);
  }
}
