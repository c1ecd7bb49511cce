/*
 * Supplies a TaskBootstrapCompletion whose ABTestInterface dependency is handed over as a Lazy
 * rather than as a resolved instance, so building the task does not itself look up the
 * ABTestInterface.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskBootstrapCompletion;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskBootstrapCompletionFactory implements Factory<TaskBootstrapCompletion> {
  private final Provider<ABTestInterface> abTestInterfaceProvider;

  public BootstrapperModule_ProvidesTaskBootstrapCompletionFactory(
      Provider<ABTestInterface> abTestInterfaceProvider) {
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  @Override
  public TaskBootstrapCompletion get() {
    // DoubleCheck.lazy wraps the provider so that the ABTestInterface is requested only when the
    // task first calls Lazy.get(), and later calls return that same object. A new Lazy is made on
    // each get(), so every Lazy memoizes on its own.
    return providesTaskBootstrapCompletion(DoubleCheck.lazy(abTestInterfaceProvider));
  }

  public static BootstrapperModule_ProvidesTaskBootstrapCompletionFactory create(
      Provider<ABTestInterface> abTestInterfaceProvider) {
    return new BootstrapperModule_ProvidesTaskBootstrapCompletionFactory(abTestInterfaceProvider);
  }

  public static TaskBootstrapCompletion providesTaskBootstrapCompletion(
      Lazy<ABTestInterface> abTestInterfaceLazy) {
    // The module's result is null-checked. A null TaskBootstrapCompletion raises a
    // NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskBootstrapCompletion(abTestInterfaceLazy));
  }
}
