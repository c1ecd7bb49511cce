/*
 * Hands DrawerOpenedListener instances to Dagger, built from a coroutine scope and a sandbox taken
 * from providers kept in final fields. get resolves both and delegates to newInstance.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerOpenedListener_Factory implements Factory<DrawerOpenedListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public DrawerOpenedListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DrawerOpenedListener get() {
    // There is no caching here: each call asks both providers again and constructs another
    // listener, so any sharing comes from the providers' own bindings.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static DrawerOpenedListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new DrawerOpenedListener_Factory(scopeProvider, sandboxProvider);
  }

  public static DrawerOpenedListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new DrawerOpenedListener(scope, sandbox);
  }
}
