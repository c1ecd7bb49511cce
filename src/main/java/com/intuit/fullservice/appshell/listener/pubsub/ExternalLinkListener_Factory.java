/*
 * Supplies ExternalLinkListener objects to Dagger using a coroutine scope and a sandbox fetched
 * from two providers.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExternalLinkListener_Factory implements Factory<ExternalLinkListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public ExternalLinkListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public ExternalLinkListener get() {
    // Resolves the scope and then the sandbox on every call and passes them to newInstance, so
    // each call returns a distinct listener.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static ExternalLinkListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    // Wraps the providers without calling them, which leaves all resolution to get.
    return new ExternalLinkListener_Factory(scopeProvider, sandboxProvider);
  }

  public static ExternalLinkListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new ExternalLinkListener(scope, sandbox);
  }
}
