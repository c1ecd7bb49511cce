/*
 * Supplies a CoroutineDispatcher from DispatchersModule.provideIODispatcher() on each get(). It
 * shares its output type with the default dispatcher factory.
 */
package com.intuit.fullservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideIODispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static DispatchersModule_ProvideIODispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(DispatchersModule module) {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideIODispatcher());
  }
}
