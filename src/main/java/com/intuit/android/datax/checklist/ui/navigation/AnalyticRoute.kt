/*
 * Routes implementing this expose an analytics event through analyticEvent.
 */
package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent

internal interface AnalyticRoute {
    val analyticEvent: CheckListAnalyticEvent
}
