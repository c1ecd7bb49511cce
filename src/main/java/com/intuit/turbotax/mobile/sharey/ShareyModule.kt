/*
 * Holds the version string constant reported for this widget module.
 */
package com.intuit.turbotax.mobile.sharey

object ShareyModule {

    const val WIDGET_VERSION = "0.1"
}
