/*
 * Assembles a DashboardDataProviderInterface from an IAppDataDelegate plus two String values, a
 * widget id and a widget version, each coming from its own provider. get() resolves all three and
 * passes them to DashboardModule.INSTANCE, which builds the result.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardDataProviderFactory implements Factory<DashboardDataProviderInterface> {
  private final Provider<IAppDataDelegate> appDataDelegateProvider;

  /**
   * Plain String providers; which String binding feeds each one is decided where this factory is
   * created.
   */
  private final Provider<String> widgetIdProvider;

  private final Provider<String> widgetVersionProvider;

  public DashboardModule_ProvidesDashboardDataProviderFactory(
      Provider<IAppDataDelegate> appDataDelegateProvider, Provider<String> widgetIdProvider,
      Provider<String> widgetVersionProvider) {
    this.appDataDelegateProvider = appDataDelegateProvider;
    this.widgetIdProvider = widgetIdProvider;
    this.widgetVersionProvider = widgetVersionProvider;
  }

  @Override
  public DashboardDataProviderInterface get() {
    // Java evaluates the arguments left to right, so the delegate is resolved before the id and
    // the version on every call.
    return providesDashboardDataProvider(appDataDelegateProvider.get(), widgetIdProvider.get(), widgetVersionProvider.get());
  }

  public static DashboardModule_ProvidesDashboardDataProviderFactory create(
      Provider<IAppDataDelegate> appDataDelegateProvider, Provider<String> widgetIdProvider,
      Provider<String> widgetVersionProvider) {
    return new DashboardModule_ProvidesDashboardDataProviderFactory(appDataDelegateProvider, widgetIdProvider, widgetVersionProvider);
  }

  /**
   * Null module results are turned into a NullPointerException.
   */
  public static DashboardDataProviderInterface providesDashboardDataProvider(
      IAppDataDelegate appDataDelegate, String widgetId, String widgetVersion) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardDataProvider(appDataDelegate, widgetId, widgetVersion));
  }
}
