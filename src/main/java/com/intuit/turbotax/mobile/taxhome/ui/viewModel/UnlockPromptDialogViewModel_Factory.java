/*
 * Builds UnlockPromptDialogViewModel from a single analytics dependency. create() wraps the
 * Provider in a factory. Each get() resolves the provider once and hands the result to
 * newInstance, which calls the constructor. Every get() call yields a new view model, since
 * nothing is stored besides the provider.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockPromptDialogViewModel_Factory implements Factory<UnlockPromptDialogViewModel> {
  private final Provider<TaxHomeAnalyticsInterface> analyticsProvider;

  public UnlockPromptDialogViewModel_Factory(Provider<TaxHomeAnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnlockPromptDialogViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static UnlockPromptDialogViewModel_Factory create(
      Provider<TaxHomeAnalyticsInterface> analyticsProvider) {
    return new UnlockPromptDialogViewModel_Factory(analyticsProvider);
  }

  // Usable directly when the analytics object is already in hand, bypassing the Provider entirely.
  public static UnlockPromptDialogViewModel newInstance(TaxHomeAnalyticsInterface analytics) {
    return new UnlockPromptDialogViewModel(analytics);
  }
}
