/*
 * Supplies the task dependency map, keyed by String with List<String> values, from
 * BootstrapperModule.INSTANCE, and needs no inputs. Since it holds no state, create() returns one
 * shared factory, and each get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class BootstrapperModule_ProvidesBootstrapperTaskDependenciesFactory implements Factory<Map<String, List<String>>> {
  @Override
  public Map<String, List<String>> get() {
    return providesBootstrapperTaskDependencies();
  }

  public static BootstrapperModule_ProvidesBootstrapperTaskDependenciesFactory create() {
    // Every create() call returns the same instance, so callers must not rely on identity to tell
    // two uses apart.
    return InstanceHolder.INSTANCE;
  }

  public static Map<String, List<String>> providesBootstrapperTaskDependencies() {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesBootstrapperTaskDependencies());
  }

  /**
   * The JVM initializes this holder class on first access, so the shared factory is built lazily,
   * exactly once and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BootstrapperModule_ProvidesBootstrapperTaskDependenciesFactory INSTANCE = new BootstrapperModule_ProvidesBootstrapperTaskDependenciesFactory();
  }
}
