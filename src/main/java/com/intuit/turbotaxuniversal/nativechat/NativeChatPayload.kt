/*
 * Holds the two string fields deserialized from a native chat launch action payload.
 */
package com.intuit.turbotaxuniversal.nativechat

data class NativeChatPayload(
    val engagementId: String,
    val customerAuthId: String,
)
