/*
 * Maps "B" under a file-private key to true, and "A" or anything else to false. The result is
 * returned in a Success result with the payload.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

/**
 * Being top-level and private, this is visible only in this file and does not clash with
 * FSUpgradeRamp's companion constant of the same name.
 */
private const val PAYLOAD_KEY = "show_price_cart"

class RedesignedNavOverflowExperiment : Experiment<Boolean> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<Boolean> {
        return when (payload[PAYLOAD_KEY]) {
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
        return PAYLOAD_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }
}
