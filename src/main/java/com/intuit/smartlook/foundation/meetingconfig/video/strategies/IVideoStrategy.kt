/*
 * Single-method contract reporting whether video is supported.
 */
package com.intuit.smartlook.foundation.meetingconfig.video.strategies

interface IVideoStrategy {
    fun mIsVideoSupported(): Boolean
}
