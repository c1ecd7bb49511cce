/*
 * Turns an OIHS open notification into a help-system widget request, passing the experience plus
 * any present ponId or resolvable location in a string payload map.
 */
package com.intuit.fullservice.appshell.models

import com.intuit.fullservice.domain.models.MobileWebWidget
import com.intuit.fullservice.domain.models.WebWidgetLocationType

/**
 * A data class representing a OIHSOpen notification.
 */
data class OIHSOpen(
    val experience: String,
    val experiencePayload: OIHSExperiencePayload
) {

    fun getWidgetRequest(taxYear: String, productId: String): MobileWebWidget {
        val payload = mutableMapOf(
            "experience" to experience
        )
        experiencePayload.ponId?.let {
            payload["ponId"] = it
        }

        experiencePayload.location?.let {
            // When findLocationType returns null, the location key is left out of the payload
            // entirely.
            WebWidgetLocationType.findLocationType(it)?.let { locationType ->
                payload["location"] = locationType.value
            }
        }

        return MobileWebWidget.HelpSystem(
            taxYear,
            productId,
            payload
        )
    }

    /**
     * getWidgetRequest sends experience as-is, without checking it against these values.
     */
    companion object {
        const val EXPERIENCE_LIVEUPSELL = "LIVE_UPSELL"
        const val EXPERIENCE_PON = "PON"
    }
}
