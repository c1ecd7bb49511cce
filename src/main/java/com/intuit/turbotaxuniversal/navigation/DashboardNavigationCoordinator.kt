package com.intuit.turbotaxuniversal.navigation

import com.intuit.turbotaxuniversal.dashboard.DashboardNavigation
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Coordinates dashboard navigation based on visibility and entitlements
 */

class DashboardNavigationCoordinator @Inject constructor(
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val navigationRepository: NavigationRepository,
    private val featureRepository: FeatureRepositoryInterface,
    private val coroutineScope: CoroutineScope
) : DashboardNavigationCoordinatorInterface {

    // Auxiliary constructor using a default IO scope with a supervisor job
    constructor(
        dashboardVisibilityController: DashboardVisibilityControllerInterface,
        entitlementSkuManager: EntitlementSkuManagerInterface,
        navigationRepository: NavigationRepository,
        featureRepository: FeatureRepositoryInterface
    ) : this(
        dashboardVisibilityController,
        entitlementSkuManager,
        navigationRepository,
        featureRepository,
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Returns immediately; the destination is chosen and sent later on the coordinator's scope, so
     * callers must not assume navigation has happened when this returns.
     */
    override fun navigateToDashboard() {
        // Determine the appropriate dashboard type based on settings and entitlements (inside coroutine)
        coroutineScope.launch {

            // The native dashboard check wins over entitlements: with it enabled, delegate-prep
            // entitlements are never consulted.
            if (dashboardVisibilityController.isNativeDashboardEnabled) {
                // Native dashboard enabled - check if Tax Home is enabled
                if (featureRepository.isEnabled(Feature.TaxHome)) {
                    // Tax Home enabled → Navigate to Tax Home
                    navigationRepository.navigateTo(
                        TtoScreenDestination.Dashboard(DashboardNavigation.TAX_HOME)
                    )
                } else {
                    // Tax Home disabled → Navigate to Native Dashboard
                    navigationRepository.navigateTo(
                        TtoScreenDestination.Dashboard(DashboardNavigation.NATIVE_DASHBOARD)
                    )
                }
            } else {
                // Check entitlements to determine fallback view
                if (entitlementSkuManager.hasDelegatePrep()) {
                    // Delegate prep entitlement sends the user to the full service dashboard
                    // instead of the default web one.
                    navigationRepository.navigateTo(TtoScreenDestination.Dashboard(DashboardNavigation.FULL_SERVICE))
                } else {
                    // Default fallback when the native dashboard is off and no delegate prep
                    // entitlement exists.
                    navigationRepository.navigateTo(TtoScreenDestination.Dashboard(DashboardNavigation.MYTT))
                }
            }

        }
    }
}
