/*
 * Dagger members injector that fills the appMonitorAndCrashLogger field of a
 * CarouselContainerFragment. injectMembers reads the provider on each call and passes the logger
 * to the static injectAppMonitorAndCrashLogger. Other code can also call that static method
 * directly to set the field.
 */
package com.intuit.turbotaxuniversal.onboarding.whv2;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselContainerFragment_MembersInjector implements MembersInjector<CarouselContainerFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public CarouselContainerFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<CarouselContainerFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new CarouselContainerFragment_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(CarouselContainerFragment instance) {
    // A new provider read happens per injection, so injecting the same fragment twice may replace
    // the logger with another instance.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  public static void injectAppMonitorAndCrashLogger(CarouselContainerFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    // Writes the field directly, so the field must stay accessible from this package; any earlier
    // value is overwritten.
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
