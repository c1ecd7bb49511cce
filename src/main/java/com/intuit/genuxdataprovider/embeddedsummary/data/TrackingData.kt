/*
 * Pairs a tracking state with its action strings, both nullable.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

data class TrackingData(val state: String?, val action: List<String>?)
