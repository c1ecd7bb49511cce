/*
 * Fills the dependency fields of an existing BaseTTUActivity rather than passing them through a
 * constructor. Six providers are stored at construction; injectMembers asks each for a value and
 * passes it to a static setter for its field. The setters write the fields directly, so those
 * fields must stay visible from this package. The logging delegate is the exception: it is wrapped
 * in a Lazy instead of being fetched up front.
 */
package com.intuit.turbotaxuniversal.base;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

/** Generated members injector for {@link com.intuit.turbotaxuniversal.base.BaseTTUActivity}. */
public final class BaseTTUActivity_MembersInjector  implements MembersInjector<BaseTTUActivity> {
  /**
   * Each provider is held, not its value, so a separate injectMembers call fetches again; whether
   * that yields the same object depends on the provider's scope.
   */
  private final javax.inject.Provider<com.intuit.turbotaxuniversal.dialog.DialogCoordinator> dialogCoordinatorProvider;
  private final javax.inject.Provider<com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager> appUpdateManagerProvider;
  private final javax.inject.Provider<com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;
  private final javax.inject.Provider<com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate> loggingDelegateProvider;
  private final javax.inject.Provider<com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface> eventPublisherProvider;
  private final javax.inject.Provider<com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface> codeDurationTrackerProvider;
  public BaseTTUActivity_MembersInjector(
      javax.inject.Provider<com.intuit.turbotaxuniversal.dialog.DialogCoordinator> dialogCoordinatorProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager> appUpdateManagerProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider, 
      javax.inject.Provider<com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate> loggingDelegateProvider, 
      javax.inject.Provider<com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface> eventPublisherProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface> codeDurationTrackerProvider) {
    // The constructor only stores references; no provider is called until injectMembers runs.
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
  }

  /**
   * Fields are set in the listed order, dialog coordinator first and code duration tracker last;
   * if any provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseTTUActivity instance) {
    injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy defers loggingDelegateProvider.get() until the activity first calls get()
    // on the Lazy, then keeps that result for later calls on the same Lazy. As a result, the
    // delegate is not created during injection.
    injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    injectEventPublisher(instance, eventPublisherProvider.get());
    injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; arguments must follow
   * the same order as the constructor.
   */
  public static MembersInjector<BaseTTUActivity> create(
      javax.inject.Provider<com.intuit.turbotaxuniversal.dialog.DialogCoordinator> dialogCoordinatorProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager> appUpdateManagerProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider, 
      javax.inject.Provider<com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate> loggingDelegateProvider, 
      javax.inject.Provider<com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface> eventPublisherProvider, 
      javax.inject.Provider<com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface> codeDurationTrackerProvider) {
    return new BaseTTUActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider);
  }

  /**
   * Each static setter assigns one field with no null check, so passing null leaves that field
   * null; they can also be called alone to set a single field.
   */
  public static void injectDialogCoordinator(BaseTTUActivity instance,
      DialogCoordinator dialogCoordinator) {
    instance.dialogCoordinator = dialogCoordinator;
  }

  public static void injectAppUpdateManager(BaseTTUActivity instance,
      InAppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectAppMonitorAndCrashLogger(BaseTTUActivity instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }

  /**
   * Takes the Lazy wrapper, not the delegate, matching a field declared as Lazy<ILoggingDelegate>.
   */
  public static void injectLoggingDelegate(BaseTTUActivity instance,
      Lazy<ILoggingDelegate> loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectEventPublisher(BaseTTUActivity instance,
      SegmentAnalyticsInterface eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }

  public static void injectCodeDurationTracker(BaseTTUActivity instance,
      CodeDurationTrackerInterface codeDurationTracker) {
    instance.codeDurationTracker = codeDurationTracker;
  }
}
