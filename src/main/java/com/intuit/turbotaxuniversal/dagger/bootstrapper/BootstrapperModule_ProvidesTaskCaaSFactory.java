/*
 * Supplies a TaskCaaS built from a ConfigurationInterface. The configuration is resolved through
 * its provider on every get() call and passed to the module's providesTaskCaaS.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCaaS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskCaaSFactory implements Factory<TaskCaaS> {
  private final Provider<ConfigurationInterface> configurationProvider;

  public BootstrapperModule_ProvidesTaskCaaSFactory(
      Provider<ConfigurationInterface> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TaskCaaS get() {
    return providesTaskCaaS(configurationProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskCaaSFactory create(
      Provider<ConfigurationInterface> configurationProvider) {
    return new BootstrapperModule_ProvidesTaskCaaSFactory(configurationProvider);
  }

  public static TaskCaaS providesTaskCaaS(ConfigurationInterface configuration) {
    // A null return from the module raises a NullPointerException here instead of being handed to
    // the code that asked for the TaskCaaS.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskCaaS(configuration));
  }
}
