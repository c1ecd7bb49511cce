/*
 * Fills a TTUExternalViewActivity's injected fields from eight providers kept since construction.
 * injectMembers sets the six fields owned by BaseTTUActivity through that class's helpers, then
 * the activity's own configuration and auth manager through the static setters below. Every
 * dependency is fetched when injectMembers runs, except the logging delegate, which is handed over
 * as a lazy wrapper.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_MembersInjector;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TTUExternalViewActivity_MembersInjector implements MembersInjector<TTUExternalViewActivity> {
  /**
   * Providers are only stored, never queried, until injectMembers; whether get() yields a new or
   * shared object depends on the provider passed in.
   */
  private final Provider<DialogCoordinator> dialogCoordinatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<MyTtConfigInterface> myTtConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Keeps references only; no dependency is created here.
   */
  public TTUExternalViewActivity_MembersInjector(Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.myTtConfigurationProvider = myTtConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor; since every parameter has a
   * distinct type, a misordered call fails to compile.
   */
  public static MembersInjector<TTUExternalViewActivity> create(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TTUExternalViewActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider, myTtConfigurationProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(TTUExternalViewActivity instance) {
    // Each get() runs here, during injection, so a provider that throws aborts injectMembers and
    // leaves this and every later field unset.
    BaseTTUActivity_MembersInjector.injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    BaseTTUActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseTTUActivity_MembersInjector.injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy wraps the provider so its get() runs only on the first Lazy.get() and the
    // result is cached, so the delegate is built only if the activity uses it.
    BaseTTUActivity_MembersInjector.injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    BaseTTUActivity_MembersInjector.injectEventPublisher(instance, eventPublisherProvider.get());
    BaseTTUActivity_MembersInjector.injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    // These two fields belong to TTUExternalViewActivity itself, so they go through this class's
    // setters instead of the base-class helpers.
    injectMyTtConfiguration(instance, myTtConfigurationProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check: the field must be visible from this package, and
   * passing null leaves it null.
   */
  public static void injectMyTtConfiguration(TTUExternalViewActivity instance,
      MyTtConfigInterface myTtConfiguration) {
    instance.myTtConfiguration = myTtConfiguration;
  }

  public static void injectAuthManager(TTUExternalViewActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
