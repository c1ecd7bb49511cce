/*
 * Reports a fetched tray configuration, or an error message, back to callers.
 */
package com.intuit.trayandroidlib.main

import com.intuit.trayandroidlib.network.model.Config

interface ConfigListener {

    fun onConfigReceived(config: Config)
    fun onError(error: String)
}
