/*
 * Builds the list of bootstrap tasks for dependency injection. Each call to get() resolves one
 * instance of each of nineteen task types from its Provider and passes them all to the module's
 * providesBootstrapperTasks, which builds the list. The constructor and create only store the
 * providers, so no task is built until get() runs. The static providesBootstrapperTasks lets a
 * caller that already holds the task objects build the list directly. Both paths reject a null
 * result from the module.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskAppBootstrap;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskBootstrapCompletion;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskButton;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCaaS;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCommerceApiPricing;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDataXWidget;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDebugOverrides;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDeviceId;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFeatureEnablement;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFetchInAppUpdateStatus;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskImageCapture;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIntuitDesignSystem;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIxpClient;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskMobileShell;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskPushNotificationInitialization;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSegment;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSmartlook;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskTrackers;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskWeb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesBootstrapperTasksFactory implements Factory<List<BootstrapTask>> {
  /**
   * Each of the nineteen provider fields is set once in the constructor and read only in get().
   * The factory holds no other state and keeps nothing between calls.
   */
  private final Provider<TaskAppBootstrap> taskAppBootstrapProvider;

  private final Provider<TaskImageCapture> taskImageCaptureProvider;

  private final Provider<TaskMobileShell> taskMobileShellProvider;

  private final Provider<TaskWeb> taskWebProvider;

  private final Provider<TaskIxpClient> taskIxpClientProvider;

  private final Provider<TaskButton> taskButtonProvider;

  private final Provider<TaskTrackers> taskTrackersProvider;

  private final Provider<TaskCaaS> taskCaaSProvider;

  private final Provider<TaskSegment> taskSegmentProvider;

  private final Provider<TaskDeviceId> taskDeviceIdProvider;

  private final Provider<TaskCommerceApiPricing> taskCommerceApiPricingProvider;

  private final Provider<TaskIntuitDesignSystem> taskIntuitDesignSystemProvider;

  private final Provider<TaskPushNotificationInitialization> taskPushNotificationInitializationProvider;

  private final Provider<TaskDebugOverrides> taskDebugOverridesProvider;

  private final Provider<TaskDataXWidget> taskDataXWidgetProvider;

  private final Provider<TaskSmartlook> taskSmartlookProvider;

  private final Provider<TaskFeatureEnablement> taskFeatureEnablementProvider;

  private final Provider<TaskBootstrapCompletion> taskBootstrapCompletionProvider;

  private final Provider<TaskFetchInAppUpdateStatus> taskFetchInAppUpdateStatusProvider;

  /**
   * The parameter order here must line up with create and with the field assignments. Every
   * parameter has a different Provider type, so passing two of them in swapped positions is a
   * compile error, not a silent mismatch.
   */
  public BootstrapperModule_ProvidesBootstrapperTasksFactory(
      Provider<TaskAppBootstrap> taskAppBootstrapProvider,
      Provider<TaskImageCapture> taskImageCaptureProvider,
      Provider<TaskMobileShell> taskMobileShellProvider,
      Provider<TaskWeb> taskWebProvider,
      Provider<TaskIxpClient> taskIxpClientProvider,
      Provider<TaskButton> taskButtonProvider,
      Provider<TaskTrackers> taskTrackersProvider,
      Provider<TaskCaaS> taskCaaSProvider,
      Provider<TaskSegment> taskSegmentProvider,
      Provider<TaskDeviceId> taskDeviceIdProvider,
      Provider<TaskCommerceApiPricing> taskCommerceApiPricingProvider,
      Provider<TaskIntuitDesignSystem> taskIntuitDesignSystemProvider,
      Provider<TaskPushNotificationInitialization> taskPushNotificationInitializationProvider,
      Provider<TaskDebugOverrides> taskDebugOverridesProvider,
      Provider<TaskDataXWidget> taskDataXWidgetProvider,
      Provider<TaskSmartlook> taskSmartlookProvider,
      Provider<TaskFeatureEnablement> taskFeatureEnablementProvider,
      Provider<TaskBootstrapCompletion> taskBootstrapCompletionProvider,
      Provider<TaskFetchInAppUpdateStatus> taskFetchInAppUpdateStatusProvider) {
    // These lines only store the providers and call none of them, so creating the factory builds
    // no task and triggers no dependency lookups.
    this.taskAppBootstrapProvider = taskAppBootstrapProvider;
    this.taskImageCaptureProvider = taskImageCaptureProvider;
    this.taskMobileShellProvider = taskMobileShellProvider;
    this.taskWebProvider = taskWebProvider;
    this.taskIxpClientProvider = taskIxpClientProvider;
    this.taskButtonProvider = taskButtonProvider;
    this.taskTrackersProvider = taskTrackersProvider;
    this.taskCaaSProvider = taskCaaSProvider;
    this.taskSegmentProvider = taskSegmentProvider;
    this.taskDeviceIdProvider = taskDeviceIdProvider;
    this.taskCommerceApiPricingProvider = taskCommerceApiPricingProvider;
    this.taskIntuitDesignSystemProvider = taskIntuitDesignSystemProvider;
    this.taskPushNotificationInitializationProvider = taskPushNotificationInitializationProvider;
    this.taskDebugOverridesProvider = taskDebugOverridesProvider;
    this.taskDataXWidgetProvider = taskDataXWidgetProvider;
    this.taskSmartlookProvider = taskSmartlookProvider;
    this.taskFeatureEnablementProvider = taskFeatureEnablementProvider;
    this.taskBootstrapCompletionProvider = taskBootstrapCompletionProvider;
    this.taskFetchInAppUpdateStatusProvider = taskFetchInAppUpdateStatusProvider;
  }

  /**
   * This factory caches nothing. Whether repeated calls return the same task objects depends on
   * how each Provider is bound, and the module is invoked again on every call.
   */
  @Override
  public List<BootstrapTask> get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed,
    // from TaskAppBootstrap to TaskFetchInAppUpdateStatus. If any provider throws, the later ones
    // are not queried and the module is never called.
    return providesBootstrapperTasks(taskAppBootstrapProvider.get(), taskImageCaptureProvider.get(), taskMobileShellProvider.get(), taskWebProvider.get(), taskIxpClientProvider.get(), taskButtonProvider.get(), taskTrackersProvider.get(), taskCaaSProvider.get(), taskSegmentProvider.get(), taskDeviceIdProvider.get(), taskCommerceApiPricingProvider.get(), taskIntuitDesignSystemProvider.get(), taskPushNotificationInitializationProvider.get(), taskDebugOverridesProvider.get(), taskDataXWidgetProvider.get(), taskSmartlookProvider.get(), taskFeatureEnablementProvider.get(), taskBootstrapCompletionProvider.get(), taskFetchInAppUpdateStatusProvider.get());
  }

  /**
   * This static entry point does the same as the constructor. It also resolves nothing up front,
   * so it is cheap to call while the object graph is being wired.
   */
  public static BootstrapperModule_ProvidesBootstrapperTasksFactory create(
      Provider<TaskAppBootstrap> taskAppBootstrapProvider,
      Provider<TaskImageCapture> taskImageCaptureProvider,
      Provider<TaskMobileShell> taskMobileShellProvider,
      Provider<TaskWeb> taskWebProvider,
      Provider<TaskIxpClient> taskIxpClientProvider,
      Provider<TaskButton> taskButtonProvider,
      Provider<TaskTrackers> taskTrackersProvider,
      Provider<TaskCaaS> taskCaaSProvider,
      Provider<TaskSegment> taskSegmentProvider,
      Provider<TaskDeviceId> taskDeviceIdProvider,
      Provider<TaskCommerceApiPricing> taskCommerceApiPricingProvider,
      Provider<TaskIntuitDesignSystem> taskIntuitDesignSystemProvider,
      Provider<TaskPushNotificationInitialization> taskPushNotificationInitializationProvider,
      Provider<TaskDebugOverrides> taskDebugOverridesProvider,
      Provider<TaskDataXWidget> taskDataXWidgetProvider,
      Provider<TaskSmartlook> taskSmartlookProvider,
      Provider<TaskFeatureEnablement> taskFeatureEnablementProvider,
      Provider<TaskBootstrapCompletion> taskBootstrapCompletionProvider,
      Provider<TaskFetchInAppUpdateStatus> taskFetchInAppUpdateStatusProvider) {
    return new BootstrapperModule_ProvidesBootstrapperTasksFactory(taskAppBootstrapProvider, taskImageCaptureProvider, taskMobileShellProvider, taskWebProvider, taskIxpClientProvider, taskButtonProvider, taskTrackersProvider, taskCaaSProvider, taskSegmentProvider, taskDeviceIdProvider, taskCommerceApiPricingProvider, taskIntuitDesignSystemProvider, taskPushNotificationInitializationProvider, taskDebugOverridesProvider, taskDataXWidgetProvider, taskSmartlookProvider, taskFeatureEnablementProvider, taskBootstrapCompletionProvider, taskFetchInAppUpdateStatusProvider);
  }

  /**
   * This is the shared path behind get(). It takes the nineteen tasks in the same positions that
   * get() fills and forwards them unchanged to the module's shared INSTANCE.
   */
  public static List<BootstrapTask> providesBootstrapperTasks(
      TaskAppBootstrap taskAppBootstrap, TaskImageCapture taskImageCapture,
      TaskMobileShell taskMobileShell, TaskWeb taskWeb, TaskIxpClient taskIxpClient,
      TaskButton taskButton, TaskTrackers taskTrackers, TaskCaaS taskCaaS,
      TaskSegment taskSegment, TaskDeviceId taskDeviceId,
      TaskCommerceApiPricing taskCommerceApiPricing, TaskIntuitDesignSystem taskIntuitDesignSystem,
      TaskPushNotificationInitialization taskPushNotificationInitialization,
      TaskDebugOverrides taskDebugOverrides, TaskDataXWidget taskDataXWidget,
      TaskSmartlook taskSmartlook, TaskFeatureEnablement taskFeatureEnablement,
      TaskBootstrapCompletion taskBootstrapCompletion,
      TaskFetchInAppUpdateStatus taskFetchInAppUpdateStatus) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so any
    // caller of get() or of this method never receives a null list.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesBootstrapperTasks(taskAppBootstrap, taskImageCapture, taskMobileShell, taskWeb, taskIxpClient, taskButton, taskTrackers, taskCaaS, taskSegment, taskDeviceId, taskCommerceApiPricing, taskIntuitDesignSystem, taskPushNotificationInitialization, taskDebugOverrides, taskDataXWidget, taskSmartlook, taskFeatureEnablement, taskBootstrapCompletion, taskFetchInAppUpdateStatus));
  }
}
