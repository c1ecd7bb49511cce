/*
 * Navigation parameters. Defaults fill every field a caller omits, since NavigationCall sets only
 * authId.
 */
package com.intuit.turbotax.platform.network.service.uxo.model

data class UXONavigationRequestData(
    val cursor: String = "",
    val senderId: String = "TTU-Android",
    val productId: String = "",
    val action: String = "",
    val screenId: String = "",
    val isTTUReferrer: Boolean = true,
    val authId: String = ""
)
