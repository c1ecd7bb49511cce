/*
 * Produces a CoroutineScope by passing a dispatcher, taken from its provider on each get call, to
 * DispatchersModule's provideScope. The dispatcher provider is the only dependency, so the scope's
 * dispatcher comes from whatever binding feeds that provider. The result is checked for null
 * before it is returned.
 */
package com.intuit.android.datax.checklist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatchersModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  private final DispatchersModule module;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DispatchersModule_ProvideScopeFactory(DispatchersModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // The dispatcher is resolved before the module method runs, on every call.
  @Override
  public CoroutineScope get() {
    return provideScope(module, defaultDispatcherProvider.get());
  }

  public static DispatchersModule_ProvideScopeFactory create(DispatchersModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DispatchersModule_ProvideScopeFactory(module, defaultDispatcherProvider);
  }

  public static CoroutineScope provideScope(DispatchersModule instance,
      CoroutineDispatcher defaultDispatcher) {
    // A null scope from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScope(defaultDispatcher));
  }
}
