/*
 * Holds dashboard status fields, with the dashboard string read through four boolean flags that
 * each compare it against a companion constant.
 */
package com.intuit.fullservice.data.models

data class DashboardState (
    val dashboard: String = "",
    val isFFA: Boolean = false,
    val productId: String? = "",
    val fedReturnState: String = "",
    val taxPrepDelegated: Boolean? = false
) {
    /**
     * The string matches at most one constant, so any other value, including the default, makes
     * all four flags false.
     */
    val isNotStarted: Boolean
        get() = dashboard == NOT_STARTED

    val isInProgress: Boolean
        get() = dashboard == IN_PROGRESS

    val isPostFiling: Boolean
        get() = dashboard == POST_FILING

    val isTTODown: Boolean
        get() = dashboard == TTO_DOWN

    companion object {
        const val NOT_STARTED = "NOT_STARTED"
        const val IN_PROGRESS = "IN_PROGRESS"
        const val POST_FILING = "POST_FILING"
        const val TTO_DOWN = "TTO_DOWN"
    }
}
