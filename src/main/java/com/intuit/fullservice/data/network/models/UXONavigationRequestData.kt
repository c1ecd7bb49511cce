/*
 * Navigation request payload where every field has a default, so callers set only what differs.
 */
package com.intuit.fullservice.data.network.models

data class UXONavigationRequestData(
        val cursor: String = "",
        val senderId: String = "TTU-Android",
        val productId: String = "",
        val action: String = "",
        val screenId: String = "",
        val isTTUReferrer: Boolean = true,
        val authId: String = ""
)
