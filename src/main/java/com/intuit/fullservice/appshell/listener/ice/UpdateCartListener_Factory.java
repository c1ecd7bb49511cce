/*
 * Supplies UpdateCartListener objects to Dagger, each built from the ISandbox and CoroutineScope
 * that the two stored providers return when get() is invoked. create() is a static shorthand for
 * the constructor, and newInstance bypasses the providers for callers that already hold both
 * values.
 */
package com.intuit.fullservice.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCartListener_Factory implements Factory<UpdateCartListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public UpdateCartListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UpdateCartListener get() {
    // Sandbox is resolved before scope, matching the constructor's parameter order.
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static UpdateCartListener_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UpdateCartListener_Factory(sandboxProvider, scopeProvider);
  }

  public static UpdateCartListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new UpdateCartListener(sandbox, scope);
  }
}
