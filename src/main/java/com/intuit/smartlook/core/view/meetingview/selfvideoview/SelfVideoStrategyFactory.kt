/*
 * Picks a self video strategy from two configuration checks and builds a new strategy object on
 * every read of instance.
 */
package com.intuit.smartlook.core.view.meetingview.selfvideoview

import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.view.meetingview.selfvideoview.strategy.DefaultSelfVideoStrategy
import com.intuit.smartlook.core.view.meetingview.selfvideoview.strategy.ShowSelfVideoStrategy
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

class SelfVideoStrategyFactory {
    companion object {
        /**
         * Because this is a getter, each access rereads the configuration and returns a fresh
         * strategy with a null tile id.
         */
        val instance: ISelfVideoStrategy
            get() = when {
                SmartlookConfiguration.isSelfVideoSupported() -> {
                    when {
                        // ShowSelfVideoStrategy needs both self video support and audio support;
                        // any other combination yields DefaultSelfVideoStrategy.
                        MeetingConfiguration.getInstance().isAudioSupported() -> ShowSelfVideoStrategy()

                        else -> DefaultSelfVideoStrategy()

                    }

                }

                else -> DefaultSelfVideoStrategy()

            }


    }
}
