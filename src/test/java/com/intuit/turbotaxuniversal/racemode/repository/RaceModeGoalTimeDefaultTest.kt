package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.platform.common.sku.Sku
import org.junit.Assert.assertEquals
import org.junit.Test

/** Race mode's default goal time: per SKU, different for new and returning users, 43 otherwise. */
class RaceModeGoalTimeDefaultTest {

    @Test
    fun goalMinutesDependOnSkuAndOnWhetherTheUserIsNew() {
        assertEquals(54L, getRaceModeGoalTimeDefaultBySku(Sku.DIY_DELUXE, newUser = true))
        assertEquals(60L, getRaceModeGoalTimeDefaultBySku(Sku.DIY_DELUXE, newUser = false))
        // the returning-user table has no free tier, so it falls back to the default
        assertEquals(37L, getRaceModeGoalTimeDefaultBySku(Sku.DIY_FREE, newUser = true))
        assertEquals(43L, getRaceModeGoalTimeDefaultBySku(Sku.DIY_FREE, newUser = false))
    }
}
