/*
 * Produces OihsOpenListener objects for Dagger, combining a coroutine scope and a sandbox drawn
 * from two providers.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OihsOpenListener_Factory implements Factory<OihsOpenListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public OihsOpenListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public OihsOpenListener get() {
    // Re-reads both providers on each call, so a listener shares a scope or sandbox with others
    // only if those providers return the same object.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static OihsOpenListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new OihsOpenListener_Factory(scopeProvider, sandboxProvider);
  }

  /**
   * Offers a direct construction path for callers that already hold both values.
   */
  public static OihsOpenListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new OihsOpenListener(scope, sandbox);
  }
}
