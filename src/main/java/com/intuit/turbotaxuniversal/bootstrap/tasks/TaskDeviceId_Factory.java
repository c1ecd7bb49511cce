/*
 * Builds TaskDeviceId instances from four injected dependencies: feature-flag config, device-id
 * repository, deep-link intent repository and a logging delegate. The constructor only stores the
 * four providers. Resolution happens in get(), which pulls one value from each provider and passes
 * them to newInstance in a fixed order.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDeviceId_Factory implements Factory<TaskDeviceId> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider;

  private final Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaskDeviceId_Factory(Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.deviceIdRepositoryInterfaceProvider = deviceIdRepositoryInterfaceProvider;
    this.deepLinkIntentRepositoryProvider = deepLinkIntentRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskDeviceId get() {
    // All four providers are resolved eagerly, left to right, on every call, and a new
    // TaskDeviceId is built each time. Whether a dependency is shared or fresh depends on how its
    // provider is scoped, not on this factory. If any provider throws, no task is created.
    return newInstance(featureFlagConfigProvider.get(), deviceIdRepositoryInterfaceProvider.get(), deepLinkIntentRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static TaskDeviceId_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaskDeviceId_Factory(featureFlagConfigProvider, deviceIdRepositoryInterfaceProvider, deepLinkIntentRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Static entry point that skips the providers entirely, letting callers build the task from
   * concrete values. The argument order must match the TaskDeviceId constructor, since two
   * repository interfaces sit side by side and a swap would fail to compile only if their types
   * differ.
   */
  public static TaskDeviceId newInstance(FeatureFlagConfigInterface featureFlagConfig,
      DeviceIdRepositoryInterface deviceIdRepository,
      DeepLinkIntentRepositoryInterface deepLinkIntentRepository,
      ILoggingDelegate loggingDelegate) {
    return new TaskDeviceId(featureFlagConfig, deviceIdRepository, deepLinkIntentRepository, loggingDelegate);
  }
}
