/*
 * Creates SetScreenInfoListener objects for Dagger, taking only a sandbox from its provider.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScreenInfoListener_Factory implements Factory<SetScreenInfoListener> {
  private final Provider<ISandbox> sandboxProvider;

  public SetScreenInfoListener_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public SetScreenInfoListener get() {
    // Each call fetches the sandbox and returns another listener built on it.
    return newInstance(sandboxProvider.get());
  }

  public static SetScreenInfoListener_Factory create(Provider<ISandbox> sandboxProvider) {
    return new SetScreenInfoListener_Factory(sandboxProvider);
  }

  /**
   * Builds the listener directly when the sandbox is already resolved, bypassing the provider.
   */
  public static SetScreenInfoListener newInstance(ISandbox sandbox) {
    return new SetScreenInfoListener(sandbox);
  }
}
