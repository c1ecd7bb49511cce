// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): content share types.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource

open class ContentShareSource {
    open var videoSource: VideoSource? = null
}

enum class ContentShareStatusCode(val value: Int) { OK(0), VideoServiceFailed(1) }

data class ContentShareStatus(val statusCode: ContentShareStatusCode)

interface ContentShareObserver {
    fun onContentShareStarted()
    fun onContentShareStopped(status: ContentShareStatus)
}
