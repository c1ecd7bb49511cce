/*
 * Resolves the main CoroutineDispatcher by calling
 * CoroutineDispatchersQualifier.providesMainDispatchers on the module given at construction. There
 * is no caching: each get call reaches the module again, and whether the same dispatcher comes
 * back depends on the module alone.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersQualifier_ProvidesMainDispatchersFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersQualifier module;

  public CoroutineDispatchersQualifier_ProvidesMainDispatchersFactory(
      CoroutineDispatchersQualifier module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatchers(module);
  }

  public static CoroutineDispatchersQualifier_ProvidesMainDispatchersFactory create(
      CoroutineDispatchersQualifier module) {
    return new CoroutineDispatchersQualifier_ProvidesMainDispatchersFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatchers(CoroutineDispatchersQualifier instance) {
    // A null from the module is turned into an exception and is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatchers());
  }
}
