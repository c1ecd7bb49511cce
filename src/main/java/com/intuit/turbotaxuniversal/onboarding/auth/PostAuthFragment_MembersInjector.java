/*
 * Fills four fields of a PostAuthFragment: the session manager, the code duration tracker, the
 * crash logger and the consent manager. The constructor stores the providers, and injectMembers
 * resolves each one eagerly in that order and passes the value to a matching static setter that
 * writes the field directly. The setters are public and static, so a single field can be set
 * without the providers.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, so one instance can inject many fragments.
 */
public final class PostAuthFragment_MembersInjector implements MembersInjector<PostAuthFragment> {
  private final Provider<SessionManager> ttoSessionManagerProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ConsentManagerInterface> consentManagerProvider;

  /**
   * Providers are stored without checks; a null one only shows up as an exception once
   * injectMembers calls get() on it.
   */
  public PostAuthFragment_MembersInjector(Provider<SessionManager> ttoSessionManagerProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ConsentManagerInterface> consentManagerProvider) {
    this.ttoSessionManagerProvider = ttoSessionManagerProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<PostAuthFragment> create(
      Provider<SessionManager> ttoSessionManagerProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ConsentManagerInterface> consentManagerProvider) {
    return new PostAuthFragment_MembersInjector(ttoSessionManagerProvider, codeDurationTrackerProvider, appMonitorAndCrashLoggerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(PostAuthFragment instance) {
    // Each get() runs in field order; if one throws, the fields after it stay unset on the
    // fragment.
    injectTtoSessionManager(instance, ttoSessionManagerProvider.get());
    injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  public static void injectTtoSessionManager(PostAuthFragment instance,
      SessionManager ttoSessionManager) {
    // Plain assignment with no null check; the field must be at least package-visible for this
    // class to write it.
    instance.ttoSessionManager = ttoSessionManager;
  }

  public static void injectCodeDurationTracker(PostAuthFragment instance,
      CodeDurationTrackerInterface codeDurationTracker) {
    instance.codeDurationTracker = codeDurationTracker;
  }

  public static void injectAppMonitorAndCrashLogger(PostAuthFragment instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }

  public static void injectConsentManager(PostAuthFragment instance,
      ConsentManagerInterface consentManager) {
    instance.consentManager = consentManager;
  }
}
