/*
 * Supplies DocumentPreviewListener instances to Dagger, taking a coroutine scope and a sandbox
 * from two providers held in final fields that the constructor sets once.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentPreviewListener_Factory implements Factory<DocumentPreviewListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public DocumentPreviewListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DocumentPreviewListener get() {
    // Both providers are queried on each call, so whether listeners share a scope or sandbox
    // depends on how those providers are bound, not on this class.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static DocumentPreviewListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new DocumentPreviewListener_Factory(scopeProvider, sandboxProvider);
  }

  public static DocumentPreviewListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new DocumentPreviewListener(scope, sandbox);
  }
}
