/*
 * Fills the appMonitorAndCrashLogger field of a CaptureFragment from a Dagger Provider. create
 * wraps the provider. injectMembers pulls a value from it on each call and passes it to the static
 * injector, which writes the field directly.
 */
package com.intuit.turbotax.mobile.sharey.fragment;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureFragment_MembersInjector implements MembersInjector<CaptureFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public CaptureFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<CaptureFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new CaptureFragment_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(CaptureFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one logger
    // depends on how that provider is scoped.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  public static void injectAppMonitorAndCrashLogger(CaptureFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
