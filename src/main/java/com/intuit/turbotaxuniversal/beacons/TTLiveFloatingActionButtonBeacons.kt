/*
 * Records views and clicks of the floating action button in two analytics sinks. Each method first
 * sends a trackEvent to AnalyticsUtil, where the screen id may stay null. It then publishes a
 * matching event through a SegmentAnalyticsInterface, where a missing screen falls back to
 * "default". Both sinks are constructor parameters with defaults, so a caller can pass its own.
 */
package com.intuit.turbotaxuniversal.beacons

import com.intuit.turbotax.mobile.common.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher

class TTLiveFloatingActionButtonBeacons(private val analyticsUtil: AnalyticsUtil = AnalyticsUtil(),
                                       private val eventPublisher: SegmentAnalyticsInterface = EventPublisher) {

        companion object {
            private const val FAB = "fab"
            private const val DEFAULT_SCREEN_ID = "default"
        }

        fun fabShown(screenId: String?) {
            analyticsUtil.trackEvent("PageView", mapOf("event.screen_id" to screenId,
                    "event.properties.ui_element.id" to "show_floating_action_button"))
            // A null screenId stays null in the trackEvent map above but becomes "default" here.
            // scope_area is "fab" upper-cased, so "FAB".
            eventPublisher.publish(BeaconConstants.EventType.VIEWED, mapOf("screen" to (screenId
                    ?: DEFAULT_SCREEN_ID), "object_detail" to "fab_loaded_visible",
                    "scope_area" to FAB.toUpperCase()))
        }

        fun fabClicked(screenId: String?) {
            analyticsUtil.trackEvent("click",
                    mapOf("event.screen_id" to screenId,
                            "event.properties.ui_element.id" to "click_floating_action_button"))
            // The click event also names the ui_object as lower-case "fab", while scope_area
            // carries the upper-cased form.
            eventPublisher.publish(BeaconConstants.EventType.CLICKED, mapOf("screen" to (screenId ?: DEFAULT_SCREEN_ID),
                    "ui_object" to FAB, "ui_object_detail" to "open",
                    "object_detail" to "base",
                    "scope_area" to FAB.toUpperCase()))
        }
    }
