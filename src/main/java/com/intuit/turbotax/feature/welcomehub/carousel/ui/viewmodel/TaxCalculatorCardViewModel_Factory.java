/*
 * Builds TaxCalculatorCardViewModel for Dagger from two providers, one for the
 * TaxCalculatorFactoryInterface and one for the WelcomeHubTaxDataBuilder. get reads both providers
 * and passes the results to newInstance, which calls the constructor with them in the same order.
 * create only wraps the providers; it does not read them.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel;

import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface;
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.WelcomeHubTaxDataBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxCalculatorCardViewModel_Factory implements Factory<TaxCalculatorCardViewModel> {
  private final Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider;

  private final Provider<WelcomeHubTaxDataBuilder> taxDataBuilderProvider;

  public TaxCalculatorCardViewModel_Factory(
      Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider,
      Provider<WelcomeHubTaxDataBuilder> taxDataBuilderProvider) {
    this.taxCalculatorFactoryProvider = taxCalculatorFactoryProvider;
    this.taxDataBuilderProvider = taxDataBuilderProvider;
  }

  @Override
  public TaxCalculatorCardViewModel get() {
    // Both dependencies are resolved here, calculator factory first and then data builder, so each
    // get call yields a new view model with fresh lookups.
    return newInstance(taxCalculatorFactoryProvider.get(), taxDataBuilderProvider.get());
  }

  public static TaxCalculatorCardViewModel_Factory create(
      Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider,
      Provider<WelcomeHubTaxDataBuilder> taxDataBuilderProvider) {
    return new TaxCalculatorCardViewModel_Factory(taxCalculatorFactoryProvider, taxDataBuilderProvider);
  }

  public static TaxCalculatorCardViewModel newInstance(
      TaxCalculatorFactoryInterface taxCalculatorFactory,
      WelcomeHubTaxDataBuilder taxDataBuilder) {
    // The argument order must match the constructor: factory first, data builder second.
    return new TaxCalculatorCardViewModel(taxCalculatorFactory, taxDataBuilder);
  }
}
