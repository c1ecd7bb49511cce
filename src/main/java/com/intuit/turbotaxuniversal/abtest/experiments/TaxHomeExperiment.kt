/*
 * Maps the payload value under its key to a TaxHomeTest variant and returns it in a Success result
 * with the payload.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class TaxHomeExperiment : Experiment<TaxHomeTest> {
    override fun getAssignment(logComponent: String, payload: Map<String, Any>): Experiment.Result<TaxHomeTest> {
        // The letters are written here instead of read from TaxHomeTest ids, so changing an enum
        // id does not change this mapping. "B" alone gives V2_ENABLED.
        return when (payload[TAX_HOME_KEY]) {
            "A" -> TaxHomeTest.DISABLED
            "B" -> TaxHomeTest.V2_ENABLED
            else -> defaultTreatment()
        }.let {
            Experiment.Result.Success(it, payload)
        }
    }

    override fun defaultTreatment(): TaxHomeTest {
        return TaxHomeTest.DISABLED
    }

    override fun assignmentPayloadKey(): String {
        return TAX_HOME_KEY
    }

    override fun isPostAuthExperiment(): Boolean {
        return true
    }

    companion object {
        private const val TAX_HOME_KEY = "taxhome"
    }
}
