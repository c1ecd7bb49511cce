/*
 * Builds requests naming activities for one tax year; the two companion factories each send a
 * single activity: USER_STATE with withProProfile true, or DETACH with both flags left false.
 */
package com.intuit.fullservice.data.network.models

data class XperienceOrchestratorRequest(
    val activity: List<String>,
    val taxYear: String,
    val withProProfile: Boolean = false,
    val perform: Boolean = false,
) {
    companion object {
        private const val USER_STATE_ACTIVITY = "USER_STATE"
        private const val DETACH_ACTIVITY = "DETACH"

        fun getUserStateRequest(taxYear: String) = XperienceOrchestratorRequest(
            activity = listOf(USER_STATE_ACTIVITY),
            taxYear = taxYear,
            withProProfile = true
        )

        fun getDetachRequest(taxYear: String) = XperienceOrchestratorRequest(
            activity = listOf(DETACH_ACTIVITY),
            taxYear = taxYear
        )
    }
}
