/*
 * Supplies the lifecycle provider with a RefundMonitorViewModel built from the analytics, logger
 * and repository given at construction.
 */
package com.intuit.turbotax.mobile.refundMonitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RefundMonitorViewModelFactory (
    private val analytics: RefundMonitorAnalyticsInterface,
    private val loggerInterface: RefundMonitorLoggerInterface,
    private val repository: RefundMonitorRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request yields this view model, cast to T.
        return RefundMonitorViewModel(analytics, loggerInterface, repository) as T
    }
}
