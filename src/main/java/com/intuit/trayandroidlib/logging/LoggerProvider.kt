/*
 * Holds one shared instance each of the general, ice and network loggers and exposes them only
 * through their interface types.
 */
package com.intuit.trayandroidlib.logging

import com.intuit.trayandroidlib.main.NotificationTrayManager
import com.intuit.trayandroidlib.network.logging.NetworkLogger
import com.intuit.trayandroidlib.network.logging.NetworkLoggerInterface
import com.intuit.trayandroidlib.tray.logging.IceLogger
import com.intuit.trayandroidlib.tray.logging.IceLoggerInterface

object LoggerProvider {
    /**
     * All three instances are built on first access to this object, using the
     * NotificationTrayManager.iSandbox value current at that moment.
     */
    private val loggerInstance: Logger = Logger(NotificationTrayManager.iSandbox)
    private val iceLoggerInstance: IceLogger = IceLogger(NotificationTrayManager.iSandbox)
    private val networkLoggerInstance: NetworkLogger = NetworkLogger(NotificationTrayManager.iSandbox)

    val logger: LoggerInterface get() = loggerInstance

    val iceLogger: IceLoggerInterface get() = iceLoggerInstance

    val networkLogger: NetworkLoggerInterface get() = networkLoggerInstance
}
