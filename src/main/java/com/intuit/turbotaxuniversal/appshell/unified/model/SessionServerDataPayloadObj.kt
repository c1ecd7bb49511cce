/*
 * Tax server, its port as a string, and web server, each empty by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class SessionServerDataPayloadObj (
        val taxServer: String = "",
        val taxServerPort: String = "",
        val webServer: String = ""
)
