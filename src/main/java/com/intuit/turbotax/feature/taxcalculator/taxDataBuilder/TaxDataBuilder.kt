package com.intuit.turbotax.feature.taxcalculator.taxDataBuilder

import com.intuit.turbotax.feature.taxcalculator.model.TaxData
import com.intuit.turbotax.feature.taxcalculator.model.TaxFilingStatus
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Collects the answers of one calculation in a TaxData, one setter per answer, and builds the
 * calculator's JSON input from it. Subclasses add their own answers and adjust the data before
 * build.
 */
abstract class TaxDataBuilder {
    open var taxData: TaxData = TaxData()

    /** Stored as the filing status code, e.g. "MFJ". */
    open fun filingStatus(filingStatus: TaxFilingStatus) {
        taxData.filingStatus = filingStatus.value
    }

    open fun qualifiedDependents(value: Int) {
        taxData.qualifiedDependents = value
    }

    open fun dependentsUnder6(value: Int) {
        taxData.dependentsUnder6 = value
    }

    open fun dependentsBetween6and17(value: Int) {
        taxData.dependentsBetween6and17 = value
    }

    open fun dependentsUnder13(value: Int) {
        taxData.dependentsUnder13 = value
    }

    open fun dependentsUnder17(value: Int) {
        taxData.dependentsUnder17 = value
    }

    open fun tpTaxableWages(value: Int) {
        taxData.tpTaxableWages = value
    }

    /** Forgets every answer. */
    open fun clear() {
        taxData = TaxData()
    }

    /** The collected answers as the calculator's JSON input; every field is written. */
    open fun build(): String = json.encodeToString(taxData)

    private companion object {
        val json = Json { encodeDefaults = true }
    }
}
