/*
 * Carries a customer-presence event on top of BasicIceEventModel's fields.
 */
package com.intuit.smartlook.foundation.model

import com.google.gson.annotations.SerializedName
import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

data class CustomerPresenceDetectedModel(
        val screenshareConversationId: String? = null,
        val subChannels: SubChannel? = null,
        @SerializedName("agentFedId")
        var agentId: String = ""
) : BasicIceEventModel()
