/*
 * Builds DashboardViewModel instances for Dagger from eleven providers. The constructor, reached
 * through create, stores one Provider for each constructor argument of the view model. get pulls a
 * value from every provider on each call and hands them, in a fixed order, to newInstance, which
 * calls the DashboardViewModel constructor. The stored providers are the only state kept between
 * calls, so whether two get calls share a repository or logger depends on how those providers are
 * scoped.
 */
package com.intuit.turbotax.mobile.dashboard.viewModel;

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface;
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository;
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<IDashboardRepository> repositoryProvider;

  private final Provider<DashboardAnalyticsInterface> analyticsProvider;

  private final Provider<DashboardLoggerInterface> loggerProvider;

  private final Provider<IActionDelegate> actionDelegateProvider;

  private final Provider<DashboardDataProviderInterface> appDataProvider;

  /**
   * widgetIdProvider and widgetVersionProvider are both Provider<String>, so the compiler cannot
   * catch them being swapped; their position must match in the fields, the constructor, create,
   * get and newInstance.
   */
  private final Provider<String> widgetIdProvider;

  private final Provider<String> widgetVersionProvider;

  private final Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<DynamicViewProviderInterface> dynamicViewProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Providers are stored without checks; a null provider only fails when get dereferences it.
   */
  public DashboardViewModel_Factory(Provider<IDashboardRepository> repositoryProvider,
      Provider<DashboardAnalyticsInterface> analyticsProvider,
      Provider<DashboardLoggerInterface> loggerProvider,
      Provider<IActionDelegate> actionDelegateProvider,
      Provider<DashboardDataProviderInterface> appDataProvider,
      Provider<String> widgetIdProvider, Provider<String> widgetVersionProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.actionDelegateProvider = actionDelegateProvider;
    this.appDataProvider = appDataProvider;
    this.widgetIdProvider = widgetIdProvider;
    this.widgetVersionProvider = widgetVersionProvider;
    this.toolbarMenuConfigurationProvider = toolbarMenuConfigurationProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.dynamicViewProvider = dynamicViewProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Calls get on every provider each time, left to right, so each call builds a new
    // DashboardViewModel. An exception from any provider propagates before the view model is
    // constructed.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), loggerProvider.get(), actionDelegateProvider.get(), appDataProvider.get(), widgetIdProvider.get(), widgetVersionProvider.get(), toolbarMenuConfigurationProvider.get(), performanceDelegateProvider.get(), dynamicViewProvider.get(), loggingDelegateProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<IDashboardRepository> repositoryProvider,
      Provider<DashboardAnalyticsInterface> analyticsProvider,
      Provider<DashboardLoggerInterface> loggerProvider,
      Provider<IActionDelegate> actionDelegateProvider,
      Provider<DashboardDataProviderInterface> appDataProvider,
      Provider<String> widgetIdProvider, Provider<String> widgetVersionProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Only wraps the providers and resolves nothing, so a failing provider shows up when get runs,
    // not here.
    return new DashboardViewModel_Factory(repositoryProvider, analyticsProvider, loggerProvider, actionDelegateProvider, appDataProvider, widgetIdProvider, widgetVersionProvider, toolbarMenuConfigurationProvider, performanceDelegateProvider, dynamicViewProvider, loggingDelegateProvider);
  }

  public static DashboardViewModel newInstance(IDashboardRepository repository,
      DashboardAnalyticsInterface analytics, DashboardLoggerInterface logger,
      IActionDelegate actionDelegate, DashboardDataProviderInterface appData, String widgetId,
      String widgetVersion, ToolbarMenuConfigurationInterface toolbarMenuConfiguration,
      IPerformanceDelegate performanceDelegate, DynamicViewProviderInterface dynamicView,
      ILoggingDelegate loggingDelegate) {
    // Argument order mirrors the DashboardViewModel constructor; this is the class's only
    // construction call, so a change to that constructor's parameters must also be made in get,
    // create, the constructor and the fields.
    return new DashboardViewModel(repository, analytics, logger, actionDelegate, appData, widgetId, widgetVersion, toolbarMenuConfiguration, performanceDelegate, dynamicView, loggingDelegate);
  }
}
