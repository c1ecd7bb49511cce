/*
 * Supplies ContextDelegate objects to Dagger by asking the held ISandbox provider for a sandbox on
 * each get() and handing it to the constructor through newInstance.
 */
package com.intuit.fullservice.appshell;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDelegate_Factory implements Factory<ContextDelegate> {
  private final Provider<ISandbox> sandboxProvider;

  public ContextDelegate_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public ContextDelegate get() {
    return newInstance(sandboxProvider.get());
  }

  public static ContextDelegate_Factory create(Provider<ISandbox> sandboxProvider) {
    return new ContextDelegate_Factory(sandboxProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a sandbox.
   */
  public static ContextDelegate newInstance(ISandbox sandbox) {
    return new ContextDelegate(sandbox);
  }
}
