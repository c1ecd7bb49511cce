/*
 * Builds ChangeTabListener objects for Dagger from two providers, one for a coroutine scope and
 * one for a sandbox. create wraps the providers, and get resolves both and hands them to
 * newInstance, which calls the listener's constructor.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeTabListener_Factory implements Factory<ChangeTabListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public ChangeTabListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public ChangeTabListener get() {
    // Reads the scope provider before the sandbox provider and returns a new listener on every
    // call.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static ChangeTabListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new ChangeTabListener_Factory(scopeProvider, sandboxProvider);
  }

  public static ChangeTabListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new ChangeTabListener(scope, sandbox);
  }
}
