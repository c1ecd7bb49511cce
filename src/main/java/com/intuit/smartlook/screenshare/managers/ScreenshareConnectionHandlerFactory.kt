/*
 * Picks the connection state handler for the given screenshare provider, reusing the caller's
 * current handler when it already has the matching type so its state carries over, and creating a
 * new one otherwise.
 */
package com.intuit.smartlook.screenshare.managers

import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider

class ScreenshareConnectionHandlerFactory {

    companion object {
        fun onStateChanged(provider: ScreenshareProvider, currentInstance: IScreenshareConnectionStateHandler?): IScreenshareConnectionStateHandler? {

            val instance = if (provider === ScreenshareProvider.CHIME) {
                if (currentInstance is ScreenshareConnectionViaChimeStateHandler) {
                    currentInstance
                } else {
                    ScreenshareConnectionViaChimeStateHandler()
                }
            } else if (provider == ScreenshareProvider.GLANCE) {
                if (currentInstance is ScreenshareConnectionViaGlanceStateHandler) {
                    currentInstance
                } else {
                    ScreenshareConnectionViaGlanceStateHandler()
                }
            } else {
                // Any other provider yields null, so a caller that stores the result drops its
                // current handler.
                null
            }

            return instance
        }
    }

}
