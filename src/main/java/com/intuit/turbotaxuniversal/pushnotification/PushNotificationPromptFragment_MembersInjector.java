/*
 * Sets two injected fields on an existing PushNotificationPromptFragment, a crash logger and a
 * dialog event repository, rather than constructing the fragment. injectMembers() resolves both
 * providers and writes the fields through the static inject methods. Those methods assign
 * directly, so the fields must be non-private and visible from this package.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationPromptFragment_MembersInjector implements MembersInjector<PushNotificationPromptFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  public PushNotificationPromptFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
  }

  public static MembersInjector<PushNotificationPromptFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    return new PushNotificationPromptFragment_MembersInjector(appMonitorAndCrashLoggerProvider, dialogEventRepositoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationPromptFragment instance) {
    // Fields are set logger first, then dialog repository. Neither value is null-checked, and
    // calling this again overwrites both with fresh provider results.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    injectDialogEventRepository(instance, dialogEventRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a logger can set that one field without building the injector.
   */
  public static void injectAppMonitorAndCrashLogger(
      PushNotificationPromptFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }

  public static void injectDialogEventRepository(PushNotificationPromptFragment instance,
      DialogEventRepositoryInterface dialogEventRepository) {
    instance.dialogEventRepository = dialogEventRepository;
  }
}
