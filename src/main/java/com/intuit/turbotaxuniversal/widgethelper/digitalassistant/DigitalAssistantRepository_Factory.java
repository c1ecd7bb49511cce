/*
 * Builds DigitalAssistantRepository objects from providers of a configuration, an Android Context
 * and an ISandbox. get() resolves the three providers in that order and passes the results to
 * newInstance, which calls the repository constructor. create() and the public constructor both
 * only store the providers.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.ConfigurationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalAssistantRepository_Factory implements Factory<DigitalAssistantRepository> {
  private final Provider<ConfigurationInterface> configurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  public DigitalAssistantRepository_Factory(
      Provider<ConfigurationInterface> configurationProvider,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DigitalAssistantRepository get() {
    // A new repository is built on every call. Any single-instance behavior has to come from the
    // scope of the binding that uses this factory, not from this class.
    return newInstance(configurationProvider.get(), contextProvider.get(), sandboxProvider.get());
  }

  public static DigitalAssistantRepository_Factory create(
      Provider<ConfigurationInterface> configurationProvider,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider) {
    return new DigitalAssistantRepository_Factory(configurationProvider, contextProvider, sandboxProvider);
  }

  public static DigitalAssistantRepository newInstance(ConfigurationInterface configuration,
      Context context, ISandbox sandbox) {
    return new DigitalAssistantRepository(configuration, context, sandbox);
  }
}
