/*
 * Builds the dashboard's IDashboardRepository from nine collaborators: an Android Context, the TTO
 * service, a performance tracker, preference storage, a dashboard data provider, native-dashboard
 * and tax configuration, a logging delegate and an auth repository. get() resolves eight of them
 * immediately, forwards the TTO service provider itself, then calls DashboardModule.INSTANCE to
 * build the repository. The TTO service is therefore obtained only when the module or repository
 * calls get() on that provider, not when this factory runs.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface;
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardRepositoryFactory implements Factory<IDashboardRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and forwarded unresolved, unlike the other eight fields, so its value is
   * produced lazily by whoever holds it.
   */
  private final Provider<TTOServiceInterface> ttoServiceProvider;

  private final Provider<DashboardPerformanceTrackerInterface> performanceTrackerProvider;

  private final Provider<PreferencesStoreProvider> preferencesStoreProvider;

  /**
   * Supplies the DashboardDataProviderInterface; the field is a Provider of it, not the data
   * provider itself.
   */
  private final Provider<DashboardDataProviderInterface> dataProvider;

  private final Provider<NativeDashboardInterface> dashboardConfigurationProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  /**
   * Feeds the ILoggingDelegate that reaches the module as loggingDelegate.
   */
  private final Provider<ILoggingDelegate> iLoggingDelegateProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public DashboardModule_ProvidesDashboardRepositoryFactory(Provider<Context> contextProvider,
      Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<DashboardPerformanceTrackerInterface> performanceTrackerProvider,
      Provider<PreferencesStoreProvider> preferencesStoreProvider,
      Provider<DashboardDataProviderInterface> dataProvider,
      Provider<NativeDashboardInterface> dashboardConfigurationProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ttoServiceProvider = ttoServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.dataProvider = dataProvider;
    this.dashboardConfigurationProvider = dashboardConfigurationProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.iLoggingDelegateProvider = iLoggingDelegateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IDashboardRepository get() {
    // Eight providers are resolved here, left to right, before the module is called;
    // ttoServiceProvider is passed as is. A failure in any of those eight lookups aborts the call
    // before the repository is built.
    return providesDashboardRepository(contextProvider.get(), ttoServiceProvider, performanceTrackerProvider.get(), preferencesStoreProvider.get(), dataProvider.get(), dashboardConfigurationProvider.get(), taxConfigProvider.get(), iLoggingDelegateProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it calls directly.
   */
  public static DashboardModule_ProvidesDashboardRepositoryFactory create(
      Provider<Context> contextProvider, Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<DashboardPerformanceTrackerInterface> performanceTrackerProvider,
      Provider<PreferencesStoreProvider> preferencesStoreProvider,
      Provider<DashboardDataProviderInterface> dataProvider,
      Provider<NativeDashboardInterface> dashboardConfigurationProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new DashboardModule_ProvidesDashboardRepositoryFactory(contextProvider, ttoServiceProvider, performanceTrackerProvider, preferencesStoreProvider, dataProvider, dashboardConfigurationProvider, taxConfigProvider, iLoggingDelegateProvider, authRepositoryProvider);
  }

  /**
   * Takes the TTO service as a Provider while every other dependency arrives resolved; a null
   * repository from the module throws NullPointerException.
   */
  public static IDashboardRepository providesDashboardRepository(Context context,
      Provider<TTOServiceInterface> ttoService,
      DashboardPerformanceTrackerInterface performanceTracker,
      PreferencesStoreProvider preferencesStore, DashboardDataProviderInterface dataProvider,
      NativeDashboardInterface dashboardConfiguration, TaxConfigInterface taxConfig,
      ILoggingDelegate loggingDelegate, AuthRepositoryInterface authRepository) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardRepository(context, ttoService, performanceTracker, preferencesStore, dataProvider, dashboardConfiguration, taxConfig, loggingDelegate, authRepository));
  }
}
