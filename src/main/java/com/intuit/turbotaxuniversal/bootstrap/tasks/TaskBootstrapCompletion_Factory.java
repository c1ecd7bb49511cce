/*
 * Builds TaskBootstrapCompletion instances for the dependency graph. The ABTestInterface
 * dependency is handed over as a Lazy instead of an instance, so it is only resolved when the task
 * first asks for it.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks;

import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBootstrapCompletion_Factory implements Factory<TaskBootstrapCompletion> {
  private final Provider<ABTestInterface> abTestInterfaceProvider;

  public TaskBootstrapCompletion_Factory(Provider<ABTestInterface> abTestInterfaceProvider) {
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  @Override
  public TaskBootstrapCompletion get() {
    // DoubleCheck.lazy wraps the provider in a memoizing Lazy. The first get() on it resolves
    // ABTestInterface and later calls reuse that value. Each call here makes a fresh Lazy, so
    // every TaskBootstrapCompletion keeps its own cache.
    return newInstance(DoubleCheck.lazy(abTestInterfaceProvider));
  }

  public static TaskBootstrapCompletion_Factory create(
      Provider<ABTestInterface> abTestInterfaceProvider) {
    return new TaskBootstrapCompletion_Factory(abTestInterfaceProvider);
  }

  public static TaskBootstrapCompletion newInstance(
      Lazy<ABTestInterface> abTestInterfaceLazy) {
    return new TaskBootstrapCompletion(abTestInterfaceLazy);
  }
}
