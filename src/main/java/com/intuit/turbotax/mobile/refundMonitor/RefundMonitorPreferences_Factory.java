/*
 * Builds RefundMonitorPreferences objects for Dagger. The factory holds providers for a Context
 * and a RefundMonitorLoggerInterface, and each get() asks both providers again and passes the
 * results to the constructor through newInstance.
 */
package com.intuit.turbotax.mobile.refundMonitor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundMonitorPreferences_Factory implements Factory<RefundMonitorPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<RefundMonitorLoggerInterface> loggerProvider;

  public RefundMonitorPreferences_Factory(Provider<Context> contextProvider,
      Provider<RefundMonitorLoggerInterface> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefundMonitorPreferences get() {
    // The providers are read in the constructor's parameter order, context first, and nothing is
    // cached, so each call yields a new preferences object.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static RefundMonitorPreferences_Factory create(
      Provider<Context> contextProvider,
      Provider<RefundMonitorLoggerInterface> loggerProvider) {
    return new RefundMonitorPreferences_Factory(contextProvider, loggerProvider);
  }

  public static RefundMonitorPreferences newInstance(Context context,
      RefundMonitorLoggerInterface rmli) {
    return new RefundMonitorPreferences(context, rmli);
  }
}
