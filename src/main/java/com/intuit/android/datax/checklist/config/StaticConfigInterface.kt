/*
 * Lists the three service base URLs that each environment constant set must provide.
 */
package com.intuit.android.datax.checklist.config

interface StaticConfigInterface {
    val CHECKLIST_URL: String
    val ICESERVICE_URL: String
    val DOCSERVICE_URL: String
}
