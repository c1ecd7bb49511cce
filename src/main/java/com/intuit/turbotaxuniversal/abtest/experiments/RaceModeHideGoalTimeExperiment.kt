/*
 * Maps the payload letter to a Boolean and returns it in a Success result with the payload.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class RaceModeHideGoalTimeExperiment : Experiment<Boolean> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<Boolean> {
        // "B" is the only value that yields true. "A", a missing key and any other value all give
        // false, the same as the default.
        return when(payload[HIDE_LONG_GOAL_TIME_KEY]) {
            "A" -> false
            "B" -> true
            else -> defaultTreatment()
        }.let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): Boolean {
        return false
    }

    override fun assignmentPayloadKey(): String {
        return HIDE_LONG_GOAL_TIME_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        private const val HIDE_LONG_GOAL_TIME_KEY = "RMHT" // Race Mode Hide Goal Time
    }
}
