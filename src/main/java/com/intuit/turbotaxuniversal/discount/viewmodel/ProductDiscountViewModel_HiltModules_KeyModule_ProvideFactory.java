/*
 * Supplies the view model key string from KeyModule.provide as a Factory, reusing one shared
 * factory instance.
 */
package com.intuit.turbotaxuniversal.discount.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the class loader creates the single
    // factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductDiscountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
