/*
 * Builds a CoroutineScope by resolving the default CoroutineDispatcher and passing it to
 * DispatchersModule.provideScope. CoroutineScope is the scope type that
 * PriceCartWidgetRepository_Factory requires.
 */
package com.intuit.fullservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchersModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  private final DispatchersModule module;

  /**
   * This provider is read only when get() runs, so the dispatcher is not created while the factory
   * is being built.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DispatchersModule_ProvideScopeFactory(DispatchersModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideScope(module, defaultDispatcherProvider.get());
  }

  public static DispatchersModule_ProvideScopeFactory create(DispatchersModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DispatchersModule_ProvideScopeFactory(module, defaultDispatcherProvider);
  }

  public static CoroutineScope provideScope(DispatchersModule module,
      CoroutineDispatcher defaultDispatcher) {
    // A null scope from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideScope(defaultDispatcher));
  }
}
