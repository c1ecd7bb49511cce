/*
 * Decides video support by comparing a vendor name with an optional provider string, then returns
 * a supported or unsupported strategy.
 */
package com.intuit.smartlook.foundation.meetingconfig.video

import com.intuit.smartlook.foundation.meetingconfig.video.strategies.IVideoStrategy
import com.intuit.smartlook.foundation.meetingconfig.video.strategies.NoVideoStrategy
import com.intuit.smartlook.foundation.meetingconfig.video.strategies.VideoSupportedStrategy

class VideoStrategyFactory {

    companion object {
        fun getVideoStrategy(videoProvider: String?, vendor: String): IVideoStrategy =
            if (videoProvider == null) {
                if (vendor == "CHIME") VideoSupportedStrategy()
                else NoVideoStrategy()
            } else {
                // Only the provider is upper-cased, so the vendor must already be upper case.
                // Provider "glance" with vendor "GLANCE" matches, but vendor "Glance" never
                // matches.
                if (vendor == videoProvider.toUpperCase())
                    VideoSupportedStrategy()
                else NoVideoStrategy()
            }
    }
}
