/*
 * Builds the refund monitor logger by handing an ILoggingDelegate from its provider to the
 * dashboard module's providesRefundMonitorLogger, which is reached through the module's static
 * INSTANCE. get resolves the delegate, then defers to the static helper.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorLoggerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesRefundMonitorLoggerFactory implements Factory<RefundMonitorLoggerInterface> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DashboardModule_ProvidesRefundMonitorLoggerFactory(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public RefundMonitorLoggerInterface get() {
    // Each call resolves the delegate again and caches nothing.
    return providesRefundMonitorLogger(loggingDelegateProvider.get());
  }

  public static DashboardModule_ProvidesRefundMonitorLoggerFactory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DashboardModule_ProvidesRefundMonitorLoggerFactory(loggingDelegateProvider);
  }

  public static RefundMonitorLoggerInterface providesRefundMonitorLogger(
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null logger.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesRefundMonitorLogger(loggingDelegate));
  }
}
