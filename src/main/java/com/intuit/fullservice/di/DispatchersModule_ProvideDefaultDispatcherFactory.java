/*
 * Supplies a CoroutineDispatcher by calling DispatchersModule.provideDefaultDispatcher() on each
 * get(). There are no other inputs.
 */
package com.intuit.fullservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDefaultDispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static DispatchersModule_ProvideDefaultDispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(DispatchersModule module) {
    // A null from the module turns into a NullPointerException instead of an injected null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultDispatcher());
  }
}
