/*
 * Video strategy whose check always answers true.
 */
package com.intuit.smartlook.foundation.meetingconfig.video.strategies

class VideoSupportedStrategy : IVideoStrategy {
    override fun mIsVideoSupported(): Boolean = true
}
