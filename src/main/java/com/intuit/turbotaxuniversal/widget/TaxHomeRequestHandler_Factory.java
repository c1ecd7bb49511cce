/*
 * Builds TaxHomeRequestHandler objects from providers of a widget request emitter, a navigation
 * repository and a TtoRequestFactory. create() or the constructor only stores the three providers.
 * get() resolves all three at once, in constructor order, and passes them to newInstance, which
 * calls the handler constructor.
 */
package com.intuit.turbotaxuniversal.widget;

import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeRequestHandler_Factory implements Factory<TaxHomeRequestHandler> {
  private final Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  public TaxHomeRequestHandler_Factory(
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    this.widgetRequestEmitterProvider = widgetRequestEmitterProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
  }

  @Override
  public TaxHomeRequestHandler get() {
    // All three dependencies are resolved on each call, so a failure in any provider surfaces here
    // before the handler exists. The argument order must match the TaxHomeRequestHandler
    // constructor.
    return newInstance(widgetRequestEmitterProvider.get(), navigationRepositoryProvider.get(), ttoRequestFactoryProvider.get());
  }

  /**
   * Static counterpart of the public constructor. It does no checks and only wraps the given
   * providers.
   */
  public static TaxHomeRequestHandler_Factory create(
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    return new TaxHomeRequestHandler_Factory(widgetRequestEmitterProvider, navigationRepositoryProvider, ttoRequestFactoryProvider);
  }

  public static TaxHomeRequestHandler newInstance(WidgetRequestEmitterInterface widgetRequestEmitter,
      NavigationRepository navigationRepository, TtoRequestFactory ttoRequestFactory) {
    return new TaxHomeRequestHandler(widgetRequestEmitter, navigationRepository, ttoRequestFactory);
  }
}
