/*
 * Builds SmartDocsWidgetManager objects for Dagger from a CompositeConfigInterface provider and an
 * ISandbox provider, both held in final fields. get() reads each provider once per call and
 * forwards the two values to newInstance(), which calls the constructor directly. create() wraps
 * two providers in a new factory.
 */
package com.intuit.android.datax.checklist.widget.smartdocs;

import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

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
    // The factory keeps no instance, so each call yields a new manager regardless of how the
    // providers scope their values.
    return newInstance(configProvider.get(), sandboxProvider.get());
  }

  public static SmartDocsWidgetManager_Factory create(
      Provider<CompositeConfigInterface> configProvider, Provider<ISandbox> sandboxProvider) {
    return new SmartDocsWidgetManager_Factory(configProvider, sandboxProvider);
  }

  public static SmartDocsWidgetManager newInstance(CompositeConfigInterface config,
      ISandbox sandbox) {
    return new SmartDocsWidgetManager(config, sandbox);
  }
}
