/*
 * Exposes three profile key names as constants on an interface companion.
 */
package com.intuit.smartlook.analytics.logging.utils

interface ExpertProfile {
  companion object {
    const val KEY_AUTH_ID = "AUTH_ID"
    const val KEY_NETWORK_ID = "NETWORK_ID"
    const val KEY_CORP_ID = "CORP_ID"
  }
}
