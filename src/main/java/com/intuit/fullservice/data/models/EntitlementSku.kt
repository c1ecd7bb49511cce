/*
 * Wraps an entitlement SKU id and classifies it as full service, tip or form-based pricing;
 * regular full service is neither tip nor form-based. Explicit entitlement data, when present,
 * takes precedence over the id checks.
 */
package com.intuit.fullservice.data.models

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery

const val FULL_SERVICE_PREMIER_SKU_PRODID = 6008
const val FULL_SERVICE_PREMIUM_SKU_PRODID = 6128
const val FULL_SERVICE_BASIC_SKU_PRODID = 6512
const val FULL_SERVICE_SELF_EMPLOYED_SKU_PRODID = 6064

const val FULL_SERVICE_DELUXE_SKU_PRODID = 6016
const val FULL_SERVICE_FORM_BASED_PRICING_PRODID = 6384

const val FULL_SERVICE_TIP = 6256

data class EntitlementSku(val skuId: Int, val isTaxPrepDelegated: Boolean? = null, val entitlement: GetEntitlementsQuery.Entitlement? = null) {
    companion object {
        val FULLSERVICE_EXPERIENCE = "FULL_SERVICE"
        val FULLTILT_EXPERIENCE = "FULL_TILT"
    }

    /**
     * The explicit delegation flag wins; only when it is null does the id range decide, e.g. 6512
     * counts and 7000 does not.
     */
    fun isFullService() = isTaxPrepDelegated ?: (skuId in 6000..6999)

    fun isRegularFS() = !isTip() && !isFormBasedPricing()

    fun isTip() = skuId == FULL_SERVICE_TIP

    val getExperience: String
        get() = if (isTip()) FULLTILT_EXPERIENCE else FULLSERVICE_EXPERIENCE

    fun isFormBasedPricing(): Boolean {
        // Only the first product entitlement is read, and the first category attribute alone
        // decides.
        val isCategorizationEnabled = entitlement?.productEntitlements?.getOrNull(0)?.entitledFeatureSet?.featureSetAttributes?.firstNotNullOfOrNull {
            if (it?.attributeName == "category") {
                it.attributeValue.contains("Customizable")
            } else null
        }

        return isCategorizationEnabled ?: (skuId == FULL_SERVICE_FORM_BASED_PRICING_PRODID)
    }
}
