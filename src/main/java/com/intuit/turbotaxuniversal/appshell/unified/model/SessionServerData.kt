/*
 * Data class wrapping a payload that may be null and has no default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class SessionServerData(
        val payload: SessionServerDataPayload?
)
