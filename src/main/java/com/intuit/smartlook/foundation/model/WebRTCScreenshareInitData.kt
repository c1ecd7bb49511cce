/*
 * Mutable holder for a screen-share result code, Intent and Notification, all initially null.
 */
package com.intuit.smartlook.foundation.model

import android.app.Notification
import android.content.Intent

data class WebRTCScreenshareInitData(
    var mResultCode: Int? = null,
    var data: Intent? = null,
    var notification: Notification? = null
)
