/*
 * Holds a dashboard status string plus a few flags, and offers helpers that compare the status
 * against four fixed constants. The default status is empty, which matches none of the constants,
 * so all four helpers return false.
 */
package com.intuit.turbotax.platform.network.service.mytt.model

data class DashboardState(
    val dashboard: String = "",
    val isFFA: Boolean = false,
    val productId: String? = "",
    val fedReturnState: String = "",
    val taxPrepDelegated: Boolean? = false

) {
    fun isTTODown(): Boolean {
        return dashboard == TTO_DOWN
    }

    fun isInProgress(): Boolean {
        return dashboard == IN_PROGRESS
    }

    fun isNotStarted(): Boolean {
        return dashboard == NOT_STARTED
    }

    fun isPostFiling(): Boolean {
        return dashboard == POST_FILING
    }

    /**
     * The helpers compare against these values with exact, case-sensitive string equality.
     */
    companion object {
        const val TTO_DOWN: String = "TTO_DOWN"
        const val IN_PROGRESS: String = "IN_PROGRESS"
        const val NOT_STARTED: String = "NOT_STARTED"
        const val POST_FILING: String = "POST_FILING"
    }
}
