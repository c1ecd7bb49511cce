/*
 * Defines callback-based operations that read, list eligible, or change a user's product family
 * and apply a discount code for a given tax year. Each operation returns nothing and reports its
 * outcome through the completion or failure lambda, and logComponent is passed along with the
 * request.
 */
package com.intuit.turbotax.platform.network.service.commerce.product

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountResponse
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse

interface ProductServiceInterface {

    /**
     * Success delivers the family response wrapped in NetworkCallSuccess and errors arrive as
     * NetworkCallFailure instead, so a caller should supply meaningful handlers for both lambdas.
     */
    fun getProductFamily(taxYear: Int,
                         completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
                         failure: (NetworkCallFailure) -> Unit,
                         logComponent: String)

    fun getEligibleProductFamilies(taxYear: Int,
                                   completion: (NetworkCallSuccess<EligibleProductFamilies>) -> Unit,
                                   failure: (NetworkCallFailure) -> Unit,
                                   logComponent: String)

    fun addDiscountCode(discountCode: String,
                        taxYear: Int,
                        completion: (NetworkCallSuccess<AddDiscountResponse>) -> Unit,
                        failure: (NetworkCallFailure) -> Unit,
                        logComponent: String)

    /**
     * Responds with the same ProductFamilyResponse type as getProductFamily, so one handler can
     * serve both the read and the change.
     */
    fun setProductFamily(productFamily: ProductFamily,
                         taxYear: Int,
                         completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
                         failure: (NetworkCallFailure) -> Unit,
                         logComponent: String)
}
