/*
 * Supplies fixed A/B test answers without any IXP lookup or feature flag check. Each getter
 * ignores logComponent and returns the matching constructor property, and every property defaults
 * to null. Most overrides are public var and can be changed after construction. The full-service
 * one is private and keeps its constructor value.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label
import kotlinx.coroutines.flow.SharedFlow

class ABTestOverrideClient(
    private var overrideFulLServiceModuleTest: Boolean? = null,
    var overrideFabExpertWaitTimeTest: FabExpertTimeTest? = null,
    var overrideContactUsCardTest: Boolean? = null,
    var overrideGenUxChatTest: Boolean? = null,
    var overrideRedesignedNavOverflowTest: Boolean? = null,
    var overrideHideLongGoalTimeTest: Boolean? = null,
    var overrideTaxHomeTest: TaxHomeTest? = null,
    var overrideBmeTest: BmeTest? = null,
    var overrideFSUpgradeRamp: Boolean? = null,
    var overrideNativeDashboardTest: NativeDashboardTest? = null,
) : ABTestInterface {
    override val onAssignmentsRefreshed: SharedFlow<Label>
        get() {
            TODO("Not yet implemented")
        }

    /**
     * Values are returned as stored. A null override therefore looks the same to callers as
     * ABTestIxpClient with IXP disabled.
     */
    override fun fullServiceModuleTest(logComponent: String): Boolean? = overrideFulLServiceModuleTest
    override fun fabExpertWaitTimeTest(logComponent: String): FabExpertTimeTest? = overrideFabExpertWaitTimeTest
    override fun contactUsCardTest(logComponent: String): Boolean? = overrideContactUsCardTest
    override fun redesignedNavOverflowTest(logComponent: String): Boolean? = overrideRedesignedNavOverflowTest
    override fun hideLongGoalTimeTest(logComponent: String): Boolean? = overrideHideLongGoalTimeTest
    override fun taxHome(logComponent: String): TaxHomeTest? = overrideTaxHomeTest
    override fun bmeTest(logComponent: String): BmeTest? = overrideBmeTest
    override fun genUxChatTest(logComponent: String): Boolean? = overrideGenUxChatTest
    override fun fsUpgradeRamp(logComponent: String): Boolean? = overrideFSUpgradeRamp

    /**
     * Both arguments are ignored, so the listener is never invoked and no refresh happens.
     */
    override fun refresh(label: Label, assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)?) {}
}
