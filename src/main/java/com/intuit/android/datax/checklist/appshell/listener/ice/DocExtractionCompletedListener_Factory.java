/*
 * Creates a DocExtractionCompletedListener from a sandbox and a coroutine scope, each resolved
 * from its provider at the moment get is called. create wraps the two providers in a factory, and
 * newInstance builds the listener directly from values already in hand.
 */
package com.intuit.android.datax.checklist.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocExtractionCompletedListener_Factory implements Factory<DocExtractionCompletedListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DocExtractionCompletedListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  // The sandbox is resolved before the scope, and every call constructs a new listener.
  @Override
  public DocExtractionCompletedListener get() {
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static DocExtractionCompletedListener_Factory create(
      Provider<ISandbox> sandboxProvider, Provider<CoroutineScope> scopeProvider) {
    return new DocExtractionCompletedListener_Factory(sandboxProvider, scopeProvider);
  }

  public static DocExtractionCompletedListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new DocExtractionCompletedListener(sandbox, scope);
  }
}
