/*
 * Builds TaxHomeViewModel instances for Dagger. Six Providers are captured when the factory is
 * constructed. Each get() call asks every provider for one value, left to right, and passes the
 * results to the view model constructor through newInstance. The static create() wires up a
 * factory from providers, while newInstance builds a view model directly from dependencies the
 * caller already holds. Nothing is cached here, so whether a dependency is shared between view
 * models depends only on the provider passed in.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalyticsInterface;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore;
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxHomeViewModel_Factory implements Factory<TaxHomeViewModel> {
  // There is one Provider for each constructor parameter of TaxHomeViewModel. Each is resolved
  // only when get() runs, not when the factory is built.
  private final Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider;

  private final Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  private final Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider;

  private final Provider<TaxHomeAnalyticsInterface> analyticsProvider;

  private final Provider<TaxHomeStore> taxHomeStoreProvider;

  public TaxHomeViewModel_Factory(Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider,
      Provider<TaxHomeAnalyticsInterface> analyticsProvider,
      Provider<TaxHomeStore> taxHomeStoreProvider) {
    this.taxHomeConfigurationProvider = taxHomeConfigurationProvider;
    this.toolbarMenuConfigurationProvider = toolbarMenuConfigurationProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
    this.taxHomeDataRepositoryProvider = taxHomeDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.taxHomeStoreProvider = taxHomeStoreProvider;
  }

  @Override
  public TaxHomeViewModel get() {
    // The providers are resolved in argument order. If one throws, the later providers are never
    // asked and no view model is created.
    return newInstance(taxHomeConfigurationProvider.get(), toolbarMenuConfigurationProvider.get(), widgetRequestPublisherProvider.get(), taxHomeDataRepositoryProvider.get(), analyticsProvider.get(), taxHomeStoreProvider.get());
  }

  // Static entry point that builds a factory around the six providers. It does no work beyond the
  // constructor.
  public static TaxHomeViewModel_Factory create(
      Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider,
      Provider<TaxHomeAnalyticsInterface> analyticsProvider,
      Provider<TaxHomeStore> taxHomeStoreProvider) {
    return new TaxHomeViewModel_Factory(taxHomeConfigurationProvider, toolbarMenuConfigurationProvider, widgetRequestPublisherProvider, taxHomeDataRepositoryProvider, analyticsProvider, taxHomeStoreProvider);
  }

  // Builds the view model from dependencies that are already resolved, without a factory object.
  // The parameter order must match the TaxHomeViewModel constructor.
  public static TaxHomeViewModel newInstance(TaxHomeConfigInterface taxHomeConfiguration,
      ToolbarMenuConfigurationInterface toolbarMenuConfiguration,
      WidgetRequestPublisherInterface widgetRequestPublisher,
      TaxHomeDataRepositoryInterface taxHomeDataRepository,
      TaxHomeAnalyticsInterface analytics, TaxHomeStore taxHomeStore) {
    return new TaxHomeViewModel(taxHomeConfiguration, toolbarMenuConfiguration, widgetRequestPublisher, taxHomeDataRepository, analytics, taxHomeStore);
  }
}
