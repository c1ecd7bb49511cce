/*
 * Builds DialogCoordinator objects for dependency injection: create wraps a logger provider in a
 * factory, and each get call pulls a logger from that provider and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.intuit.turbotaxuniversal.dialog;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogCoordinator_Factory implements Factory<DialogCoordinator> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public DialogCoordinator_Factory(Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  @Override
  public DialogCoordinator get() {
    // The provider is read on every call rather than when the factory is built, so each get
    // returns a new coordinator.
    return newInstance(appMonitorAndCrashLoggerProvider.get());
  }

  public static DialogCoordinator_Factory create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new DialogCoordinator_Factory(appMonitorAndCrashLoggerProvider);
  }

  public static DialogCoordinator newInstance(AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    return new DialogCoordinator(appMonitorAndCrashLogger);
  }
}
