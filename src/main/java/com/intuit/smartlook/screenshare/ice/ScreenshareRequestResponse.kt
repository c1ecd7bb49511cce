/*
 * Reply to a screenshare request, where platform defaults to "android" and provider to the CHIME
 * name.
 */
package com.intuit.smartlook.screenshare.ice

import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider

data class ScreenshareRequestResponse constructor(
    val platform: String = "android",
    val statusCode: String,
    val reason: String? = null,
    val provider: String = ScreenshareProvider.CHIME.name,
    val targetTopic: String
)
