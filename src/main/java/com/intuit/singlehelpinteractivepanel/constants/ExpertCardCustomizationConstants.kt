/*
 * Holds the single key string used for expert card customization.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object ExpertCardCustomizationConstants {
    const val customization = "customization"
}
