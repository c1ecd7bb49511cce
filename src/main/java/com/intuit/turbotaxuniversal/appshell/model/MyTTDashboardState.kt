/*
 * Immutable data class of dashboard values, where each string defaults to empty and each flag to
 * false, so a no-argument instance is valid.
 */
package com.intuit.turbotaxuniversal.appshell.model

data class MyTTDashboardState(
    val dashboard: String = "",
    val isFFA: Boolean = false,
    val productId: String = "",
    val fedReturnState: String = "",
    val taxPrepDelegated: Boolean = false
)
