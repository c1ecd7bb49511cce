/*
 * Supplies a TaskDeviceId built from four dependencies: a FeatureFlagConfigInterface, a
 * DeviceIdRepositoryInterface, a DeepLinkIntentRepositoryInterface and an ILoggingDelegate. The
 * constructor and create only store the providers. Each get() resolves all four and passes them
 * through the static providesTaskDeviceId to the module's shared INSTANCE. The module's result is
 * null-checked before it is returned, so a TaskDeviceId obtained here is never null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDeviceId;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskDeviceIdFactory implements Factory<TaskDeviceId> {
  private final Provider<FeatureFlagConfigInterface> featuerFlagConfigProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  private final Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * The four parameters have distinct Provider types, so the constructor, create and get() must
   * stay in this order or the code does not compile.
   */
  public BootstrapperModule_ProvidesTaskDeviceIdFactory(
      Provider<FeatureFlagConfigInterface> featuerFlagConfigProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.featuerFlagConfigProvider = featuerFlagConfigProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.deepLinkIntentRepositoryProvider = deepLinkIntentRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskDeviceId get() {
    // The dependencies are resolved in order: feature flag config, device id repository, deep link
    // intent repository, logging delegate. If one provider throws, the later ones are not queried
    // and the module is not called.
    return providesTaskDeviceId(featuerFlagConfigProvider.get(), deviceIdRepositoryProvider.get(), deepLinkIntentRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskDeviceIdFactory create(
      Provider<FeatureFlagConfigInterface> featuerFlagConfigProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskDeviceIdFactory(featuerFlagConfigProvider, deviceIdRepositoryProvider, deepLinkIntentRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * The logging delegate is named iLoggingDelegate here and loggingDelegate in the providers. Java
   * binds arguments by position, so only the order of the four parameters matters.
   */
  public static TaskDeviceId providesTaskDeviceId(FeatureFlagConfigInterface featuerFlagConfig,
      DeviceIdRepositoryInterface deviceIdRepository,
      DeepLinkIntentRepositoryInterface deepLinkIntentRepository, ILoggingDelegate iLoggingDelegate) {
    // A null TaskDeviceId from the module raises a NullPointerException here instead of reaching
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskDeviceId(featuerFlagConfig, deviceIdRepository, deepLinkIntentRepository, iLoggingDelegate));
  }
}
