/*
 * Contract for choosing one Sku from a slider position, recipe, flag and optional complexity.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories.bme

import com.intuit.turbotax.platform.common.sku.Sku

interface BMESKURecommendationInterface {
    fun getRecommendedSKU(
        sliderPosition:String,
        isTTLBOActive: Boolean,
        recipe: String,
        taxComplexity: String?): Sku
}
