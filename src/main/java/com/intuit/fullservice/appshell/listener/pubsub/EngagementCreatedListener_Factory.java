/*
 * Builds EngagementCreatedListener objects for Dagger from two providers, one yielding a coroutine
 * scope and one a sandbox. create stores the providers in a new factory, and get resolves them and
 * constructs the listener through newInstance.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EngagementCreatedListener_Factory implements Factory<EngagementCreatedListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public EngagementCreatedListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public EngagementCreatedListener get() {
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static EngagementCreatedListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new EngagementCreatedListener_Factory(scopeProvider, sandboxProvider);
  }

  /**
   * Constructs the listener directly from resolved values, which is the same path get takes after
   * reading its providers.
   */
  public static EngagementCreatedListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new EngagementCreatedListener(scope, sandbox);
  }
}
