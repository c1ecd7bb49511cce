/*
 * Describes an expert-info request with optional expert ids and a required targetTopic.
 */
package com.intuit.smartlook.foundation.model

import com.google.gson.annotations.SerializedName

data class ExpertInfoRequestedModel(
        val expertAuthId: String? = null,
        val expertNetworkId: String? = null,
        val expertFedId: String? = null,
        @SerializedName("isAutoRejoin")
        var isScreenshareRejoin: Boolean = false,
        val targetTopic: String
)
