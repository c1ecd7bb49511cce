/*
 * Produces a DashboardLoggerInterface tied to a widget id: get() resolves the id and an
 * ILoggingDelegate from their providers and passes both to DashboardModule.INSTANCE. Nothing is
 * cached between calls.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardLoggerFactory implements Factory<DashboardLoggerInterface> {
  private final Provider<String> widgetIdProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Parameter order is id then delegate, matching the order of the module method's arguments.
   */
  public DashboardModule_ProvidesDashboardLoggerFactory(Provider<String> widgetIdProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.widgetIdProvider = widgetIdProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DashboardLoggerInterface get() {
    // The widget id is resolved before the logging delegate, following argument evaluation order.
    return providesDashboardLogger(widgetIdProvider.get(), loggingDelegateProvider.get());
  }

  public static DashboardModule_ProvidesDashboardLoggerFactory create(
      Provider<String> widgetIdProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DashboardModule_ProvidesDashboardLoggerFactory(widgetIdProvider, loggingDelegateProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of reaching the caller.
   */
  public static DashboardLoggerInterface providesDashboardLogger(String widgetId,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardLogger(widgetId, loggingDelegate));
  }
}
