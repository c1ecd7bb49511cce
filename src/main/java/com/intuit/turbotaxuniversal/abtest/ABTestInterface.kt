/*
 * Defines the contract for reading experiment assignments. It offers a flow announcing the Label
 * of each refresh, a refresh call with an optional status callback, and one query per experiment,
 * each taking a logComponent string. It also has two configuration properties that default to
 * null. Every result is nullable, which lets ABTestClient treat null as no answer and fall back
 * from its override to its client.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label

import kotlinx.coroutines.flow.SharedFlow

interface ABTestInterface {
    val onAssignmentsRefreshed: SharedFlow<Label>
    /**
     * The listener defaults to null, so callers may refresh without observing the resulting
     * AssignmentRefreshStatus.
     */
    fun refresh(label: Label, assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)? = null)
    /**
     * Each query passes the caller's logComponent to the implementation. A null result means the
     * implementation gave no answer.
     */
    fun genUxChatTest(logComponent: String): Boolean?
    fun fullServiceModuleTest(logComponent: String): Boolean?
    fun fabExpertWaitTimeTest(logComponent: String): FabExpertTimeTest?
    fun contactUsCardTest(logComponent: String): Boolean?
    fun redesignedNavOverflowTest(logComponent: String): Boolean?
    fun hideLongGoalTimeTest(logComponent: String): Boolean?
    fun taxHome(logComponent: String): TaxHomeTest?
    fun bmeTest(logComponent: String): BmeTest?
    fun fsUpgradeRamp(logComponent: String): Boolean?

    /** Welcome screen button test; null while no assignment is available. */
    val welcomeScreenConfig: WelcomeScreenTest? get() = null

    /** Carousel card list test; null while no assignment is available. */
    val carouselConfiguration: List<String>? get() = null
}
