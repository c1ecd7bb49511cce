/*
 * Declares the three user-interaction events the dashboard reports, without fixing how or where
 * they are logged.
 */
package com.intuit.turbotax.mobile.dashboard.mobileShell

import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType

interface DashboardLoggerInterface {

    fun dashboardViewed()

    fun taxReturnAndDocumentsTapped()

    fun sectionButtonTapped(stageType: DashboardStageType, action: ButtonAction)
}
