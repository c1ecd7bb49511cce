/*
 * Collects experiment treatments received before and after sign-in. Each batch is added to its
 * phase's set, and that whole set is published as a VIEWED event. Then the merged pre- and
 * post-auth sets are saved as the active experiments. The sets only grow, so every call
 * republishes everything gathered so far for that phase, not only the new items.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.identity.exptplatform.assignment.entities.Treatment
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants

class ABTestAnalytics(private val eventPublisher: SegmentAnalyticsInterface) {
    private val preAuthAssignments = mutableSetOf<Treatment>()
    private val postAuthAssignments = mutableSetOf<Treatment>()

    fun setPreAuthAssignments(assignments: List<Treatment>) {
        preAuthAssignments.addAll(assignments)

        beaconAssignments(preAuthAssignments)
        setActiveAssignments()
    }

    fun setPostAuthAssignments(assignments: List<Treatment>) {
        postAuthAssignments.addAll(assignments)
        beaconAssignments(postAuthAssignments)
        setActiveAssignments()
    }

    private fun setActiveAssignments() {
        // The plus keeps pre-auth items first, so when both phases hold the same experimentId, the
        // pre-auth treatment is the one kept.
        val payload = createAssignmentsPayload(preAuthAssignments + postAuthAssignments)
        eventPublisher.saveActiveExperiments(payload)
    }

    private fun beaconAssignments(assignments: Set<Treatment>) {
        logToSegment(assignments)
    }

    private fun logToSegment(assignments: Set<Treatment>) {
        val payload = createAssignmentsPayload(assignments)
        // An empty set yields an empty string, so no event is sent.
        if (payload.isNotEmpty()) {
            eventPublisher.publish(
                BeaconConstants.EventType.VIEWED, mapOf(
                    "experiment_ids" to payload
                )
            )
        }
    }

    /**
     * Keeps the first treatment per experimentId in set order and joins
     * experimentId:experimentVersion:id with a pipe. For example, treatments 7:1:a, 7:2:b and
     * 9:1:c give "7:1:a|9:1:c".
     */
    private fun createAssignmentsPayload(assignments: Set<Treatment>): String =
        assignments
            .distinctBy { it.experimentId }
            .joinToString("|") { treatment ->
                "${treatment.experimentId}:${treatment.experimentVersion}:${treatment.id}"
            }
}
