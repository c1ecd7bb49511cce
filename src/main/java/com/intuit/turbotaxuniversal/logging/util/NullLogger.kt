/*
 * Implements the logging interface by discarding every call, for places that need a logger but
 * should produce no output.
 */
package com.intuit.turbotaxuniversal.logging.util

import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface

class NullLogger : LoggerInterface {
    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type?
    ) {
    }
}
