/*
 * Produces TaxHomeContainerViewModel objects for Dagger from three providers: a dynamic view
 * provider, a widget request emitter and a tax home repository. The factory stores the providers
 * and defers every lookup to get(). get() resolves each provider and hands the values to
 * newInstance, where the view model constructor runs. create() offers a static route to the
 * factory constructor, and newInstance builds a view model straight from ready values.
 */
package com.intuit.turbotaxuniversal.taxhome;

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeContainerViewModel_Factory implements Factory<TaxHomeContainerViewModel> {
  /**
   * This holds a provider of DynamicViewProviderInterface, not a view provider itself; its name
   * lacks the Provider suffix that the other two fields carry.
   */
  private final Provider<DynamicViewProviderInterface> dynamicViewProvider;

  private final Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider;

  private final Provider<TaxHomeRepositoryInterface> repositoryProvider;

  public TaxHomeContainerViewModel_Factory(
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<TaxHomeRepositoryInterface> repositoryProvider) {
    this.dynamicViewProvider = dynamicViewProvider;
    this.widgetRequestEmitterProvider = widgetRequestEmitterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxHomeContainerViewModel get() {
    // Each call resolves all three providers in argument order and builds a new view model, so two
    // get() calls yield two distinct instances.
    return newInstance(dynamicViewProvider.get(), widgetRequestEmitterProvider.get(), repositoryProvider.get());
  }

  public static TaxHomeContainerViewModel_Factory create(
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<TaxHomeRepositoryInterface> repositoryProvider) {
    return new TaxHomeContainerViewModel_Factory(dynamicViewProvider, widgetRequestEmitterProvider, repositoryProvider);
  }

  public static TaxHomeContainerViewModel newInstance(
      DynamicViewProviderInterface dynamicViewProvider,
      WidgetRequestEmitterInterface widgetRequestEmitter,
      TaxHomeRepositoryInterface repository) {
    return new TaxHomeContainerViewModel(dynamicViewProvider, widgetRequestEmitter, repository);
  }
}
