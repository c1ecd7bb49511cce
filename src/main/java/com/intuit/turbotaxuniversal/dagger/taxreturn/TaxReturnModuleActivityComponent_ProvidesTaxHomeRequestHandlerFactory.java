/*
 * Supplies a TaxHomeRequestHandler by delegating to the TaxReturnModuleActivityComponent module.
 * Three providers are stored: one for the widget request emitter, one for the navigation
 * repository and one for the request factory. Each get() resolves all three and passes them to the
 * static providesTaxHomeRequestHandler, which calls the module and checks the result for null. The
 * factory keeps no instance of its own, so repeated get() calls each invoke the module method
 * afresh.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesTaxHomeRequestHandlerFactory implements dagger.internal.Factory<TaxHomeRequestHandler> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  public TaxReturnModuleActivityComponent_ProvidesTaxHomeRequestHandlerFactory(
      TaxReturnModuleActivityComponent module,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    this.module = module;
    this.widgetRequestEmitterProvider = widgetRequestEmitterProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
  }

  @Override
  public TaxHomeRequestHandler get() {
    // The dependencies are fetched on every call rather than at construction. Any provider that
    // builds new objects therefore gives each handler its own emitter, repository and request
    // factory.
    return providesTaxHomeRequestHandler(module, widgetRequestEmitterProvider.get(), navigationRepositoryProvider.get(), ttoRequestFactoryProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesTaxHomeRequestHandlerFactory create(TaxReturnModuleActivityComponent module,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesTaxHomeRequestHandlerFactory(module, widgetRequestEmitterProvider, navigationRepositoryProvider, ttoRequestFactoryProvider);
  }

  /** Proxies {@link TaxReturnModuleActivityComponent#providesTaxHomeRequestHandler}. */
  public static TaxHomeRequestHandler providesTaxHomeRequestHandler(
      TaxReturnModuleActivityComponent instance, WidgetRequestEmitterInterface wrei,
      NavigationRepository repository, TtoRequestFactory factory) {
    // A null return from the module method surfaces here as a NullPointerException, not as a null
    // handler handed on to the activity code.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeRequestHandler(wrei, repository, factory));
  }
}
