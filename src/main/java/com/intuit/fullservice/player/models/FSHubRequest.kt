/*
 * Request body for the next-steps call. Only taxYear has no default, so callers can send just a
 * step and a tax year.
 */
package com.intuit.fullservice.player.models

data class FSHubRequest(
    val data: Data
) {
    data class Data(
        val activity: List<String> = listOf(),
        val step: Int = 1,
        val taxYear: String,
        val title: String = "Welcome to Full Service",
        val uxScopeIds: List<String> = listOf(),
        val withProProfile: Boolean = true
    )
}
