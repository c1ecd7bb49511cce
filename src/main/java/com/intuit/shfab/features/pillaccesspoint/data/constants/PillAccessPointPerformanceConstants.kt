/*
 * Performance interaction name for the pill access point button load.
 */
package com.intuit.shfab.features.pillaccesspoint.data.constants

object PillAccessPointPerformanceConstants {
    const val PILL_ACCESS_POINT_BUTTON_LOAD = "shfab_pill_access_point_button_load"

}
