/*
 * Screenshare event model whose webrtcSupported flag, unless given, is read from
 * SmartlookConfiguration when each instance is constructed.
 */
package com.intuit.smartlook.foundation.model.ice

import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

data class SessionAcceptedPublishDataModel(
  val webrtcSupported: Boolean = SmartlookConfiguration.isChimeSupported()
) : ScreenshareIceEventModel()
