package com.intuit.cgcommerce.pricepreview.ui.composable.common

/**
 * Enum to represent the different themes available in the app.
 */
enum class AppTheme {
    /**
     * This is the only theme, so any when over AppTheme has a single branch.
     */
    TURBOTAX_THEME,
}
