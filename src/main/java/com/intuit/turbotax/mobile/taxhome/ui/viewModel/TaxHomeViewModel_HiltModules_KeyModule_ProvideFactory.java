/*
 * Exposes the key string from TaxHomeViewModel_HiltModules.KeyModule as a Factory<String>. The
 * factory holds no state, so create() hands out one shared instance and get() just delegates to
 * the static provide().
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(TaxHomeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is created on first use of this nested class, and the JVM makes
  // that initialisation thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
