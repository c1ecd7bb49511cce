package com.intuit.turbotaxuniversal.logging.interfaces

import com.intuit.turbotaxuniversal.logging.Logger

/**
 * Every parameter after msg has a default, so callers can log with just a level and tag.
 */
interface LoggerInterface {
    /**
     * Logger interface that is used by all modules to log data.
     */

    val isEnabled: Boolean
        get() = true

    /**
     * Both flags default to true, so an implementation that overrides neither is treated as ready
     * to log.
     */
    val isConfigured: Boolean
        get() = true

    /**
     * Called to log A log message.
     *
     * @param level     The level to be logged for example Logger.Level.INFO.
     * @param tag       The message tag.
     * @param msg       The log message or name.
     * @param params    The parameters to be logged or additional properties.
     * @param exception The error to be logged.
     * @param type      The type of event being logged.
     */
    fun log(
        level: Logger.Level,
        tag: String,
        msg: String = "",
        params: Map<String, String>? = null,
        exception: Throwable? = null,
        type: Logger.Type? = Logger.Type.ALL
    )
}
