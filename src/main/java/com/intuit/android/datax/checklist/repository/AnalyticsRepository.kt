/*
 * Declares one callback through which navigation state changes are reported for analytics.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.ui.navigation.NavState

interface AnalyticsRepository {
    fun onNavigate(state: NavState)
}
