/*
 * Fills a TritonWidgetContainerActivity's app config and sandbox fields from two providers. create
 * wraps the providers. injectMembers asks each provider for a value when it is called, config
 * first and then sandbox. It writes each value straight into the activity through the static
 * setters, which callers that already hold the values can also use directly.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TritonWidgetContainerActivity_MembersInjector implements MembersInjector<TritonWidgetContainerActivity> {
  private final Provider<AppConfigInterface> appConfigInterfaceProvider;

  private final Provider<ISandbox> sandboxProvider;

  public TritonWidgetContainerActivity_MembersInjector(
      Provider<AppConfigInterface> appConfigInterfaceProvider, Provider<ISandbox> sandboxProvider) {
    this.appConfigInterfaceProvider = appConfigInterfaceProvider;
    this.sandboxProvider = sandboxProvider;
  }

  public static MembersInjector<TritonWidgetContainerActivity> create(
      Provider<AppConfigInterface> appConfigInterfaceProvider, Provider<ISandbox> sandboxProvider) {
    return new TritonWidgetContainerActivity_MembersInjector(appConfigInterfaceProvider, sandboxProvider);
  }

  @Override
  public void injectMembers(TritonWidgetContainerActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh object
    // depends on how the provider is bound.
    injectAppConfigInterface(instance, appConfigInterfaceProvider.get());
    injectSandbox(instance, sandboxProvider.get());
  }

  public static void injectAppConfigInterface(TritonWidgetContainerActivity instance,
      AppConfigInterface appConfigInterface) {
    instance.appConfigInterface = appConfigInterface;
  }

  public static void injectSandbox(TritonWidgetContainerActivity instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }
}
