/*
 * Critical bootstrap task that initializes the marketing trackers with the given context, then
 * beacons a FirstAppOpenInSeason login event through the same publisher.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventType
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import dagger.Lazy

class TaskTrackers(
    private val context: Context,
    private val marketingEventPublisher: Lazy<MarketingEventPublisher>
) : BootstrapTask {

    companion object {
        const val IDENTIFIER = "TrackersInit"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    override suspend fun run(): Boolean {
        marketingEventPublisher.get().initializeAllTrackers(context)
        // A Dagger Lazy returns the same instance on each get(), so this beacon goes through the
        // publisher whose trackers were just initialized on the line above.
        marketingEventPublisher.get()
            .beaconEventType(CustomerLoginEventType.FirstAppOpenInSeason)

        // Reached only if both publisher calls complete without throwing.
        return true
    }
}
