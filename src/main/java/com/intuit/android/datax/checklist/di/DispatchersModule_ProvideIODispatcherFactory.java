/*
 * Turns DispatchersModule's provideIODispatcher into a Factory for CoroutineDispatcher. get
 * delegates to the static helper with the stored module, which calls the module and requires a
 * non-null result.
 */
package com.intuit.android.datax.checklist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static CoroutineDispatcher provideIODispatcher(DispatchersModule instance) {
    // Throws NullPointerException when the module yields null, so a null dispatcher is never
    // handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
