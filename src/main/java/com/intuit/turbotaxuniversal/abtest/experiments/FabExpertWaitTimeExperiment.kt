/*
 * Chooses the source of the expert wait time by matching the payload string against
 * FabExpertTimeTest constant names. The choice is wrapped with the payload in a Success result.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class FabExpertWaitTimeExperiment : Experiment<FabExpertTimeTest> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<FabExpertTimeTest> {
        // Names are compared exactly, so "caas" or a missing key falls to the CAAS default.
        // Renaming an enum constant changes the string that selects it.
        return when(payload[FAB_EXPERT_WAIT_TIME_KEY]) {
            FabExpertTimeTest.CAAS.name -> FabExpertTimeTest.CAAS
            FabExpertTimeTest.SPOUT.name -> FabExpertTimeTest.SPOUT
            else -> defaultTreatment()
        }.run {
            Experiment.Result.Success(this, payload)
        }
    }

    override fun defaultTreatment(): FabExpertTimeTest {
       return FabExpertTimeTest.CAAS
    }

    override fun assignmentPayloadKey(): String {
        return FAB_EXPERT_WAIT_TIME_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        const val FAB_EXPERT_WAIT_TIME_KEY = "EXPERT_WAIT_TIME_FROM" // Decides which wait time data source is used
    }
}
