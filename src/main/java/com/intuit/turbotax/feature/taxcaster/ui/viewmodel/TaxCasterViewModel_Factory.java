/*
 * Builds TaxCasterViewModel instances for Dagger from four providers: the Application, the
 * preferences store, the tax data builder and the tax calculator factory. Each get() call pulls a
 * value from every provider and passes them to newInstance, which calls the view model constructor
 * directly. The factory keeps no instance of its own, so each get() returns a new view model.
 */
package com.intuit.turbotax.feature.taxcaster.ui.viewmodel;

import android.app.Application;

import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface;
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.DefaultTaxDataBuilder;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxCasterViewModel_Factory implements Factory<TaxCasterViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<DefaultTaxDataBuilder> taxDataBuilderProvider;

  private final Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider;

  public TaxCasterViewModel_Factory(Provider<Application> contextProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DefaultTaxDataBuilder> taxDataBuilderProvider,
      Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.taxDataBuilderProvider = taxDataBuilderProvider;
    this.taxCalculatorFactoryProvider = taxCalculatorFactoryProvider;
  }

  @Override
  public TaxCasterViewModel get() {
    // The providers are called in the constructor's argument order. Whether each call yields a new
    // or a shared dependency depends on how that provider is bound.
    return newInstance(contextProvider.get(), preferencesStoreProvider.get(), taxDataBuilderProvider.get(), taxCalculatorFactoryProvider.get());
  }

  /**
   * create only wraps the given providers, and no provider is called until get().
   */
  public static TaxCasterViewModel_Factory create(Provider<Application> contextProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DefaultTaxDataBuilder> taxDataBuilderProvider,
      Provider<TaxCalculatorFactoryInterface> taxCalculatorFactoryProvider) {
    return new TaxCasterViewModel_Factory(contextProvider, preferencesStoreProvider, taxDataBuilderProvider, taxCalculatorFactoryProvider);
  }

  /**
   * newInstance lets callers that already hold the four dependencies build the view model without
   * going through any providers.
   */
  public static TaxCasterViewModel newInstance(Application context,
      PreferencesStoreInterface preferencesStore, DefaultTaxDataBuilder taxDataBuilder,
      TaxCalculatorFactoryInterface taxCalculatorFactory) {
    return new TaxCasterViewModel(context, preferencesStore, taxDataBuilder, taxCalculatorFactory);
  }
}
