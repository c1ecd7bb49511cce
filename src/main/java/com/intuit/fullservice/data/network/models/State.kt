/*
 * Gathers a user's filing situation into one value: required flags, service type and profile, plus
 * nested records that may be absent and default to null.
 */
package com.intuit.fullservice.data.network.models

data class State(
    val didFullServicePriorYear: Boolean,
    val expertConnection: ExpertConnection? = null,
    val engagement: Engagement? = null,
    val hasCompletedFSEngagement: Boolean,
    val hasExtension: Boolean,
    val incomeData: IncomeData? = null,
    val isCustomerCanceled: Boolean,
    val isCustomerPostFile: Boolean,
    val isPriorYearFiled: Boolean,
    val isReturningCustomer: Boolean,
    val serviceType: String,
    val taxReturn: TaxReturn? = null,
    val userProfile: UserProfile
)
