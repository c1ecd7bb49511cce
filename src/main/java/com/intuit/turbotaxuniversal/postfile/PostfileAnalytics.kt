/*
 * Builds beacon attribute maps for post-file screen views and button taps and publishes them
 * through the application's event publisher. Both helpers share the screen and scope_area keys.
 * They differ in event type and in the ui_object and ui_action values, and taps add a
 * ui_object_detail entry. Callers pass the scope area explicitly, and SCOPE_AREA is a constant
 * they can supply for it.
 */
package com.intuit.turbotaxuniversal.postfile

import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

class PostfileAnalytics {

    companion object {
        const val SCOPE_AREA = "sm_marketing_onboarding"

        fun beaconPostfileScreenViewEvent(screenId: String, scopeArea: String) {
            val beaconMap: Map<String, String> = mapOf(
                "screen" to screenId,
                "scope_area" to scopeArea,
                "ui_object" to "screen",
                "ui_action" to "viewed"
            )

            TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(BeaconConstants.EventType.VIEWED, beaconMap)
        }

        fun beaconPostfileClickEvent(screenId: String, scopeArea: String, uiElementId: String) {
            val beaconMap: Map<String, String> = mapOf(
                "screen" to screenId,
                "scope_area" to scopeArea,
                "ui_object" to "button",
                "ui_action" to "engaged",
                "ui_object_detail" to uiElementId
            )

            TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(BeaconConstants.EventType.ENGAGED, beaconMap)
        }
    }
}
