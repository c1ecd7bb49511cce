/*
 * Checks that, before any application is set, loading configs returns an object equal to a default
 * Configuration.
 */
package com.intuit.smartlook.foundation.utils

import com.intuit.smartlook.common.enums.SmartlookEnv
import com.intuit.smartlook.foundation.model.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test

class SmartlookUtilsTest {

    @Test
    fun configsAreTheDefaultsWhileNoApplicationIsSet() {
        assertEquals(Configuration(), SmartlookUtils.getConfigs("configs/smartlookmobile-<env>.json", SmartlookEnv.PROD))
    }
}
