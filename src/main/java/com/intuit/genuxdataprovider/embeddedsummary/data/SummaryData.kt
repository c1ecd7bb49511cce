/*
 * Wraps the list of summary entries, which stays null when absent.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

data class SummaryData(val data: List<SummaryDetails>? = null)
