/*
 * Supplies PageFullyRenderedListener objects to Dagger from a single sandbox provider, with no
 * coroutine scope involved.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageFullyRenderedListener_Factory implements Factory<PageFullyRenderedListener> {
  private final Provider<ISandbox> sandboxProvider;

  public PageFullyRenderedListener_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public PageFullyRenderedListener get() {
    // Resolves the sandbox and builds a new listener through newInstance on each call.
    return newInstance(sandboxProvider.get());
  }

  /**
   * Keeps the provider unresolved until get runs.
   */
  public static PageFullyRenderedListener_Factory create(Provider<ISandbox> sandboxProvider) {
    return new PageFullyRenderedListener_Factory(sandboxProvider);
  }

  public static PageFullyRenderedListener newInstance(ISandbox sandbox) {
    return new PageFullyRenderedListener(sandbox);
  }
}
