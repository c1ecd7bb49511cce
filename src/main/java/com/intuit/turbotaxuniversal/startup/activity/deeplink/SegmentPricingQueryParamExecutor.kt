/*
 * Turns a non-empty discount query value into a SegmentPricing discount on the product discount
 * repository; an empty value changes nothing.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface

class SegmentPricingQueryParamExecutor(
    private val productDiscountRepository: ProductDiscountRepositoryInterface,
) : DeepLinkQueryParamExecutor {
    override fun execute(queryValue: String) {
        queryValue.takeIf { it.isNotEmpty() }?.let {
            productDiscountRepository.setDiscount(ProductDiscountRepositoryInterface.Discount.SegmentPricing(it))
        }
    }
}
