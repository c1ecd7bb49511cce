/*
 * Contract for native dashboard visibility, its logging payload, and revisit marking.
 */
package com.intuit.turbotaxuniversal.tax.controller

interface DashboardVisibilityControllerInterface {
    val isNativeDashboardEnabled: Boolean
    val loggingPayload: Map<String, String>
    fun onRevisitExperience()
}
