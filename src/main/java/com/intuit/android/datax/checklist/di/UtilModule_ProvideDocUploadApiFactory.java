/*
 * Produces an OrchestrationService by resolving an ISandbox provider and passing that value to
 * UtilModule.provideDocUploadApi. The result is null-checked, and this factory keeps no copy
 * between calls.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideDocUploadApiFactory implements Factory<OrchestrationService> {
  private final UtilModule module;

  /**
   * The sandbox is resolved on every get() call, so a provider that yields different sandboxes
   * leads to services built from different sandboxes.
   */
  private final Provider<ISandbox> sandboxProvider;

  public UtilModule_ProvideDocUploadApiFactory(UtilModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public OrchestrationService get() {
    return provideDocUploadApi(module, sandboxProvider.get());
  }

  public static UtilModule_ProvideDocUploadApiFactory create(UtilModule module,
      Provider<ISandbox> sandboxProvider) {
    return new UtilModule_ProvideDocUploadApiFactory(module, sandboxProvider);
  }

  public static OrchestrationService provideDocUploadApi(UtilModule instance, ISandbox sandbox) {
    // A null service from the module becomes a NullPointerException here, before it can reach
    // DocServiceManager or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDocUploadApi(sandbox));
  }
}
