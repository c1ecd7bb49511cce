/*
 * Wraps DispatchersModule's provideDefaultDispatcher in a Factory for CoroutineDispatcher and
 * needs no dependencies beyond the module instance it keeps. Each get call asks the module again
 * and passes the result through a non-null check.
 */
package com.intuit.android.datax.checklist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static CoroutineDispatcher provideDefaultDispatcher(DispatchersModule instance) {
    // A null dispatcher from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
