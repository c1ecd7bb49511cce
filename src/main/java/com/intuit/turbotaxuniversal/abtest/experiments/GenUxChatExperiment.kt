/*
 * Gives true only when the payload value equals the string "CUI". Any other value, including a
 * missing key, gives defaultTreatment.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class GenUxChatExperiment : Experiment<Boolean> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<Boolean> {
        // Since defaultTreatment is false, the result is just the equality test. A true default
        // would make every payload yield true.
        return (payload[GEN_UX_CHAT_KEY] == "CUI" || defaultTreatment()).let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): Boolean {
        return false
    }

    override fun assignmentPayloadKey(): String {
        return GEN_UX_CHAT_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        private const val GEN_UX_CHAT_KEY = "HybridGenUX"
    }
}
