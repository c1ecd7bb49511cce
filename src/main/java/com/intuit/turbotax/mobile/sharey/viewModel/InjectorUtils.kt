/*
 * Builds a ShareyViewModelFactory by wrapping the AppShell sandbox's logging, analytics, action
 * and app-data delegates in their Sharey adapters and adding a fixed widget id and version. Each
 * call reads the sandbox afresh and creates new wrappers, so the factory gets whichever delegates
 * are set at that moment.
 */
package com.intuit.turbotax.mobile.sharey.viewModel

import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyActionProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyAnalytics
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyDataProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyLogger

/** Helper class to inject the dependencies into ShareyViewModel. */
object InjectorUtils {

    private fun getLogger(): ShareyLogger {
        // The logger is tagged with the same "Sharey" id that the data provider and factory
        // receive.
        val loggingDelegate = AppShell.getInstance().appSandbox.loggingDelegate
        return ShareyLogger(loggingDelegate, "Sharey")
    }

    private fun getAnalytics(): ShareyAnalytics {
        val analyticsDelegate = AppShell.getInstance().appSandbox.analyticsDelegate
        return ShareyAnalytics(analyticsDelegate)
    }

    private fun getActionProvider(): ShareyActionProvider {
        val ssoDelegate = AppShell.getInstance().appSandbox.actionDelegate
        return ShareyActionProvider(ssoDelegate)
    }

    private fun getDataProvider(): ShareyDataProvider {
        val appDataDelegate = AppShell.getInstance().appSandbox.appDataDelegate
        return ShareyDataProvider(appDataDelegate, "Sharey", "0.1")
    }

    /**
     * Calling each function reference with invoke() is the same as calling the function directly.
     */
    fun provideShareyViewModelFactory(): ShareyViewModelFactory {
        return ShareyViewModelFactory(
            ::getLogger.invoke(),
            ::getAnalytics.invoke(),
            ::getActionProvider.invoke(),
            ::getDataProvider.invoke(),
            "Sharey",
            "0.1"
        )
    }
}
