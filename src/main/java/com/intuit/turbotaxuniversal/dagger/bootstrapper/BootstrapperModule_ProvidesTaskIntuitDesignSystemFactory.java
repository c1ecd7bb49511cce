/*
 * Supplies the design-system startup task, which takes no dependencies, so the factory holds no
 * state and a single shared instance serves every create() caller.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIntuitDesignSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapperModule_ProvidesTaskIntuitDesignSystemFactory implements Factory<TaskIntuitDesignSystem> {
  @Override
  public TaskIntuitDesignSystem get() {
    return providesTaskIntuitDesignSystem();
  }

  public static BootstrapperModule_ProvidesTaskIntuitDesignSystemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskIntuitDesignSystem providesTaskIntuitDesignSystem() {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskIntuitDesignSystem());
  }

  /**
   * Holder idiom: the JVM initializes this class, and so builds INSTANCE, only when create() first
   * reads it. Class initialization makes that single construction thread-safe without locking in
   * create().
   */
  private static final class InstanceHolder {
    private static final BootstrapperModule_ProvidesTaskIntuitDesignSystemFactory INSTANCE = new BootstrapperModule_ProvidesTaskIntuitDesignSystemFactory();
  }
}
