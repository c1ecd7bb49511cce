/*
 * Builds the app's startup bootstrapper for Hilt's singleton component. Each task provider
 * constructs one bootstrap task from injected collaborators. providesBootstrapperTasks gathers
 * those tasks into one singleton list, and providesBootstrapper pairs that list with the
 * dependency map from TTMobileBootstrapperTasks to create the singleton Bootstrapper. Only the
 * bootstrapper and the task list carry @Singleton, so the individual task providers are unscoped
 * and run again for every injection that asks for a task. Several tasks take dagger.Lazy wrappers,
 * so their collaborators are only built when the task calls get().
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper

import com.intuit.turbotaxuniversal.dagger.qualifiers.DeveloperOptionsPreferencesStore
import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.mobile.bootstrap.Bootstrapper
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.preferences.BuildConfig
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository
import com.intuit.turbotaxuniversal.bootstrap.TTMobileBootstrapperTasks
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskAppBootstrap
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskBootstrapCompletion
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskButton
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCaaS
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCommerceApiPricing
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDataXWidget
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDebugOverrides
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDeviceId
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFeatureEnablement
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFetchInAppUpdateStatus
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskImageCapture
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIntuitDesignSystem
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIxpClient
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskMobileShell
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskPushNotificationInitialization
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSegment
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSmartlook
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskTrackers
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskWeb
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module()
@InstallIn(SingletonComponent::class)
object BootstrapperModule {

  /**
   * Return a bootstrapper instance with the defined bootstrap tasks
   */
  @Provides
  @Singleton
  fun providesBootstrapper(
    @ApplicationContext context: Context,
    tasks: List<@JvmSuppressWildcards BootstrapTask>,
    taskDependencies: Map<String, @JvmSuppressWildcards List<String>>,
    timeMeasurements: TimeMeasurements,
    loggingDelegate: ILoggingDelegate,
    performanceDelegate: IPerformanceDelegate
  ): BootstrapperInterface {
    // Dagger resolves the task list and dependency map from the providers below. Because of
    // @Singleton, this Bootstrapper, and with it its task list, is built once per application
    // component and shared by every injector. The @JvmSuppressWildcards on the list and map value
    // types keeps the Java signature as List<BootstrapTask> rather than a wildcard type, so it
    // matches the bindings provided here.
    return Bootstrapper(context, tasks, taskDependencies, timeMeasurements, loggingDelegate, performanceDelegate)
  }

  @Provides
  fun providesBootstrapperTaskDependencies(): Map<String, List<String>> {
    // The map's String keys and List<String> values come only from
    // TTMobileBootstrapperTasks.buildDependencies; the provider is unscoped, so each injection
    // calls that builder again.
    return TTMobileBootstrapperTasks.buildDependencies()
  }

  @Provides
  fun providesTaskAppBootstrapper(
    @ApplicationContext context: Context
  ): TaskAppBootstrap {
    return TaskAppBootstrap(context)
  }

  @Provides
  fun providesTaskButton(
    @ApplicationContext context: Context,
    loggingDelegate: ILoggingDelegate
  ): TaskButton {
    return TaskButton(context, loggingDelegate)
  }

  @Provides
  fun providesTaskCaaS(
    configuration: ConfigurationInterface
  ): TaskCaaS {
    return TaskCaaS(configuration)
  }

  @Provides
  fun providesTaskDebugOverrides(
    @DeveloperOptionsPreferencesStore preferencesStore: PreferencesStoreInterface,
    sessionManager: SessionManager,
    appConfig: AppConfigInterface,
    srsConfig: SrsConfigInterface
  ): TaskDebugOverrides {
    return TaskDebugOverrides(preferencesStore, sessionManager, srsConfig)
  }

  @Provides
  fun providesTaskDeviceId(
    featuerFlagConfig: FeatureFlagConfigInterface,
    deviceIdRepository: DeviceIdRepositoryInterface,
    deepLinkIntentRepository: DeepLinkIntentRepositoryInterface,
    loggingDelegate: ILoggingDelegate
  ): TaskDeviceId {
    return TaskDeviceId(featuerFlagConfig, deviceIdRepository, deepLinkIntentRepository, loggingDelegate)
  }

  @Provides
  fun providesTaskSmartlook (
    smartlook: Lazy<Smartlook>
  ): TaskSmartlook {
    // The task receives the dagger.Lazy itself, so Smartlook is not constructed when the task is
    // built but only when the task first calls get(); later get() calls on the same Lazy return
    // that same instance.
    return TaskSmartlook(smartlook)
  }

  @Provides
  fun providesTaskElasticPathPricing(
    pricingManager: PricingManagerInterface,
    featureFlagConfiguration: FeatureFlagConfigInterface,
    loggingDelegate: ILoggingDelegate
  ): TaskCommerceApiPricing {
    // Dagger keys this binding by its TaskCommerceApiPricing return type, so the method name plays
    // no part in which task it supplies; the pricing manager and feature flag configuration are
    // handed to the task unchanged.
    return TaskCommerceApiPricing(pricingManager, featureFlagConfiguration, loggingDelegate)
  }

  @Provides
  fun providesTaskImageCapture(
    @ApplicationContext context: Context,
    loggingDelegate: ILoggingDelegate,
  ) : TaskImageCapture {
    return TaskImageCapture(context, loggingDelegate)
  }

  @Provides
  fun providesTaskIntuitDesignSystem(

  ): TaskIntuitDesignSystem {
    // No dependencies are injected, so a fresh TaskIntuitDesignSystem is built with its
    // no-argument constructor whenever one is requested.
    return TaskIntuitDesignSystem()
  }

  @Provides
  fun providesTaskIxpClient(
    configuration: ConfigurationInterface,
    deviceIdRepository: DeviceIdRepositoryInterface,
    eventPublisher: SegmentAnalyticsInterface,
    loggingDelegate: ILoggingDelegate,
    codeDurationTracker: CodeDurationTrackerInterface,
    shellClientDelegate: IShellAuthClientDelegate
  ): TaskIxpClient {
    // Six collaborators are resolved by type and passed positionally, so this argument order must
    // follow the TaskIxpClient constructor's parameter order.
    return TaskIxpClient(configuration, deviceIdRepository, eventPublisher, loggingDelegate, codeDurationTracker, shellClientDelegate)
  }

  @Provides
  fun providesTaskMobileShell(
    @ApplicationContext context: Context,
    sandbox: ISandbox,
    application: TurboTaxUniversalApp,
    authManager: AuthManager,
    performanceDelegate: IPerformanceDelegate
  ): TaskMobileShell {
    // The application is injected as the concrete TurboTaxUniversalApp type, so a binding for that
    // type must exist in the singleton component; the same ISandbox binding is also handed to
    // TaskDataXWidget.
    return TaskMobileShell(context, sandbox, application, authManager, performanceDelegate)
  }

  @Provides
  fun providesTaskDataXWidget(
    sandbox: ISandbox
  ): TaskDataXWidget {
    return TaskDataXWidget(sandbox)
  }

  @Provides
  fun providesTaskWeb(
    cookieRepository: CookieRepository
  ): TaskWeb {
    return TaskWeb(cookieRepository)
  }

  @Provides
  fun providesTaskSegment(
    @ApplicationContext context: Context,
    segmentUtil: SegmentUtil,
    loggingDelegate: ILoggingDelegate
  ): TaskSegment {
    return TaskSegment(context, segmentUtil, loggingDelegate)
  }

  @Provides
  fun providesTaskTrackers(
    @ApplicationContext context: Context,
    marketingEventPublisher: Lazy<MarketingEventPublisher>
  ): TaskTrackers {
    // MarketingEventPublisher arrives wrapped in dagger.Lazy, deferring its construction until
    // TaskTrackers calls get().
    return TaskTrackers(context, marketingEventPublisher)
  }

  @Provides
  fun providesTaskPushNotificationInitialization(
    pushNotificationInitializer: PushNotificationInitializerInterface
  ): TaskPushNotificationInitialization {
    return TaskPushNotificationInitialization(pushNotificationInitializer)
  }

  @Provides
  fun providesTaskFeatureEnablement(
    featureRepository: Lazy<FeatureRepositoryInterface>
  ): TaskFeatureEnablement {
    // Likewise deferred: the feature repository is built only when TaskFeatureEnablement first
    // calls get() on the Lazy.
    return TaskFeatureEnablement(featureRepository)
  }

  @Provides
  fun providesTaskFetchInAppUpdateStatus(
    inAppUpdateManager: InAppUpdateManager
  ): TaskFetchInAppUpdateStatus {
    return TaskFetchInAppUpdateStatus(inAppUpdateManager)
  }

  @Provides
  fun providesTaskBootstrapCompletion(
    abTestInterface: Lazy<ABTestInterface>
  ): TaskBootstrapCompletion {
    // ABTestInterface is also passed as dagger.Lazy, so creating this task does not construct the
    // A/B test implementation.
    return TaskBootstrapCompletion(abTestInterface)
  }

  /**
   * List of bootstrap tasks; the debug overrides task is only included in debug builds.
   */
  @Provides
  @Singleton
  fun providesBootstrapperTasks(
      taskAppBootstrap: TaskAppBootstrap,
      taskImageCapture: TaskImageCapture,
      taskMobileShell: TaskMobileShell,
      taskWeb: TaskWeb,
      taskIxpClient: TaskIxpClient,
      taskButton: TaskButton,
      taskTrackers: TaskTrackers,
      taskCaaS: TaskCaaS,
      taskSegment: TaskSegment,
      taskDeviceId: TaskDeviceId,
      taskCommerceApiPricing: TaskCommerceApiPricing,
      taskIntuitDesignSystem: TaskIntuitDesignSystem,
      taskPushNotificationInitialization: TaskPushNotificationInitialization,
      taskDebugOverrides: TaskDebugOverrides,
      taskDataXWidget: TaskDataXWidget,
      taskSmartlook: TaskSmartlook,
      taskFeatureEnablement: TaskFeatureEnablement,
      taskBootstrapCompletion: TaskBootstrapCompletion,
      taskFetchInAppUpdateStatus: TaskFetchInAppUpdateStatus
  ): List<@JvmSuppressWildcards BootstrapTask> {
      // Every argument except the last is a non-null task, so listOfNotNull can only drop the null
      // produced when BuildConfig.DEBUG is false. Release builds therefore get eighteen tasks and
      // debug builds nineteen, with TaskDebugOverrides last. TaskDebugOverrides is still
      // constructed and injected in both cases because it is a parameter here; only its inclusion
      // in the list depends on the flag.
      return listOfNotNull(
          taskAppBootstrap,
          taskImageCapture,
          taskMobileShell,
          taskWeb,
          taskIxpClient,
          taskButton,
          taskTrackers,
          taskCaaS,
          taskSegment,
          taskDeviceId,
          taskCommerceApiPricing,
          taskIntuitDesignSystem,
          taskPushNotificationInitialization,
          taskSmartlook,
          taskDataXWidget,
          taskFeatureEnablement,
          taskBootstrapCompletion,
          taskFetchInAppUpdateStatus,
          if (BuildConfig.DEBUG) taskDebugOverrides else null
      )
  }
}
