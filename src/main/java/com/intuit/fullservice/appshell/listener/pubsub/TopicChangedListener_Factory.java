/*
 * Provides TopicChangedListener objects to Dagger, constructed from a sandbox obtained through one
 * provider.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicChangedListener_Factory implements Factory<TopicChangedListener> {
  private final Provider<ISandbox> sandboxProvider;

  public TopicChangedListener_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public TopicChangedListener get() {
    // Resolves the sandbox on each call and delegates to newInstance, so each call returns a new
    // listener.
    return newInstance(sandboxProvider.get());
  }

  public static TopicChangedListener_Factory create(Provider<ISandbox> sandboxProvider) {
    // Stores the provider without calling it.
    return new TopicChangedListener_Factory(sandboxProvider);
  }

  public static TopicChangedListener newInstance(ISandbox sandbox) {
    return new TopicChangedListener(sandbox);
  }
}
