/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory; create() returns
 * one shared instance held in InstanceHolder, and provide() rejects a null result.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "Guava",
    "rawtypes"
})
public final class TaxArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxArticlesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when create() first touches InstanceHolder, because a nested class is
     * initialised on first use.
     */
    private static final TaxArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxArticlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
