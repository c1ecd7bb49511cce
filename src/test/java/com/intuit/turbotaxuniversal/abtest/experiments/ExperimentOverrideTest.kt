package com.intuit.turbotaxuniversal.abtest.experiments

import org.junit.Assert.assertEquals
import org.junit.Test

/** A/B test overrides: a stored variant id selects its experiment arm; a missing or unknown id falls back to the control arm. */
class ExperimentOverrideTest {

    @Test
    fun variantIdSelectsArmAndMissingIdFallsBackToControl() {
        assertEquals(BmeTest.PLU_B, BmeTest.from("B"))
        assertEquals(BmeTest.CONTROL, BmeTest.from(null))
        assertEquals(TaxHomeTest.V2_ENABLED, TaxHomeTest.from("B"))
        assertEquals(TaxHomeTest.DISABLED, TaxHomeTest.from("x"))
    }
}
