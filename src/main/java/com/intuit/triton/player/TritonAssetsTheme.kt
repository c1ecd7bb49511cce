/*
 * Maps each product theme to its Android style resource id, read through getStyle.
 */
package com.intuit.triton.player

import com.intuit.TritonPlayerLibraryAN.R

enum class TritonAssetsTheme(private val style:Int) {
    TurboTax(style = R.style.TritonTurboTaxTheme),
    Default(style = R.style.TritonDefaultTheme),
    QuickBook(style = R.style.TritonQuickBookTheme);

    fun getStyle() = style
}
