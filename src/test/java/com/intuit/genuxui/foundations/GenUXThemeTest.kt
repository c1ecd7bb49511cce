/*
 * Checks that each brand theme's style, layered over the application context, resolves the product
 * color attribute to that brand's own value.
 */
package com.intuit.genuxui.foundations

import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.intuit.turbotax.mobile.R as AppR

/**
 * A GenUX theme layers its brand's foundation style over the context, as GenUXTheme.Apply does, so
 * colorFromAttr reads that brand's colors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenUXThemeTest {

    /**
     * Resolves ids_ProductColor through a ContextThemeWrapper built from the theme's ddmsStyleId.
     * getColor returns 0 when the attribute does not resolve, and the TypedArray is recycled in
     * finally even if reading throws.
     */
    private fun productColorOf(theme: GenUXTheme): Int {
        val values = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme.ddmsStyleId)
            .obtainStyledAttributes(intArrayOf(AppR.attr.ids_ProductColor))
        try {
            return values.getColor(0, 0)
        } finally {
            values.recycle()
        }
    }

    @Test
    fun eachBrandThemeGivesItsOwnColors() {
        assertEquals(0xFF0077C5.toInt(), productColorOf(GenUXTheme.TurboTax))
        assertEquals(0xFF2CA01C.toInt(), productColorOf(GenUXTheme.QuickBooks))
    }
}
