/*
 * Maps the ramp value in the payload to a Boolean, where "A" gives true and "B" gives false, and
 * returns it in a Success result with the payload.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class FSUpgradeRamp : Experiment<Boolean> {
    override fun getAssignment(
        logComponent: String,
        payload: Map<String, Any>
    ): Experiment.Result<Boolean> {
        return when (payload[PAYLOAD_KEY]) {
            "A" -> true
            "B" -> false
            else -> defaultTreatment()
        }.let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): Boolean {
        // A missing or unrecognized value leaves the ramp on, so an empty payload yields
        // Success(true, payload).
        return true
    }

    override fun assignmentPayloadKey(): String {
        return PAYLOAD_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        const val PAYLOAD_KEY = "TTMFSU_AND" // handles rampup
    }
}
