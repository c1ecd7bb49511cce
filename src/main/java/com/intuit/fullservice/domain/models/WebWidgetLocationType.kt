/*
 * Maps location strings to panel types; the lookup ignores case and returns null when nothing
 * matches.
 */
package com.intuit.fullservice.domain.models

enum class WebWidgetLocationType (val value: String) {
    PANEL_LIVE("PanelLive"),
    PANEL_PLUS("PanelPlus");

    companion object {

        fun findLocationType(location: String): WebWidgetLocationType? =
            values().firstOrNull { it.value.equals(location, true) }
    }

}
