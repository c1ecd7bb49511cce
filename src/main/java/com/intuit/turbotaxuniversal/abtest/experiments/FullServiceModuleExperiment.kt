/*
 * Reads a Boolean flag from the payload and returns it in a Success result with the payload.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class FullServiceModuleExperiment : Experiment<Boolean> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<Boolean> {
        // Only real Boolean values match, so the string "true", null or a missing key goes to the
        // else branch and yields false.
        return when(payload[FULLSERVICEMODULE_KEY]) {
            true -> true
            false -> false
            else -> defaultTreatment()
        }.let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): Boolean {
        return false
    }

    override fun assignmentPayloadKey(): String {
        return FULLSERVICEMODULE_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        private const val FULLSERVICEMODULE_KEY = "fsNativeWidgetEnabled"
    }
}
