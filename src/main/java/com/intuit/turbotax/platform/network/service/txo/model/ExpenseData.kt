/*
 * Groups yes/no expense flags, each false until set, so an unset category reads as absent.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class ExpenseData(
    var childCare: Boolean = false,
    var charityDonations: Boolean = false,
    var paidAlimony: Boolean = false,
    var jobRelatedExpenses: Boolean = false,
    var retirementContribution: Boolean = false,
    var iraContribution: Boolean = false,
    var f1098E: Boolean = false
)
