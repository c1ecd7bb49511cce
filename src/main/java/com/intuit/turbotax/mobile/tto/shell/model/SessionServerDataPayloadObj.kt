/*
 * Holds the tax server, its port and the web server as strings, each defaulting to empty.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

@Keep
data class SessionServerDataPayloadObj(
    val taxServer: String = "",
    val taxServerPort: String = "",
    val webServer: String = ""
)
