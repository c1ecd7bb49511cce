/*
 * Extends LoggerInterface with network logging: success and error by status code and URL, plus
 * exception text.
 */
package com.intuit.trayandroidlib.network.logging

import com.intuit.trayandroidlib.logging.LoggerInterface

interface NetworkLoggerInterface: LoggerInterface {
    fun logApiSuccess(code: Int, url: String, intuitTid: String?)
    fun logApiError(code: Int, url: String, intuitTid: String?, message: String)
    fun logApiException(error: String)
}
