/*
 * Builds PriceCartViewModel instances for Dagger. get pulls a PriceCartWidgetRepository from the
 * stored provider on each call and passes it to newInstance, which calls the constructor. create
 * only wraps a provider and does not fetch anything.
 */
package com.intuit.fullservice.fragments;

import com.intuit.fullservice.data.repository.PriceCartWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCartViewModel_Factory implements Factory<PriceCartViewModel> {
  private final Provider<PriceCartWidgetRepository> widgetHandlerProvider;

  public PriceCartViewModel_Factory(
      Provider<PriceCartWidgetRepository> widgetHandlerProvider) {
    this.widgetHandlerProvider = widgetHandlerProvider;
  }

  @Override
  public PriceCartViewModel get() {
    // Each call asks the provider again, so the provider's scope decides whether view models share
    // one repository.
    return newInstance(widgetHandlerProvider.get());
  }

  public static PriceCartViewModel_Factory create(
      Provider<PriceCartWidgetRepository> widgetHandlerProvider) {
    return new PriceCartViewModel_Factory(widgetHandlerProvider);
  }

  public static PriceCartViewModel newInstance(PriceCartWidgetRepository widgetHandler) {
    return new PriceCartViewModel(widgetHandler);
  }
}
