/*
 * IOException raised when a request is blocked for lack of network.
 */
package com.intuit.trayandroidlib.network.okhttp

import java.io.IOException

class NoConnectivityException(override val message: String = "No internet connection") : IOException(message)
