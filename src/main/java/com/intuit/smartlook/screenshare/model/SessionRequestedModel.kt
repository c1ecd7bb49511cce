/*
 * Holds a screen-share session request as an event model; consent display and video default to on,
 * other fields to null.
 */
package com.intuit.smartlook.screenshare.model

import com.intuit.smartlook.foundation.model.SubChannel
import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

internal data class SessionRequestedModel(
    val agentAuthId: String? = null,
    val showConsent: Boolean = true,
    val subChannels: SubChannel? = null,
    val videoEnabled: Boolean = true
) : BasicIceEventModel()
