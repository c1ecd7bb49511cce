/*
 * Declares storage for the last wait-time fetch moment, the cached wait-time text and a tax filing
 * status.
 */
package com.intuit.shfab.features.fab.repository

internal interface FabWaitTimePreferenceInterface {
  fun saveSpoutApiFetchTimeInMillis(time: Long)
  fun getPreviousSpoutApiFetchTimeInMillis(): Long
  fun saveSpoutWaitTime(expertWaitTime: String)
  fun getSavedSpoutWaitTime(): String?
  fun saveTaxFilingStatus(filingStatus: String)
  fun getSavedTaxFilingStatus(): String?
}
