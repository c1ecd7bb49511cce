package com.intuit.conversation.v2.core.sound

import androidx.annotation.RawRes

/**
 * A raw sound resource played at [volume] (0 to 1).
 */
internal data class Sound(@RawRes val resourceId: Int, val volume: Float = 1.0f)
