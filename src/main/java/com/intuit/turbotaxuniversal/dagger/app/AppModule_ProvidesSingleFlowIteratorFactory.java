/*
 * Supplies a SingleFlowIterator from AppModule; it needs no other dependencies, so the factory
 * holds only the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.tto.ui.viewmodel.SingleFlowIterator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSingleFlowIteratorFactory implements Factory<SingleFlowIterator> {
  private final AppModule module;

  public AppModule_ProvidesSingleFlowIteratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SingleFlowIterator get() {
    return providesSingleFlowIterator(module);
  }

  public static AppModule_ProvidesSingleFlowIteratorFactory create(AppModule module) {
    return new AppModule_ProvidesSingleFlowIteratorFactory(module);
  }

  public static SingleFlowIterator providesSingleFlowIterator(AppModule instance) {
    // The module's result is null-checked, and a null return throws a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSingleFlowIterator());
  }
}
