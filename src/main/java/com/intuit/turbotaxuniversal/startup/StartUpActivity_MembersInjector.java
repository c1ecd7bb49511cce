/*
 * Fills StartUpActivity's injectable fields from eight providers. Six of those fields belong to
 * BaseTTUActivity and are set through BaseTTUActivity_MembersInjector's static methods. The last
 * two are declared on StartUpActivity and are set by this class's own static inject methods.
 * injectMembers is the single entry that does all eight in a fixed order. The logging delegate is
 * the only one wrapped in a lazy holder; the others are resolved at injection time.
 */
package com.intuit.turbotaxuniversal.startup;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_MembersInjector;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartUpActivity_MembersInjector implements MembersInjector<StartUpActivity> {
  private final Provider<DialogCoordinator> dialogCoordinatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  public StartUpActivity_MembersInjector(Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.animationCapabilitiesProvider = animationCapabilitiesProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
  }

  /**
   * Factory method with the same parameters as the constructor; returns the injector typed as
   * MembersInjector<StartUpActivity>.
   */
  public static MembersInjector<StartUpActivity> create(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    return new StartUpActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider, animationCapabilitiesProvider, globalExperienceInterfaceProvider);
  }

  @Override
  public void injectMembers(StartUpActivity instance) {
    // Base-class fields are filled before the StartUpActivity-specific ones, so the subclass
    // fields are the last written during a single injection pass.
    BaseTTUActivity_MembersInjector.injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    BaseTTUActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseTTUActivity_MembersInjector.injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy wraps the provider so the logging delegate is not created now. It is
    // fetched on the first Lazy.get() and then reused for that activity.
    BaseTTUActivity_MembersInjector.injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    BaseTTUActivity_MembersInjector.injectEventPublisher(instance, eventPublisherProvider.get());
    BaseTTUActivity_MembersInjector.injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    // The two subclass fields are written directly, so injection through these methods needs no
    // setters on StartUpActivity.
    injectAnimationCapabilities(instance, animationCapabilitiesProvider.get());
    injectGlobalExperienceInterface(instance, globalExperienceInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private and visible in this package.
   * It can be called on its own, for example to set a substitute value without running
   * injectMembers.
   */
  public static void injectAnimationCapabilities(StartUpActivity instance,
      AnimationCapabilitiesInterface animationCapabilities) {
    instance.animationCapabilities = animationCapabilities;
  }

  public static void injectGlobalExperienceInterface(StartUpActivity instance,
      GlobalExperienceInterface globalExperienceInterface) {
    instance.globalExperienceInterface = globalExperienceInterface;
  }
}
