/*
 * Creates DrawerClosedListener objects for Dagger, pulling a coroutine scope and a sandbox from
 * two providers. The static create and newInstance methods let callers build either the factory or
 * the listener without calling constructors directly.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerClosedListener_Factory implements Factory<DrawerClosedListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public DrawerClosedListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DrawerClosedListener get() {
    // Every call yields a new listener, and the scope is requested first, then the sandbox.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static DrawerClosedListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new DrawerClosedListener_Factory(scopeProvider, sandboxProvider);
  }

  public static DrawerClosedListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new DrawerClosedListener(scope, sandbox);
  }
}
