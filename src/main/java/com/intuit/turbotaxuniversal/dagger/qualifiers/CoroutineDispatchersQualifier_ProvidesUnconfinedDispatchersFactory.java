/*
 * Resolves the unconfined CoroutineDispatcher through
 * CoroutineDispatchersQualifier.providesUnconfinedDispatchers. Like the other dispatcher factories
 * in this package, it wraps one module instance. Both get and the static method end in the same
 * module call, followed by a null check.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersQualifier_ProvidesUnconfinedDispatchersFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersQualifier module;

  public CoroutineDispatchersQualifier_ProvidesUnconfinedDispatchersFactory(
      CoroutineDispatchersQualifier module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatchers(module);
  }

  public static CoroutineDispatchersQualifier_ProvidesUnconfinedDispatchersFactory create(
      CoroutineDispatchersQualifier module) {
    return new CoroutineDispatchersQualifier_ProvidesUnconfinedDispatchersFactory(module);
  }

  public static CoroutineDispatcher providesUnconfinedDispatchers(
      CoroutineDispatchersQualifier instance) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUnconfinedDispatchers());
  }
}
