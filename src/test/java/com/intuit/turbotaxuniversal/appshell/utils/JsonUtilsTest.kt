/*
 * Checks that JsonUtils.getAsInt returns the given default for a value that is not numeric, or -1
 * when no default is given.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonUtilsTest {

    @Test
    fun nonNumericIntValueGivesTheDefaultInsteadOfThrowing() {
        val config = JsonParser.parseString("""{"currentTaxYear": "next"}""").asJsonObject

        assertEquals(2024, JsonUtils.getAsInt(config, "currentTaxYear", 2024))
        assertEquals(-1, JsonUtils.getAsInt(config, "currentTaxYear"))
    }
}
