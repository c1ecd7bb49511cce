/*
 * Parses a scanned payload, then exposes its fields as a map.
 */
package com.intuit.turbotax.mobile.driverslicense.parser

interface ScannedDataParser {

    fun parseData(payload: String)

    fun getScanResult(): Map<String, String>
}
