/*
 * Enum of three UI test variants: CONTROL, BME and FBP.
 */
package com.intuit.turbotax.mobile.ui.tileview

enum class BmeTestForUI {
    CONTROL, BME, FBP
}
