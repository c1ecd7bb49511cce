/*
 * Pairs a SKU id with a recommended SKU id; skuTitle is recomputed from skuId on every read.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.util

data class SkuInfo(
        var skuId : Int = 0,
        var recommendedSkuId : Int = 0
) {
    val skuTitle : String get() = SkuUtil.getSKUNameFromProdId(skuId)
}
