package com.intuit.turbotaxuniversal.bootstrap

data class BootstrapLogMessage(val status: Bootstrapper.Status) {
    /**
     * Returns a fresh mutable map on every call, holding only the status name.
     */
    fun buildParams() = HashMap<String, String>().apply {
        this["status"] = status.toString()
    }
}
