/*
 * Maps each filing status to a short code in value and back again; getFilingStatus is the inverse
 * of value and turns a code into its constant.
 */
package com.intuit.turbotax.feature.taxcalculator.model

enum class TaxFilingStatus(val value: String) {
    SINGLE("SINGLE"),
    MARRIED_FILING_JOINTLY("MFJ"),
    MARRIED_FILING_SEPARATELY("MFS"),
    HEAD_OF_HOUSEHOLD("HH"),
    QUALIFIED_WIDOWER("QW");

    companion object {
        /**
         * Matches codes exactly and case-sensitively, so "mfj" or the constant name
         * "MARRIED_FILING_JOINTLY" throws IllegalArgumentException; a new constant needs its own
         * branch here.
         */
        fun getFilingStatus(value: String): TaxFilingStatus {
            return when(value) {
                "SINGLE" -> SINGLE
                "MFJ" -> MARRIED_FILING_JOINTLY
                "MFS" -> MARRIED_FILING_SEPARATELY
                "HH" -> HEAD_OF_HOUSEHOLD
                "QW" -> QUALIFIED_WIDOWER
                else -> throw IllegalArgumentException("Invalid value $value")
            }
        }
    }
}
