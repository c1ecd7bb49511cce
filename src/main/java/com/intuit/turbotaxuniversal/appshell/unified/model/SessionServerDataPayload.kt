/*
 * Holds server details that may be null; equality and copy come from the data class.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class SessionServerDataPayload(
        val obj: SessionServerDataPayloadObj?
)
