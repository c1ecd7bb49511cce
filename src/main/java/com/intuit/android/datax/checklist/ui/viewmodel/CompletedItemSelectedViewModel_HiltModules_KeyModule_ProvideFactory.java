/*
 * Exposes CompletedItemSelectedViewModel's key string through the Factory interface. Instance get
 * and static provide both route to KeyModule.provide, and create returns a single shared factory.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompletedItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than return null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(CompletedItemSelectedViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create first touches this holder.
  private static final class InstanceHolder {
    private static final CompletedItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
