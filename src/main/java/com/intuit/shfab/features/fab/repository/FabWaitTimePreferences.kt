/*
 * Keeps wait-time and filing-status values in a private SharedPreferences file, so they outlive
 * the process. When nothing has been saved, each getter falls back to a default: 0 for the fetch
 * time and null for the strings.
 */
package com.intuit.shfab.features.fab.repository

import android.content.Context
import android.content.SharedPreferences

internal class FabWaitTimePreferences(val context: Context): FabWaitTimePreferenceInterface {

  companion object {
    private const val FAB_PREFS = "FabPrefs"
    private const val SPOUT_CALL_DURATION = "SPOUT_CALL_DURATION"
    private const val EXPERT_WAIT_TIME = "EXPERT_WAIT_TIME"
    private const val TAX_FILING_STATUS = "TAX_FILING_STATUS"

    /**
     * This equals 600,000 ms, which is 10 × 60 × 1000.
     */
    internal const val TEN_MIN: Long = 10 * 60 * 1000
    internal const val DEFAULT_TIME: Long = 0L
  }

  /**
   * The preferences are looked up on every access instead of being cached here; the platform hands
   * back the same instance for the same file name.
   */
  val sharedPreferences: SharedPreferences
   get() = context.getSharedPreferences(FAB_PREFS, Context.MODE_PRIVATE)


  /**
   * apply() updates memory at once and writes to disk in the background, so a read right after
   * this one already sees the new value.
   */
  override fun saveSpoutApiFetchTimeInMillis(time: Long) {
    sharedPreferences.edit().putLong("SPOUT_CALL_DURATION", time).apply()
  }

  override fun getPreviousSpoutApiFetchTimeInMillis(): Long {
    return  sharedPreferences.getLong("SPOUT_CALL_DURATION", DEFAULT_TIME)
  }

  override fun saveSpoutWaitTime(expertWaitTime: String) {
    sharedPreferences.edit()
      .putString("EXPERT_WAIT_TIME", expertWaitTime).apply()
  }

  override fun getSavedSpoutWaitTime(): String? {
    return sharedPreferences.getString("EXPERT_WAIT_TIME", null)
  }

  override fun saveTaxFilingStatus(filingStatus: String) {
    sharedPreferences.edit()
      .putString("TAX_FILING_STATUS", filingStatus).apply()
  }

  override fun getSavedTaxFilingStatus(): String? {
    return sharedPreferences.getString("TAX_FILING_STATUS", null)
  }
}
