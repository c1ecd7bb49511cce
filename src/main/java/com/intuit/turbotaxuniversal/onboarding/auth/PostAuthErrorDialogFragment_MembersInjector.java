/*
 * Sets the crash logger field of a PostAuthErrorDialogFragment from a provider stored at
 * construction; injectMembers resolves it eagerly and passes the value to the static setter, which
 * callers may also use directly.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostAuthErrorDialogFragment_MembersInjector implements MembersInjector<PostAuthErrorDialogFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public PostAuthErrorDialogFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<PostAuthErrorDialogFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new PostAuthErrorDialogFragment_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(PostAuthErrorDialogFragment instance) {
    // The provider is resolved on each injection, so every fragment receives whatever instance the
    // provider's scope yields.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  public static void injectAppMonitorAndCrashLogger(PostAuthErrorDialogFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
