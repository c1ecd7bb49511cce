/*
 * Supplies PostOnCreateSingletonInjector for Dagger from two providers, one for a product discount
 * repository and one for a widget request handler. create() stores the providers in a new factory.
 * get() reads one value from each and passes them to newInstance(), which calls the constructor.
 * Callers that already hold both objects can call newInstance() directly.
 */
package com.intuit.turbotaxuniversal;

import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface;
import com.intuit.turbotaxuniversal.widget.WidgetRequestHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOnCreateSingletonInjector_Factory implements Factory<PostOnCreateSingletonInjector> {
  private final Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryInterfaceProvider;

  private final Provider<WidgetRequestHandler> widgetRequestHandlerProvider;

  public PostOnCreateSingletonInjector_Factory(
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryInterfaceProvider,
      Provider<WidgetRequestHandler> widgetRequestHandlerProvider) {
    this.productDiscountRepositoryInterfaceProvider = productDiscountRepositoryInterfaceProvider;
    this.widgetRequestHandlerProvider = widgetRequestHandlerProvider;
  }

  @Override
  public PostOnCreateSingletonInjector get() {
    // Both providers are read on every get(), repository first and handler second, so each call
    // builds a new injector object.
    return newInstance(productDiscountRepositoryInterfaceProvider.get(), widgetRequestHandlerProvider.get());
  }

  public static PostOnCreateSingletonInjector_Factory create(
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryInterfaceProvider,
      Provider<WidgetRequestHandler> widgetRequestHandlerProvider) {
    return new PostOnCreateSingletonInjector_Factory(productDiscountRepositoryInterfaceProvider, widgetRequestHandlerProvider);
  }

  /**
   * Argument order matches the constructor: repository, then handler.
   */
  public static PostOnCreateSingletonInjector newInstance(
      ProductDiscountRepositoryInterface productDiscountRepositoryInterface,
      WidgetRequestHandler widgetRequestHandler) {
    return new PostOnCreateSingletonInjector(productDiscountRepositoryInterface, widgetRequestHandler);
  }
}
