/*
 * Builds welcome-hub tax data on top of TaxDataBuilder. Each setter forwards to the base and also
 * keeps a withholding configuration's filing status and dependents flag in step. build() takes the
 * filing status and taxable wages from taxData to settle that configuration, then looks up the
 * average withholding (0 when absent). It then writes the combined dependents under and above 17
 * as qualifiedDependents and fixes the age before delegating to the base build. clear resets the
 * counts and the configuration.
 */
package com.intuit.turbotax.feature.taxcalculator.taxDataBuilder

import com.intuit.turbotax.feature.taxcalculator.model.AgiGroup
import com.intuit.turbotax.feature.taxcalculator.model.TaxData
import com.intuit.turbotax.feature.taxcalculator.model.TaxFilingStatus
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration
import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepositoryInterface
import javax.inject.Inject

class WelcomeHubTaxDataBuilder
    @Inject
    constructor(
        val withholdingsRepository: WithholdingsRepositoryInterface,
    ) : TaxDataBuilder() {
        // Kept only locally, never forwarded to the base builder, and counted toward dependents
        // only in build.
        private var dependentsAbove17: Int = 0
        private var dependentsUnder17: Int = 0
        override var taxData: TaxData = TaxData()

        private var tpWithholdingConfiguration: WithholdingConfiguration =
            WithholdingConfiguration(
                filingStatus = TaxFilingStatus.SINGLE,
                dependents = false,
                agiGroup = AgiGroup.BW_0K_10K,
            )

        override fun filingStatus(filingStatus: TaxFilingStatus) {
            super.filingStatus(filingStatus)
            tpWithholdingConfiguration.filingStatus = filingStatus
        }

        override fun qualifiedDependents(value: Int) {
            super.qualifiedDependents(value)
            // Each dependent setter overwrites the flag from its own value alone. For example,
            // dependentsUnder6(2) then dependentsUnder13(0) leaves it false, so build recomputes
            // it.
            tpWithholdingConfiguration.dependents = value > 0
        }

        override fun dependentsUnder6(value: Int) {
            super.dependentsUnder6(value)
            tpWithholdingConfiguration.dependents = value > 0
        }

        override fun dependentsBetween6and17(value: Int) {
            super.dependentsBetween6and17(value)
            tpWithholdingConfiguration.dependents = value > 0
        }

        override fun dependentsUnder13(value: Int) {
            super.dependentsUnder13(value)
            tpWithholdingConfiguration.dependents = value > 0
        }

        override fun dependentsUnder17(value: Int) {
            super.dependentsUnder17(value)
            dependentsUnder17 = value
            tpWithholdingConfiguration.dependents = value > 0
        }

        fun dependentsAbove17(value: Int) {
            dependentsAbove17 = value
        }

        override fun clear() {
            super.clear()
            dependentsAbove17 = 0
            dependentsUnder17 = 0
            tpWithholdingConfiguration = WithholdingConfiguration()
        }

        // Withholdings are looked up before handleDependents rewrites qualifiedDependents, so the
        // dependents flag is set from the combined dependent count first.
        override fun build(): String {
            // For example, dependentsUnder17 = 0 and dependentsAbove17 = 2 gives true.
            tpWithholdingConfiguration.dependents = dependentsUnder17 + dependentsAbove17 > 0
            handleWithholdings()
            handleDependents()
            handleAge()
            return super.build()
        }

        private fun handleAge() {
            // Fixed value, independent of any input.
            taxData.tpAge = 35
        }

        private fun handleDependents() {
            // Goes through the overridden qualifiedDependents, so the flag is reset again. Because
            // this runs after the lookup, it does not change the withholding already stored.
            qualifiedDependents(dependentsUnder17 + dependentsAbove17)
        }

        private fun handleWithholdings() {
            // Both fields are recomputed from taxData here, replacing whatever the setters wrote
            // earlier.
            tpWithholdingConfiguration.filingStatus = TaxFilingStatus.getFilingStatus(taxData.filingStatus)
            tpWithholdingConfiguration.agiGroup = AgiGroup.getAgiGroupFromInt(taxData.tpTaxableWages)
            // A configuration with no entry in the repository yields 0 rather than leaving
            // tpWithholdings unchanged.
            handleTpWithholdings(withholdingsRepository.getWithholdings(tpWithholdingConfiguration) ?: 0)
        }

        private fun handleTpWithholdings(value: Int) {
            taxData.tpWithholdings = value
        }
    }
