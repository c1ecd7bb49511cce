/*
 * Builds OihsClosedListener objects for Dagger from a coroutine-scope provider and a sandbox
 * provider, both held in final fields. get resolves both and forwards them to newInstance, which
 * runs the listener's constructor.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OihsClosedListener_Factory implements Factory<OihsClosedListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public OihsClosedListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public OihsClosedListener get() {
    // The scope is obtained before the sandbox, and each call constructs a separate listener.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static OihsClosedListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    // Defers every provider call until get is called.
    return new OihsClosedListener_Factory(scopeProvider, sandboxProvider);
  }

  public static OihsClosedListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new OihsClosedListener(scope, sandbox);
  }
}
