/*
 * Supplies a TaskDataXWidget from an ISandbox. get() resolves the sandbox from its provider and
 * passes it to the module. The static providesTaskDataXWidget does the same for a sandbox the
 * caller already has.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDataXWidget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskDataXWidgetFactory implements Factory<TaskDataXWidget> {
  private final Provider<ISandbox> sandboxProvider;

  public BootstrapperModule_ProvidesTaskDataXWidgetFactory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public TaskDataXWidget get() {
    return providesTaskDataXWidget(sandboxProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskDataXWidgetFactory create(
      Provider<ISandbox> sandboxProvider) {
    return new BootstrapperModule_ProvidesTaskDataXWidgetFactory(sandboxProvider);
  }

  public static TaskDataXWidget providesTaskDataXWidget(ISandbox sandbox) {
    // A null TaskDataXWidget from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskDataXWidget(sandbox));
  }
}
