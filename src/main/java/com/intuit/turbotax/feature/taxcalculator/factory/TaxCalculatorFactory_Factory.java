/*
 * Dagger factory for TaxCalculatorFactory: get pulls a Context from the held provider and passes
 * it to newInstance, so each get call builds a new TaxCalculatorFactory.
 */
package com.intuit.turbotax.feature.taxcalculator.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxCalculatorFactory_Factory implements Factory<TaxCalculatorFactory> {
  private final Provider<Context> contextProvider;

  public TaxCalculatorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxCalculatorFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider; no Context is fetched until get is called.
   */
  public static TaxCalculatorFactory_Factory create(Provider<Context> contextProvider) {
    return new TaxCalculatorFactory_Factory(contextProvider);
  }

  public static TaxCalculatorFactory newInstance(Context context) {
    return new TaxCalculatorFactory(context);
  }
}
