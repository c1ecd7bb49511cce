/*
 * Fills the appMonitorAndCrashLogger field of a ShareSheetFileReaderActivity. injectMembers takes
 * a logger from the held provider and hands it to the static setter, which can also be called on
 * its own with a logger that is already built.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSheetFileReaderActivity_MembersInjector implements MembersInjector<ShareSheetFileReaderActivity> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public ShareSheetFileReaderActivity_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<ShareSheetFileReaderActivity> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new ShareSheetFileReaderActivity_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(ShareSheetFileReaderActivity instance) {
    // The activity must already exist, since this writes into an existing instance, and each
    // injection asks the provider again.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  public static void injectAppMonitorAndCrashLogger(ShareSheetFileReaderActivity instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    // A direct field write, so the field cannot be private, and it replaces any earlier value.
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
