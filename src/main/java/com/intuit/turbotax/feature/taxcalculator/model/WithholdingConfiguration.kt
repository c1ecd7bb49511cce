/*
 * Groups a filing status, a dependents flag and an AGI group in mutable fields that default to
 * SINGLE, false and LESS_THAN_ZERO.
 */
package com.intuit.turbotax.feature.taxcalculator.model

data class WithholdingConfiguration(var filingStatus: TaxFilingStatus = TaxFilingStatus.SINGLE, var dependents: Boolean = false, var agiGroup: AgiGroup = AgiGroup.LESS_THAN_ZERO) {
    /**
     * Compares the enums through their value strings; null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WithholdingConfiguration)
            filingStatus.value == (other).filingStatus.value &&
                    dependents == (other).dependents &&
                    agiGroup.value == (other).agiGroup.value
        else
            false
    }
}
