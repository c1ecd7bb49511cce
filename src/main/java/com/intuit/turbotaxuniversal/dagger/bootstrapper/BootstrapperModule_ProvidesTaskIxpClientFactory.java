/*
 * Supplies the TaskIxpClient startup task from six dependencies: configuration, a device-id
 * repository, an analytics event publisher, a logging delegate, a code-duration tracker and a
 * shell auth delegate. The constructor and create() only store the six providers. get() resolves
 * all of them and passes them to the static providesTaskIxpClient, which calls
 * BootstrapperModule.INSTANCE and rejects a null task.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.intuitappshelllib.IShellAuthClientDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIxpClient;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskIxpClientFactory implements Factory<TaskIxpClient> {
  private final Provider<ConfigurationInterface> configurationProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<IShellAuthClientDelegate> shellClientDelegateProvider;

  /**
   * Stores the providers without calling them, so the six dependencies can be wired before any of
   * them is built; nothing is constructed until get().
   */
  public BootstrapperModule_ProvidesTaskIxpClientFactory(
      Provider<ConfigurationInterface> configurationProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<IShellAuthClientDelegate> shellClientDelegateProvider) {
    this.configurationProvider = configurationProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.shellClientDelegateProvider = shellClientDelegateProvider;
  }

  @Override
  public TaskIxpClient get() {
    // All six providers are resolved eagerly, left to right, before the module method is entered.
    // If any provider throws, the exception propagates out of get() and the module is never
    // called. Each get() repeats all six lookups.
    return providesTaskIxpClient(configurationProvider.get(), deviceIdRepositoryProvider.get(), eventPublisherProvider.get(), loggingDelegateProvider.get(), codeDurationTrackerProvider.get(), shellClientDelegateProvider.get());
  }

  /**
   * Same result as the constructor, but this creates a new factory on each call, unlike the
   * shared-instance holder used where a factory has no dependencies.
   */
  public static BootstrapperModule_ProvidesTaskIxpClientFactory create(
      Provider<ConfigurationInterface> configurationProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<IShellAuthClientDelegate> shellClientDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskIxpClientFactory(configurationProvider, deviceIdRepositoryProvider, eventPublisherProvider, loggingDelegateProvider, codeDurationTrackerProvider, shellClientDelegateProvider);
  }

  public static TaskIxpClient providesTaskIxpClient(ConfigurationInterface configuration,
      DeviceIdRepositoryInterface deviceIdRepository, SegmentAnalyticsInterface eventPublisher,
      ILoggingDelegate loggingDelegate, CodeDurationTrackerInterface codeDurationTracker,
      IShellAuthClientDelegate shellClientDelegate) {
    // Usable without a factory instance. The null check turns a null from the module into an
    // immediate NullPointerException whose message says a provides method returned null.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskIxpClient(configuration, deviceIdRepository, eventPublisher, loggingDelegate, codeDurationTracker, shellClientDelegate));
  }
}
