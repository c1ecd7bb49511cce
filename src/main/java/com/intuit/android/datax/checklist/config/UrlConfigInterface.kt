/*
 * Declares the three service base URLs that the configuration exposes to consumers.
 */
package com.intuit.android.datax.checklist.config

interface UrlConfigInterface {
    val taxChecklistUrl: String
    val docServiceUrl: String
    val iceServiceUrl: String
}
