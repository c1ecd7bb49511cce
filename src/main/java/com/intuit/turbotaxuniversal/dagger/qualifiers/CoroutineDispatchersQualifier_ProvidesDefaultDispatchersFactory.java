/*
 * Hands out the default CoroutineDispatcher chosen by
 * CoroutineDispatchersQualifier.providesDefaultDispatchers, and needs no other inputs. get
 * forwards to the static method, which calls the module on every call and fails fast if it returns
 * null.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersQualifier_ProvidesDefaultDispatchersFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersQualifier module;

  public CoroutineDispatchersQualifier_ProvidesDefaultDispatchersFactory(
      CoroutineDispatchersQualifier module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatchers(module);
  }

  public static CoroutineDispatchersQualifier_ProvidesDefaultDispatchersFactory create(
      CoroutineDispatchersQualifier module) {
    return new CoroutineDispatchersQualifier_ProvidesDefaultDispatchersFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatchers(
      CoroutineDispatchersQualifier instance) {
    // This throws rather than returning null, so the dispatcher handed to injection targets is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatchers());
  }
}
