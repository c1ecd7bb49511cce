/*
 * A ViewModelProvider.Factory that builds ShareyViewModel from the logger, analytics, action and
 * data providers, widget id and version it was given. It shares the same provider instances across
 * every view model it creates.
 */
package com.intuit.turbotax.mobile.sharey.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyActionProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyAnalytics
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyDataProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyLogger

class ShareyViewModelFactory(
    private val logger: ShareyLogger,
    private val analytics: ShareyAnalytics,
    private val actionDelegate: ShareyActionProvider,
    private val appDataDelegate: ShareyDataProvider,
    private val widgetId: String,
    private val widgetVersion: String
) : ViewModelProvider.Factory {

    /**
     * Returns a ShareyViewModel whatever class is asked for; the cast is unchecked, so request
     * only ShareyViewModel.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShareyViewModel(logger, analytics, actionDelegate, appDataDelegate, widgetId, widgetVersion) as T
    }
}
