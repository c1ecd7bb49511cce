/*
 * Fills the appMonitorAndCrashLogger field of an existing ExpertHelpSelectionFragment.
 * injectMembers resolves the stored provider and passes the result to the static setter, which
 * assigns the field directly. The field is therefore non-private and stays unset until this runs.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection;

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertHelpSelectionFragment_MembersInjector implements MembersInjector<ExpertHelpSelectionFragment> {
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  public ExpertHelpSelectionFragment_MembersInjector(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  public static MembersInjector<ExpertHelpSelectionFragment> create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new ExpertHelpSelectionFragment_MembersInjector(appMonitorAndCrashLoggerProvider);
  }

  @Override
  public void injectMembers(ExpertHelpSelectionFragment instance) {
    // Each injection resolves the provider again, so repeated injection can replace the logger
    // with a different instance if its binding is unscoped.
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  public static void injectAppMonitorAndCrashLogger(ExpertHelpSelectionFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    // Plain assignment with no null check, so a null logger is stored as given.
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}
