/*
 * Wraps a bootstrap Status and turns it into a one-entry string map under "status" for logging.
 */
package com.intuit.turbotaxuniversal.bootstrap

import com.intuit.turbotax.mobile.bootstrap.Status

data class BootstrapLogMessage(val status: Status) {
    fun buildParams() = HashMap<String, String>().apply {
        this["status"] = status.toString()
    }
}
