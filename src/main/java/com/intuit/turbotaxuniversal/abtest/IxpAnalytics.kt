/*
 * Sends a list of experiment assignments to two analytics channels. beaconAssignments first calls
 * logToTrinity, which sends one ABTest event per assignment through AnalyticsUtil. It then calls
 * logToSegment, which sends one combined event through the Segment publisher. Both collaborators
 * have defaults but can be passed in, for example by tests.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.turbotax.mobile.common.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher

class IxpAnalytics(
        private val segmentAnalytics: SegmentAnalyticsInterface = EventPublisher,
        private val analyticsUtil: AnalyticsUtil = AnalyticsUtil()
) {
    companion object {
        const val EVENT_NAME_AB_TEST = "ABTest"
        const val SCREEN_ID = "splash_screen"
        const val PROPERTY_TRAFFIC_TEST_ID = "event.traffic.test_id"
        const val PROPERTY_TRAFFIC_RECIPE_ID = "event.traffic.recipe_id"
        const val EXPERIMENT_IDS = "experiment_ids"
    }

    data class Assignment(val experimentName: String, val treatmentName: String)

    /**
     * The per-assignment events always go out before the combined one, and an empty list sends
     * nothing to either channel.
     */
    fun beaconAssignments(assignmentList: List<Assignment>) {
        logToTrinity(assignmentList)
        logToSegment(assignmentList)
    }

    private fun logToTrinity(assignmentList: List<Assignment>) {
        for (assignment in assignmentList) {
            analyticsUtil.trackEvent(EVENT_NAME_AB_TEST, mapOf(
                    "event.screen_id" to SCREEN_ID,
                    PROPERTY_TRAFFIC_TEST_ID to assignment.experimentName,
                    PROPERTY_TRAFFIC_RECIPE_ID to assignment.treatmentName
            ))
        }
    }

    private fun logToSegment(assignments: List<Assignment>) {
        // Turns the list [("exp1","A"), ("exp2","B")] into the single value "exp1:A|exp2:B".
        val segmentPayload = assignments.joinToString(separator = "|") {
            "${it.experimentName}:${it.treatmentName}"
        }

        // An empty list joins to "", so publish is skipped rather than sending an empty
        // experiment_ids value.
        if (segmentPayload.isNotEmpty()) {
            segmentAnalytics.publish(
                    BeaconConstants.EventType.VIEWED,
                    mapOf(EXPERIMENT_IDS to segmentPayload)
            )
        }
    }
}
