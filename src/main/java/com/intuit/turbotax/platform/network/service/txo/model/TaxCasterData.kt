/*
 * Holds one set of tax-estimate inputs as a mutable value object. Money amounts and counts are
 * Ints that default to 0, yes/no answers are Booleans that default to false, and
 * miscellaneouseIncome plus both birth dates are nullable Strings that default to null.
 */
package com.intuit.turbotax.platform.network.service.txo.model

/**
 * Every parameter has a default, so TaxCasterData() is a valid all-empty instance. Because this is
 * a data class, equals, hashCode and copy cover all fields, and since the fields are var, changing
 * one changes the hashCode.
 */
data class TaxCasterData(
    var alimonyPaid: Int = 0,
    var jobRelatedExpenses: Int = 0,
    var retirementContribution: Int = 0,
    var spouseRetirementContribution: Int = 0,
    var studentLoanInterestPaid: Int = 0,
    var alimonyReceived: Int = 0,
    var iraDistributions: Int = 0,
    var socialSecurityBenefits: Int = 0,
    var unemploymentIncome: Int = 0,
    var spouseUnemploymentIncome: Int = 0,
    var dividendIncome: Int = 0,
    var interestIncome: Int = 0,
    var numberOfDependentsInSchool: Int = 0,
    var numberOfChildrenAndDependents: Int = 0,
    var participatedInRetirementPlan: Boolean = false,
    var spouseHasRetirementIncome: Boolean = false,
    var spouseParticipatedInRetirementPlan: Boolean = false,
    var areYouOrChildInCollege: Boolean = false,
    var filingJointly: Boolean = false,
    var miscellaneouseIncome: String? = null,
    var dateOfBirth: String? = null,
    var spouseDateOfBirth: String? = null,
    var maritalStatus: Boolean = false,
    var haveChildrenAndDependents: Boolean = false,
    var totalW2TaxableWage: Int = 0,
    var madeCharitableDonations: Boolean = false,
    var haveSelfEmployedOrBusinessIncome: Boolean = false,
    var isHomeOwner: Boolean = false,
    var hasSoldStock: Boolean = false
)
