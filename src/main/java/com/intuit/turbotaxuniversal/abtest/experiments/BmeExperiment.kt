/*
 * Turns the value stored under this experiment's payload key into a BmeTest variant. It returns
 * that variant, with the unchanged payload, as a Success result, so this class never produces a
 * Failure.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class BmeExperiment : Experiment<BmeTest> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<BmeTest> {
        // Matching is by exact equality with each variant's id, so "a", a missing key or a
        // non-string value all fall to CONTROL.
        return when(payload[BME_KEY]) {
            BmeTest.PLU_A.id -> BmeTest.PLU_A
            BmeTest.PLU_B.id -> BmeTest.PLU_B
            BmeTest.FBP.id -> BmeTest.FBP
            BmeTest.CONTROL.id -> BmeTest.CONTROL
            else -> defaultTreatment()
        }.let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): BmeTest {
        return BmeTest.CONTROL
    }

    override fun assignmentPayloadKey(): String {
        return BME_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return false
    }

    companion object {
        private const val BME_KEY = "TTMBME"
    }
}
