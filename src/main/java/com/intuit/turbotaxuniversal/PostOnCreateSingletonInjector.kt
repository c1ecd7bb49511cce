/*
 * Declares a class whose injected constructor requires a product discount repository and a widget
 * request handler, so obtaining it from the injector also builds both. It keeps neither as a
 * field.
 */
package com.intuit.turbotaxuniversal

import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import com.intuit.turbotaxuniversal.widget.WidgetRequestHandler

import javax.inject.Inject

class PostOnCreateSingletonInjector @Inject constructor(
    productDiscountRepositoryInterface: ProductDiscountRepositoryInterface,
    widgetRequestHandler: WidgetRequestHandler
)
