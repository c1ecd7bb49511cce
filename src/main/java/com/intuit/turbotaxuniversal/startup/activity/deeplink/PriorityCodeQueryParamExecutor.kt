/*
 * Turns a non-empty priorityCode value into a PCode discount on the product discount repository;
 * an empty value leaves the discount unchanged.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface

class PriorityCodeQueryParamExecutor(
    private val productDiscountRepository: ProductDiscountRepositoryInterface,
) : DeepLinkQueryParamExecutor {
    override fun execute(queryValue: String) {
        queryValue.takeIf { it.isNotEmpty() }?.let {
            productDiscountRepository.setDiscount(ProductDiscountRepositoryInterface.Discount.PCode(it))
        }
    }
}
