/*
 * Provides HubReadyListener objects to Dagger, built from a sandbox alone with no coroutine scope.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubReadyListener_Factory implements Factory<HubReadyListener> {
  private final Provider<ISandbox> sandboxProvider;

  public HubReadyListener_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public HubReadyListener get() {
    // Asks the sandbox provider on each call and returns a new listener built around that sandbox.
    return newInstance(sandboxProvider.get());
  }

  public static HubReadyListener_Factory create(Provider<ISandbox> sandboxProvider) {
    // Stores the provider only, without calling it.
    return new HubReadyListener_Factory(sandboxProvider);
  }

  public static HubReadyListener newInstance(ISandbox sandbox) {
    return new HubReadyListener(sandbox);
  }
}
