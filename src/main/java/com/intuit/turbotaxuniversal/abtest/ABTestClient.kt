/*
 * Provides one static entry point for experiment queries by routing each call to two settable
 * implementations. For every per-experiment query and both configuration properties, the override
 * is asked first. Any non-null answer from it wins, and only a null falls through to the client.
 * Refreshing and the refresh flow use only the client. With neither set, every query returns null.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ABTestClient {
    /**
     * Callers use the companion itself as the ABTestInterface. It holds no assignments of its own
     * and only forwards to the two slots below.
     */
    companion object : ABTestInterface {

        /**
         * The backing implementation. While it is null, refresh does nothing and every query that
         * the override leaves unanswered returns null.
         */
        var client: ABTestInterface? = null
        /**
         * Consulted before the client for each query, but never for refresh or
         * onAssignmentsRefreshed.
         */
        var override: ABTestInterface? = null

        override val onAssignmentsRefreshed: SharedFlow<Label>
            get() = client?.onAssignmentsRefreshed ?: MutableSharedFlow()

        override fun refresh(label: Label, assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)?) {
            client?.refresh(label, assignmentRefreshListener)
        }

        override fun genUxChatTest(logComponent: String): Boolean? {
            // An override answer of false still wins over a client answer of true; only null
            // defers to the client. Every query below follows this same pattern.
            val overrideResult = override?.genUxChatTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.genUxChatTest(logComponent)
            }
        }

        override fun fullServiceModuleTest(logComponent: String): Boolean? {
            val overrideResult = override?.fullServiceModuleTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.fullServiceModuleTest(logComponent)
            }
        }

        override fun fabExpertWaitTimeTest(logComponent: String): FabExpertTimeTest? {
            val overrideResult = override?.fabExpertWaitTimeTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.fabExpertWaitTimeTest(logComponent)
            }
        }

        override fun contactUsCardTest(logComponent: String): Boolean? {
            val overrideResult = override?.contactUsCardTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.contactUsCardTest(logComponent)
            }
        }

        override fun redesignedNavOverflowTest(logComponent: String): Boolean? {
            val overrideResult = override?.redesignedNavOverflowTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.redesignedNavOverflowTest(logComponent)
            }
        }

        override fun hideLongGoalTimeTest(logComponent: String): Boolean? {
            val overrideResult = override?.hideLongGoalTimeTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.hideLongGoalTimeTest(logComponent)
            }
        }

        override fun taxHome(logComponent: String): TaxHomeTest? {
            val overrideResult = override?.taxHome(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.taxHome(logComponent)
            }
        }

        override fun bmeTest(logComponent: String): BmeTest? {
            val overrideResult = override?.bmeTest(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.bmeTest(logComponent)
            }
        }

        override fun fsUpgradeRamp(logComponent: String): Boolean? {
            val overrideResult = override?.fsUpgradeRamp(logComponent)
            return if (overrideResult != null) {
                overrideResult
            } else {
                client?.fsUpgradeRamp(logComponent)
            }
        }

        override val welcomeScreenConfig: WelcomeScreenTest?
            get() = override?.welcomeScreenConfig ?: client?.welcomeScreenConfig

        /**
         * A non-null override list wins even when it is empty.
         */
        override val carouselConfiguration: List<String>?
            get() = override?.carouselConfiguration ?: client?.carouselConfiguration

    }
}
