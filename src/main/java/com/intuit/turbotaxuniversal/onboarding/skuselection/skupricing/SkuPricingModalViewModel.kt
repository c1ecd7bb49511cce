/*
 * Supplies the pricing modal's product list. Four default products hold string resources, SKU ids
 * and literal prices. getProducts returns copies whose two prices are read from the repository by
 * SKU id. The fragment calls getProducts when it builds its body, and the container displays the
 * resulting objects.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer.FullServiceProduct
import javax.inject.Inject

class SkuPricingModalViewModel @Inject constructor(
    logger: ILoggingDelegate,
    private val repository: SkuPricingModalRepository,
) : OnboardingViewModel(logger) {

    override val screenId = Screen.SKU_PRICING_MODAL

    /**
     * The result keeps the defaultProducts order, which is the on-screen order of the rows.
     */
    fun getProducts(): List<FullServiceProduct> {
        return defaultProducts.map {
            // There are two repository lookups per product, so eight for the whole list.
            val liveProductPrice = repository.getPriceOfSKU(it.liveSkuProductId)
            val fullServiceProductPrice = repository.getPriceOfSKU(it.fullServiceSkuProductId)

            // copy replaces both literal prices, so only names, descriptions and ids carry through
            // from the defaults. Example: strings "80" and "130" give 80f and 130f, and the
            // derived upgrade price becomes 50f. toFloat throws NumberFormatException on text that
            // is not a number.
            it.copy(
                liveProductPrice = liveProductPrice.toFloat(),
                fullServicePrice = fullServiceProductPrice.toFloat()
            )
        }
    }

    private companion object {

        val Basic = FullServiceProduct(
            skuProductName = R.string.basic,
            description = R.string.basic_description,
            liveProductPrice = 80f,
            fullServicePrice = 130f,
            liveSkuProductId = 5512,
            fullServiceSkuProductId = 6512
        )

        val Deluxe = FullServiceProduct(
            skuProductName = R.string.deluxe,
            description = R.string.deluxe_description,
            liveProductPrice = 120f,
            fullServicePrice = 200f,
            liveSkuProductId = 5016,
            fullServiceSkuProductId = 6016
        )

        val Premier = FullServiceProduct(
            skuProductName = R.string.premier,
            description = R.string.premier_description,
            liveProductPrice = 170f,
            fullServicePrice = 260f,
            liveSkuProductId = 5008,
            fullServiceSkuProductId = 6008
        )

        val SelfEmployed = FullServiceProduct(
            skuProductName = R.string.self_employed,
            description = R.string.self_employed_description,
            liveProductPrice = 200f,
            fullServicePrice = 290f,
            liveSkuProductId = 5064,
            fullServiceSkuProductId = 6064
        )

        val defaultProducts = listOf(
            Basic,
            Deluxe,
            Premier,
            SelfEmployed
        )
    }
}
