/*
 * Holds the navigation request fields. NavigationCall sets only authId, so every other field keeps
 * the default shown here.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

data class UXONavigationRequestData(
        val cursor: String = "",
        val senderId: String = "TTU-Android",
        val productId: String = "",
        val action: String = "",
        val screenId: String = "",
        val isTTUReferrer: Boolean = true,
        val authId: String = ""
)
