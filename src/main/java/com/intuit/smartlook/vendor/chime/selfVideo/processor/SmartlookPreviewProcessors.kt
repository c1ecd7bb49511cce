package com.intuit.smartlook.vendor.chime.selfVideo.processor

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/** Blur processor of the meeting preview, which renders into the preview's own texture view. */
class SmartlookPreviewBackgroundBlurVideoFrameProcessor(
    logger: Logger,
    eglCoreFactory: EglCoreFactory,
    context: Context,
    configuration: BackgroundBlurConfiguration
) : BackgroundBlurVideoFrameProcessor(logger, eglCoreFactory, context, configuration)

/** Background replacement processor of the meeting preview. */
class SmartlookPreviewBackgroundReplacementVideoFrameProcessor(
    logger: Logger,
    eglCoreFactory: EglCoreFactory,
    context: Context,
    configuration: BackgroundReplacementConfiguration?
) : BackgroundReplacementVideoFrameProcessor(logger, eglCoreFactory, context, configuration)
