/*
 * Fills the priceCartWidgetManager field of a PriceWidgetContainerFragment: injectMembers fetches
 * a manager from the stored provider and passes it to the static injectPriceCartWidgetManager,
 * which assigns the field directly.
 */
package com.intuit.turbotaxuniversal.dialog;

import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceWidgetContainerFragment_MembersInjector implements MembersInjector<PriceWidgetContainerFragment> {
  private final Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider;

  public PriceWidgetContainerFragment_MembersInjector(
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider) {
    this.priceCartWidgetManagerProvider = priceCartWidgetManagerProvider;
  }

  public static MembersInjector<PriceWidgetContainerFragment> create(
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider) {
    return new PriceWidgetContainerFragment_MembersInjector(priceCartWidgetManagerProvider);
  }

  @Override
  public void injectMembers(PriceWidgetContainerFragment instance) {
    // Each call looks the provider up again, so every fragment receives whatever the provider
    // returns at that moment.
    injectPriceCartWidgetManager(instance, priceCartWidgetManagerProvider.get());
  }

  public static void injectPriceCartWidgetManager(PriceWidgetContainerFragment instance,
      PriceCartWidgetManager priceCartWidgetManager) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package.
    instance.priceCartWidgetManager = priceCartWidgetManager;
  }
}
