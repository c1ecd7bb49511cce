// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): background replacement.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement

import android.content.Context
import android.graphics.Bitmap
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.BackgroundFilterVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/**
 * setBackgroundImage only stores the bitmap, and frames reach the sinks unchanged, where the SDK's
 * processor paints that image behind the person.
 */
data class BackgroundReplacementConfiguration(val backgroundReplacementImage: Bitmap? = null)

open class BackgroundReplacementVideoFrameProcessor(
    logger: Logger,
    eglCoreFactory: EglCoreFactory,
    context: Context,
    var configurations: BackgroundReplacementConfiguration?
) : BackgroundFilterVideoFrameProcessor(logger, eglCoreFactory, context) {
    fun setBackgroundImage(backgroundImage: Bitmap) {
        configurations = BackgroundReplacementConfiguration(backgroundImage)
    }
}
