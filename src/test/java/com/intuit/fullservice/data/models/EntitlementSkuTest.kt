/*
 * Checks how EntitlementSku classifies product IDs: whether a SKU counts as full service, which
 * experience it maps to, and which kind of pricing it has.
 */
package com.intuit.fullservice.data.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EntitlementSkuTest {

    @Test
    fun skuDecidesTheFullServiceExperience() {
        assertTrue(EntitlementSku(FULL_SERVICE_PREMIER_SKU_PRODID).isFullService())
        // The expected false shows that 1024 is not treated as a full-service product ID.
        assertFalse(EntitlementSku(1024).isFullService())
        // the delegated-prep decision wins over the SKU range
        assertFalse(EntitlementSku(FULL_SERVICE_PREMIER_SKU_PRODID, isTaxPrepDelegated = false).isFullService())

        assertEquals(EntitlementSku.FULLTILT_EXPERIENCE, EntitlementSku(FULL_SERVICE_TIP).getExperience)
        assertTrue(EntitlementSku(FULL_SERVICE_FORM_BASED_PRICING_PRODID).isFormBasedPricing())
        assertFalse(EntitlementSku(FULL_SERVICE_FORM_BASED_PRICING_PRODID).isRegularFS())
        assertTrue(EntitlementSku(FULL_SERVICE_PREMIER_SKU_PRODID).isRegularFS())
    }
}
