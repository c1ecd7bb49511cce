/*
 * Fills a TTUSettingsActivity's injected fields from ten providers kept since construction.
 * injectMembers first sets the six fields owned by BaseTTUActivity through that class's helpers,
 * then the activity's own app, file and URL configuration and global experience interface through
 * the four static setters below. Every dependency is fetched while injectMembers runs, except the
 * logging delegate, which is handed over as a lazy wrapper. The first six providers match the ones
 * the external-view injector passes to the same base helpers.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_MembersInjector;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TTUSettingsActivity_MembersInjector implements MembersInjector<TTUSettingsActivity> {
  /**
   * Providers are only stored until injectMembers; whether a get() returns a new or shared object
   * is up to the provider given, not this class.
   */
  private final Provider<DialogCoordinator> dialogCoordinatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  /**
   * The next four providers feed only the subclass fields, not BaseTTUActivity.
   */
  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<FileConfigInterface> fileConfigurationProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  /**
   * Keeps the ten references without calling any of them, so building the injector creates no
   * dependency.
   */
  public TTUSettingsActivity_MembersInjector(Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FileConfigInterface> fileConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.fileConfigurationProvider = fileConfigurationProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
  }

  /**
   * Same providers in the same order as the constructor; each parameter type differs, so swapped
   * arguments fail to compile rather than mis-wire fields.
   */
  public static MembersInjector<TTUSettingsActivity> create(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FileConfigInterface> fileConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    return new TTUSettingsActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider, appConfigurationProvider, fileConfigurationProvider, urlConfigurationProvider, globalExperienceInterfaceProvider);
  }

  @Override
  public void injectMembers(TTUSettingsActivity instance) {
    // Fields are set one by one as their providers return; if any get() throws, injection stops
    // and this and all later fields stay unset.
    BaseTTUActivity_MembersInjector.injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    BaseTTUActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseTTUActivity_MembersInjector.injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy delays the provider's get() until the first Lazy.get() and caches that
    // result, so the logging delegate is built at most once and only if used.
    BaseTTUActivity_MembersInjector.injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    BaseTTUActivity_MembersInjector.injectEventPublisher(instance, eventPublisherProvider.get());
    BaseTTUActivity_MembersInjector.injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    // The remaining four fields are declared on TTUSettingsActivity, so they are assigned through
    // this class's own setters after the base-class ones.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectFileConfiguration(instance, fileConfigurationProvider.get());
    injectUrlConfiguration(instance, urlConfigurationProvider.get());
    injectGlobalExperienceInterface(instance, globalExperienceInterfaceProvider.get());
  }

  /**
   * Direct assignment with no check: the field must be reachable from this package, and a null
   * argument is stored as is.
   */
  public static void injectAppConfiguration(TTUSettingsActivity instance,
      AppConfigInterface appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectFileConfiguration(TTUSettingsActivity instance,
      FileConfigInterface fileConfiguration) {
    instance.fileConfiguration = fileConfiguration;
  }

  public static void injectUrlConfiguration(TTUSettingsActivity instance,
      UrlConfigInterface urlConfiguration) {
    instance.urlConfiguration = urlConfiguration;
  }

  /**
   * Public and static like the other setters, so any caller holding a TTUSettingsActivity can set
   * this field without running the full injectMembers.
   */
  public static void injectGlobalExperienceInterface(TTUSettingsActivity instance,
      GlobalExperienceInterface globalExperienceInterface) {
    instance.globalExperienceInterface = globalExperienceInterface;
  }
}
