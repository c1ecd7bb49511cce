/*
 * Fills the appMonitorAndCrashLogger field of an existing SkuSelectorContainerFragment that Dagger
 * did not construct. injectMembers() takes a logger from the provider and hands it to the static
 * setter, which writes the field.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkuSelectorContainerFragment_MembersInjector implements MembersInjector<SkuSelectorContainerFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public SkuSelectorContainerFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<SkuSelectorContainerFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new SkuSelectorContainerFragment_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(SkuSelectorContainerFragment instance) {
    // The provider is looked up again on each injection, so injecting the same fragment twice can
    // replace the field with another logger.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package and must not be
   * private.
   */
  public static void injectAppMonitorAndCrashLogger(SkuSelectorContainerFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
