/*
 * Builds a DashboardViewModel from seven dependencies captured when the factory is constructed, so
 * ViewModelProvider can create a ViewModel that needs constructor arguments.
 */
package com.intuit.turbotax.mobile.dashboard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface
import com.intuit.turbotax.mobile.dashboard.repository.DashboardRepository

/**
 * The suppression covers the cast in create, which cannot be checked at runtime because T is
 * erased.
 */
@Suppress("UNCHECKED_CAST")
class DashboardViewModelFactory(
    private val repository: DashboardRepository,
    private val analytics: DashboardAnalyticsInterface,
    private val logger: DashboardLoggerInterface,
    private val actionDelegate: IActionDelegate,
    private val appDataDelegate: DashboardDataProviderInterface,
    private val widgetId: String,
    private val widgetVersion: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is never inspected: each call returns a new DashboardViewModel built from the
     * same captured repository, delegates and widget identifiers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(
            repository, analytics, logger, actionDelegate, appDataDelegate, widgetId, widgetVersion
        ) as T
    }
}
