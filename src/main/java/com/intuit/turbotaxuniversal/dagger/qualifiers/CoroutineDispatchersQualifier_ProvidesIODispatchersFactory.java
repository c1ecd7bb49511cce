/*
 * Hands out the IO CoroutineDispatcher from CoroutineDispatchersQualifier.providesIODispatchers;
 * the factory needs only the module and takes no providers. get goes through the static method, so
 * both entry points share the same null check.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersQualifier_ProvidesIODispatchersFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersQualifier module;

  public CoroutineDispatchersQualifier_ProvidesIODispatchersFactory(
      CoroutineDispatchersQualifier module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatchers(module);
  }

  public static CoroutineDispatchersQualifier_ProvidesIODispatchersFactory create(
      CoroutineDispatchersQualifier module) {
    return new CoroutineDispatchersQualifier_ProvidesIODispatchersFactory(module);
  }

  public static CoroutineDispatcher providesIODispatchers(CoroutineDispatchersQualifier instance) {
    // A null return from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatchers());
  }
}
