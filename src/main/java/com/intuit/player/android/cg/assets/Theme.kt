package com.intuit.player.android.cg.assets

/**
 * Enum of the available themes.
 */
enum class Theme(val style: Int) {
    /**
     * Each entry maps to a style resource applied as the component theme.
     */
    TurboTax(R.style.ComponentTheme_TurboTheme_Foundation),
}
