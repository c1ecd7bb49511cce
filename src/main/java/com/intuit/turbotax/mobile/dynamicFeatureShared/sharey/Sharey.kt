/*
 * Holds the widget identifier string for the Sharey name.
 */
package com.intuit.turbotax.mobile.dynamicFeatureShared.sharey

object Sharey {
    const val WIDGET_ID = "Sharey"
}
