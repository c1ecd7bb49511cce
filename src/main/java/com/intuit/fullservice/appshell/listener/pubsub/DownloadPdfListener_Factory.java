/*
 * Produces DownloadPdfListener objects for Dagger from a coroutine-scope provider and a sandbox
 * provider. get resolves both and passes them through newInstance to the constructor.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadPdfListener_Factory implements Factory<DownloadPdfListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public DownloadPdfListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DownloadPdfListener get() {
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get is called, and a provider that
   * fails does so there.
   */
  public static DownloadPdfListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new DownloadPdfListener_Factory(scopeProvider, sandboxProvider);
  }

  /**
   * Lets callers skip the providers when they already hold a scope and a sandbox.
   */
  public static DownloadPdfListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new DownloadPdfListener(scope, sandbox);
  }
}
