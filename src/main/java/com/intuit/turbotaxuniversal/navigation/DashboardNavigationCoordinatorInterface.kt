package com.intuit.turbotaxuniversal.navigation

/**
 * Interface for coordinating dashboard navigation
 */
interface DashboardNavigationCoordinatorInterface {
    /**
     * Navigate to the appropriate dashboard based on visibility and entitlements
     */
    fun navigateToDashboard()
}
