/*
 * Holds one tax scenario's inputs as a single mutable record: dates and filing status as strings,
 * counts and flags, and every money amount as a whole-number Int. Every property has a default, so
 * an empty TaxData() can be built and then filled field by field through its setters. Nothing here
 * checks that fields agree with each other, such as ages matching the date strings or age-band
 * counts summing to qualifiedDependents.
 */
package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.Serializable

/**
 * Because the properties are vars in a data class, equals, hashCode and copy cover every field, so
 * changing one after the object is stored in a hash-based set or map changes its hash there. With
 * kotlinx Json's default settings, missing keys decode to these defaults.
 */
@Serializable
data class TaxData(
    var tpDOB: String = "",
    var tpAge: Int = 0,
    var spDOB: String = "",
    var spAge: Int = 0,
    var filingStatus: String = "",
    var claimedAsDependent: Boolean = false,
    var qualifiedDependents: Int = 0,
    var dependentsUnder6: Int = 0,
    var dependentsBetween6and17: Int = 0,
    var dependentsUnder13: Int = 0,
    var dependentsUnder17: Int = 0,
    var studentsBetween18And24: Int = 0,
    var tpTaxableWages: Int = 0,
    var spTaxableWages: Int = 0,
    var tpWithholdings: Int = 0,
    var spWithholdings: Int = 0,
    var tpStateWithholdings: Int = 0,
    var spStateWithholdings: Int = 0,
    var tpUnEmploymentIncome: Int = 0,
    var spUnEmploymentIncome: Int = 0,
    var estimatedFedTaxPaid: Int = 0,
    var estimatedStateTaxPaid: Int = 0,
    var tpIraContribution: Int = 0,
    var spIraContribution: Int = 0,
    var tpParticipated: Boolean = false,
    var spParticipated: Boolean = false,
    var tpBusinessIncome: Int = 0,
    var tpTotalBusinessIncome: Int = 0,
    var tpTotalBusinessExpense: Int = 0,
    var spBusinessIncome: Int = 0,
    var spTotalBusinessIncome: Int = 0,
    var spTotalBusinessExpense: Int = 0,
    var taxableInterest: Int = 0,
    var qualifiedDividends: Int = 0,
    var ordinaryDividends: Int = 0,
    var longTermCapGainOrLoss: Int = 0,
    var shortTermCapGainOrLoss: Int = 0,
    var iraDistribution: Int = 0,
    var socSecIncome: Int = 0,
    var alimonyReceived: Int = 0,
    var otherIncome: Int = 0,
    var dependentCareExpense: Int = 0,
    var educationExpense: Int = 0,
    var eligibleForHope: Boolean = false,
    var covidStimulus: Int = 0,
    var covidStimulusOwed: Int = 0,
    var covidStimulusQualified: Boolean = false,
    var studentLoanInterests: Int = 0,
    var mortgageInterest: Int = 0,
    var realEstateTax: Int = 0,
    var charitableDonation: Int = 0,
    var cashDonations: Int = 0,
    var nonCashDonations: Int = 0,
    var medicalExpenses: Int = 0,
    var alimonyPaid: Int = 0,
    var employeeBusinessExpense: Int = 0,
    var advanceChildIncomeReceived: Int = 0
)
