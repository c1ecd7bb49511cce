/*
 * Self-video logging contract; ChimeSelfVideoLogging turns each type argument into part of the
 * event name.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo

interface IChimeSelfVideoLogging {
    fun logInitSelfVideoManager(selfVideoScreenType: String)
    fun logStartLocalVideo(selfVideoType: String)
    fun logStopLocalVideo(selfVideoType: String)
}
