/*
 * Produces the ISandbox this binding exposes. It hands an existing ISandbox, a context delegate
 * and an action delegate to the module method, which returns the resulting sandbox. get() resolves
 * all three providers on each call, in argument order, and then null-checks the module's result.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.ActionDelegate;
import com.intuit.fullservice.appshell.ContextDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullServiceSandboxModule_ProvideFullServiceSandboxFactory implements Factory<ISandbox> {
  private final FullServiceSandboxModule module;

  /**
   * Yields the same type this factory returns, so it must resolve to a different binding. If it
   * led back to this factory, get() would call itself without end.
   */
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ContextDelegate> contextDelegateProvider;

  private final Provider<ActionDelegate> actionDelegateProvider;

  public FullServiceSandboxModule_ProvideFullServiceSandboxFactory(FullServiceSandboxModule module,
      Provider<ISandbox> sandboxProvider, Provider<ContextDelegate> contextDelegateProvider,
      Provider<ActionDelegate> actionDelegateProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.contextDelegateProvider = contextDelegateProvider;
    this.actionDelegateProvider = actionDelegateProvider;
  }

  @Override
  public ISandbox get() {
    // The sandbox is resolved before either delegate. A failure in the sandbox provider stops the
    // call before either delegate is requested.
    return provideFullServiceSandbox(module, sandboxProvider.get(), contextDelegateProvider.get(), actionDelegateProvider.get());
  }

  public static FullServiceSandboxModule_ProvideFullServiceSandboxFactory create(
      FullServiceSandboxModule module, Provider<ISandbox> sandboxProvider,
      Provider<ContextDelegate> contextDelegateProvider,
      Provider<ActionDelegate> actionDelegateProvider) {
    return new FullServiceSandboxModule_ProvideFullServiceSandboxFactory(module, sandboxProvider, contextDelegateProvider, actionDelegateProvider);
  }

  public static ISandbox provideFullServiceSandbox(FullServiceSandboxModule module,
      ISandbox sandbox, ContextDelegate contextDelegate, ActionDelegate actionDelegate) {
    // Throws NullPointerException when the module returns null rather than passing null on as a
    // sandbox.
    return Preconditions.checkNotNullFromProvides(module.provideFullServiceSandbox(sandbox, contextDelegate, actionDelegate));
  }
}
