/*
 * Forwards log messages from the carousel library to the app Logger, always under the tag
 * "Carousel" with Logger.Type.ALL, choosing the Logger call from the library's log level.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import com.intuit.mobile.carousel.logging.LogConsumer
import com.intuit.turbotaxuniversal.logging.Logger

class CarouselLoggerDelegate : LogConsumer {

    private val tag = "Carousel"

    override fun onLogMessage(level: LogConsumer.LogLevel, message: String) {
        when (level) {
            LogConsumer.LogLevel.DEBUG -> {
                Logger.d(Logger.Type.ALL, tag, message)
            }
            LogConsumer.LogLevel.ERROR -> {
                Logger.e(Logger.Type.ALL, tag, message)
            }
            LogConsumer.LogLevel.INFO -> {
                Logger.i(Logger.Type.ALL, tag, message)
            }
            // VERBOSE has no call of its own and is logged at info level, the same as INFO.
            LogConsumer.LogLevel.VERBOSE -> {
                Logger.i(Logger.Type.ALL, tag, message)
            }
            LogConsumer.LogLevel.WARNING -> {
                Logger.w(Logger.Type.ALL, tag, message)
            }
        }
    }
}
