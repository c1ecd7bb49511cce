/*
 * Video strategy whose check always answers false.
 */
package com.intuit.smartlook.foundation.meetingconfig.video.strategies

class NoVideoStrategy : IVideoStrategy {
    override fun mIsVideoSupported(): Boolean = false
}
