/*
 * Maps each supported brand theme to its style resources: a style from this module's resources,
 * followed by the matching foundations theme's ddms style id.
 */
package com.intuit.genosplayerassetsand.player

import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.GenUXTheme

enum class GenUXAssetsTheme(internal val styles: List<Int>) {
    TurboTax(
        listOf(
            R.style.GenUXTurboTaxTheme,
            GenUXTheme.TurboTax.ddmsStyleId
        )
    ),
    Default(
        listOf(
            R.style.GenUXDefaultTheme,
            GenUXTheme.IntuitNeutral.ddmsStyleId
        )
    ),
    QuickBook(
        listOf(
            R.style.GenUXQuickBookTheme,
            GenUXTheme.QuickBooks.ddmsStyleId
        )
    )
}
