/*
 * Creates TritonActionDelegate objects for Dagger from two providers, one for a UIOrchestrator and
 * one for an ISandbox. get() resolves both on every call and passes them to newInstance in the
 * constructor's order, orchestrator first and sandbox second. create() only wraps the providers
 * and resolves nothing until get() runs.
 */
package com.intuit.fullservice.appshell;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TritonActionDelegate_Factory implements Factory<TritonActionDelegate> {
  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<ISandbox> sandboxProvider;

  public TritonActionDelegate_Factory(Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<ISandbox> sandboxProvider) {
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public TritonActionDelegate get() {
    // Providers are resolved left to right, orchestrator before sandbox, each time a delegate is
    // requested; this factory keeps no instance of its own between calls.
    return newInstance(uiOrchestratorProvider.get(), sandboxProvider.get());
  }

  public static TritonActionDelegate_Factory create(
      Provider<UIOrchestrator> uiOrchestratorProvider, Provider<ISandbox> sandboxProvider) {
    return new TritonActionDelegate_Factory(uiOrchestratorProvider, sandboxProvider);
  }

  public static TritonActionDelegate newInstance(UIOrchestrator uiOrchestrator,
      ISandbox sandbox) {
    return new TritonActionDelegate(uiOrchestrator, sandbox);
  }
}
