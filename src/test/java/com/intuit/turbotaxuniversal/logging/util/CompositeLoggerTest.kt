package com.intuit.turbotaxuniversal.logging.util

import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** App logging: console messages reach only the enabled console loggers, never the server loggers. */
class CompositeLoggerTest {

    private class Recorder(override val isEnabled: Boolean = true) : LoggerInterface {
        val messages = mutableListOf<String>()
        override fun log(
            level: Logger.Level,
            tag: String,
            msg: String,
            params: Map<String, String>?,
            exception: Throwable?,
            type: Logger.Type?
        ) {
            messages.add("$level $tag $msg")
        }
    }

    @Test
    fun consoleMessagesGoToEnabledConsoleLoggersOnly() {
        val console = Recorder()
        val disabledConsole = Recorder(isEnabled = false)
        val server = Recorder()
        val logger = CompositeLogger(listOf(console, disabledConsole), listOf(server))

        logger.log(Logger.Level.INFO, "Startup", "bootstrap done", null, null, Logger.Type.CONSOLE)

        assertEquals(listOf("INFO Startup bootstrap done"), console.messages)
        assertTrue(disabledConsole.messages.isEmpty())
        assertTrue(server.messages.isEmpty())
    }
}
