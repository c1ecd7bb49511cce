/*
 * Carries the data of a VoIP push action as an ActionPayload subtype. Being a data class, it gets
 * value-based equals, hashCode, copy and toString.
 */
package com.intuit.smartlook.core.action.payload.voip

import com.intuit.smartlook.core.action.payload.ActionPayload

data class SmartlookVoipPushPayload(
        val action: String,
        val audioProvider: String,
        val videoProvider: String,
        val coBrowseProvider: String,
        val conversationId: String,
        val callerName: String,
        val timeoutDuration: Long
) : ActionPayload()
