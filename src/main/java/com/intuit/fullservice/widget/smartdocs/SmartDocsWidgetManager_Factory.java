/*
 * Builds SmartDocsWidgetManager instances: get pulls a composite config and a sandbox from their
 * providers and hands them to newInstance, which calls the constructor with the config first.
 */
package com.intuit.fullservice.widget.smartdocs;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartDocsWidgetManager_Factory implements Factory<SmartDocsWidgetManager> {
  private final Provider<CompositeConfigInterface> configProvider;

  private final Provider<ISandbox> sandboxProvider;

  public SmartDocsWidgetManager_Factory(Provider<CompositeConfigInterface> configProvider,
      Provider<ISandbox> sandboxProvider) {
    this.configProvider = configProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public SmartDocsWidgetManager get() {
    // Both providers are asked again on each call and newInstance always uses new, so repeated
    // calls yield a fresh manager every time.
    return newInstance(configProvider.get(), sandboxProvider.get());
  }

  public static SmartDocsWidgetManager_Factory create(
      Provider<CompositeConfigInterface> configProvider, Provider<ISandbox> sandboxProvider) {
    // Only stores the providers; no lookup happens here.
    return new SmartDocsWidgetManager_Factory(configProvider, sandboxProvider);
  }

  public static SmartDocsWidgetManager newInstance(CompositeConfigInterface config,
      ISandbox sandbox) {
    return new SmartDocsWidgetManager(config, sandbox);
  }
}
