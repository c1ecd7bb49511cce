/*
 * Supplies RefundMonitorRepository objects to Dagger from three providers: dashboard data, refund
 * monitor preferences and an action delegate. create() wraps the providers in a factory, and get()
 * pulls one value from each and hands them to newInstance, which calls the repository constructor
 * directly. newInstance can also be called on its own when the three dependencies are already at
 * hand.
 */
package com.intuit.turbotax.mobile.refundMonitor;

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundMonitorRepository_Factory implements Factory<RefundMonitorRepository> {
  private final Provider<DashboardDataProviderInterface> appDataProvider;

  private final Provider<RefundMonitorPreferencesInterface> preferencesProvider;

  private final Provider<IActionDelegate> actionDelegateProvider;

  public RefundMonitorRepository_Factory(Provider<DashboardDataProviderInterface> appDataProvider,
      Provider<RefundMonitorPreferencesInterface> preferencesProvider,
      Provider<IActionDelegate> actionDelegateProvider) {
    this.appDataProvider = appDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.actionDelegateProvider = actionDelegateProvider;
  }

  @Override
  public RefundMonitorRepository get() {
    // The factory keeps no instance, so each call builds a new repository from whatever the three
    // providers return at that moment.
    return newInstance(appDataProvider.get(), preferencesProvider.get(), actionDelegateProvider.get());
  }

  public static RefundMonitorRepository_Factory create(
      Provider<DashboardDataProviderInterface> appDataProvider,
      Provider<RefundMonitorPreferencesInterface> preferencesProvider,
      Provider<IActionDelegate> actionDelegateProvider) {
    return new RefundMonitorRepository_Factory(appDataProvider, preferencesProvider, actionDelegateProvider);
  }

  public static RefundMonitorRepository newInstance(DashboardDataProviderInterface ddpi,
      RefundMonitorPreferencesInterface rmpi, IActionDelegate iActionDelegate) {
    return new RefundMonitorRepository(ddpi, rmpi, iActionDelegate);
  }
}
