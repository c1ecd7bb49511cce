/*
 * Strings default to empty, but expires is an Int with no default, so callers must supply it.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class StartSmartLookData(
    val conversationId: String = "",
    val deviceType: String = "",
    val authId: String = "",
    val agentReady: String = "",
    val status: String = "",
    val expires: Int
)
