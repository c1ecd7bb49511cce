/*
 * Produces HandleModalShowListener instances for Dagger: each get() asks the sandbox provider for
 * an ISandbox and passes it to newInstance, which invokes the constructor. create() only stores
 * the provider, so no sandbox is fetched until get() is called.
 */
package com.intuit.fullservice.appshell.listener.bridged;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleModalShowListener_Factory implements Factory<HandleModalShowListener> {
  private final Provider<ISandbox> sandboxProvider;

  public HandleModalShowListener_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public HandleModalShowListener get() {
    return newInstance(sandboxProvider.get());
  }

  public static HandleModalShowListener_Factory create(Provider<ISandbox> sandboxProvider) {
    return new HandleModalShowListener_Factory(sandboxProvider);
  }

  public static HandleModalShowListener newInstance(ISandbox sandbox) {
    return new HandleModalShowListener(sandbox);
  }
}
