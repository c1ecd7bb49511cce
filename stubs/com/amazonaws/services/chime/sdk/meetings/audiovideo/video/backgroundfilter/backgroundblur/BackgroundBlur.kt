// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): background blur.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.BackgroundFilterVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/**
 * The blur processor here only holds its configuration and passes each frame on unblurred, where
 * the SDK's processor blurs the background.
 */
data class BackgroundBlurConfiguration(val blurStrength: Float = 7.0f)

open class BackgroundBlurVideoFrameProcessor(
    logger: Logger,
    eglCoreFactory: EglCoreFactory,
    context: Context,
    var configurations: BackgroundBlurConfiguration
) : BackgroundFilterVideoFrameProcessor(logger, eglCoreFactory, context)
