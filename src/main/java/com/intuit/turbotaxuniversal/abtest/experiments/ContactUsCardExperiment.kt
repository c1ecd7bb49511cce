/*
 * Reads a Boolean flag from the payload under its key and returns it in a Success result with the
 * payload. Because of the safe cast, a missing key or a non-Boolean value such as the string
 * "true" gives false.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class ContactUsCardExperiment : Experiment<Boolean> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<Boolean> {
        return (payload[CONTACT_US_CARD_KEY] as? Boolean
            ?: defaultTreatment()
                ).let {
                Experiment.Result.Success(it, payload)
            }
    }

    override fun defaultTreatment(): Boolean {
        return false
    }

    override fun assignmentPayloadKey(): String {
        return CONTACT_US_CARD_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        private const val CONTACT_US_CARD_KEY = "ENABLE_OICU_CARD"
    }
}
