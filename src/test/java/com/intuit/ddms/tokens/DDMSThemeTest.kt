/*
 * Looks up a DDMS theme by name, applies its style resource to a context and reads the
 * ids_ProductColor attribute, expecting a fixed ARGB color for each brand.
 */
package com.intuit.ddms.tokens

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.intuit.turbotax.mobile.R as AppR

/** Each listed DDMS theme applies its brand's styles. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DDMSThemeTest {

    private fun productColorOf(name: String): Int {
        // single throws unless exactly one theme in ALL_THEMES has the name, so a renamed or
        // duplicated theme fails the test.
        val theme = DDMSTheme.ALL_THEMES.single { it.name == name }
        val values = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme.resourceId)
            .obtainStyledAttributes(intArrayOf(AppR.attr.ids_ProductColor))
        // getColor gives 0 when the attribute is missing, and recycle in finally releases the
        // TypedArray even if the read throws.
        try {
            return values.getColor(0, 0)
        } finally {
            values.recycle()
        }
    }

    @Test
    fun eachThemeAppliesItsBrandColor() {
        // The Long literals include the FF alpha byte, and toInt keeps the 32-bit ARGB pattern
        // that getColor returns.
        assertEquals(0xFF0077C5.toInt(), productColorOf("Turbotax"))
        assertEquals(0xFF236CFF.toInt(), productColorOf("Intuit"))
    }
}
