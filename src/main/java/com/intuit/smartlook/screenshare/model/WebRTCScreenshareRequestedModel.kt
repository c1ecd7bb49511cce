/*
 * Event model holding the from and to strings of a WebRTC screen-share request.
 */
package com.intuit.smartlook.screenshare.model

import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

internal data class WebRTCScreenshareRequestedModel(
    val from: String = "",
    val to: String = ""
) : BasicIceEventModel()
