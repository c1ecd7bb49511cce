package com.intuit.turbotaxuniversal.logging.util

import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface

/**
 * A logger which buffers all the logs while the wrapped [logger] is not configured.
 * Once it is configured, all the buffered logs are flushed to the [logger].
 *
 * @param logger the logger to which logs will be directed to
 * @param maxBufferedLogCount the maximum number of logs which will be buffered. Most recent logs will
 *                            be buffered
 */
class BufferedLogger(
    private val logger: LoggerInterface,
    private val maxBufferedLogCount: Int = MAX_BUFFER_SIZE
) : LoggerInterface {
    companion object {
        private const val MAX_BUFFER_SIZE = 1000
    }

    /**
     * Oldest entries sit at index 0; the list only grows while the wrapped logger reports
     * unconfigured.
     */
    val buffer = mutableListOf<LogMessage>()

    override val isEnabled: Boolean get() = logger.isEnabled

    override val isConfigured: Boolean get() = logger.isConfigured

    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type?
    ) {
        // One lock covers both the flush and the append, so a message buffered on one thread can't
        // be lost or reordered by a flush on another.
        synchronized(this) {
            if (isConfigured) {
                if (buffer.isNotEmpty()) {
                    // Buffered entries are replayed with a null type, because LogMessage does not
                    // keep the type of the original call.
                    buffer.toMutableList().forEach {
                        logger.log(it.level, it.tag, it.msg, it.params, it.exception, null)
                    }
                    buffer.clear()
                }

                logger.log(level, tag, msg, params, exception, type)
            } else {
                // When full, the oldest entry is dropped, so with the default of 1000 the 1001st
                // message evicts the first.
                if (buffer.size >= maxBufferedLogCount) {
                    buffer.removeAt(0)
                }
                buffer.add(LogMessage(level, tag, msg, params, exception))
            }
        }
    }

    data class LogMessage(
        val level: Logger.Level,
        val tag: String,
        val msg: String,
        val params: Map<String, String>?,
        val exception: Throwable?
    )
}
