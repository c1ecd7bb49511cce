/*
 * Resolves A/B test treatments by reading each experiment's cached assignment payload from the IXP
 * client, turning it into a typed value with the matching Experiment, and logging the outcome.
 * Each public getter first checks the feature flag configuration. If IXP is disabled it returns
 * null. Otherwise it looks up its experiment in the fixed map, runs it through getAssignment, and
 * casts the result to the type it exposes. refresh and onAssignmentsRefreshed forward straight to
 * the IXP client, while getAssignment only reads payloads through getAssignmentFromCache.
 */
package com.intuit.turbotaxuniversal.abtest

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.ContactUsCardExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.Experiment
import com.intuit.turbotaxuniversal.abtest.experiments.FSUpgradeRamp
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertWaitTimeExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.FullServiceModuleExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.GenUxChatExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.RaceModeHideGoalTimeExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.RedesignedNavOverflowExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeExperiment
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label
import kotlinx.coroutines.flow.SharedFlow

class ABTestIxpClient(
    private val ixpClient: TTMobileIxpClient,
    private val configuration: FeatureFlagConfigInterface,
    private val loggingDelegate: ILoggingDelegate,
) : ABTestInterface {

    /**
     * Each getter reads its own key from this map. The values are typed Experiment<out Any>, which
     * is why every call site casts the result of getAssignment. If a key is absent, the let yields
     * null and the elvis falls back to the defaultTreatment of a freshly built experiment.
     */
    private val experiments: Map<ABTest, Experiment<out Any>> = mapOf(
        ABTest.FULLSERVICE_MODULE to FullServiceModuleExperiment(),
        ABTest.FAB_EXPERT_WAIT_TIME_SOURCE to FabExpertWaitTimeExperiment(),
        ABTest.CONTACT_US_CARD to ContactUsCardExperiment(),
        ABTest.REDESIGNED_NAV_OVERFLOW to RedesignedNavOverflowExperiment(),
        ABTest.HIDE_LONG_GOAL_TIME to RaceModeHideGoalTimeExperiment(),
        ABTest.TAX_HOME to TaxHomeExperiment(),
        ABTest.BME to BmeExperiment(),
        ABTest.GEN_UX_CHAT to GenUxChatExperiment(),
        ABTest.FS_UPGRADE to FSUpgradeRamp(),
    )

    /**
     * Subscribers receive whatever labels the IXP client's flow emits, with no filtering here.
     */
    override val onAssignmentsRefreshed: SharedFlow<Label>
        get() = ixpClient.onAssignmentsRefreshed

    /**
     * Label and optional listener are forwarded unchanged, so listener semantics are entirely
     * those of the IXP client.
     */
    override fun refresh(label: Label, assignmentRefreshListener: ((AssignmentRefreshStatus) -> Unit)?) {
        ixpClient.refresh(label, assignmentRefreshListener)
    }

    /**
     * Because of ?.run on enabledFeature(), null means IXP is switched off. Callers must tell that
     * apart from a real false treatment. When IXP is on, the result is whatever getAssignment
     * resolves.
     */
    override fun fullServiceModuleTest(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.FULLSERVICE_MODULE]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: FullServiceModuleExperiment().defaultTreatment()
    }

    override fun fabExpertWaitTimeTest(logComponent: String): FabExpertTimeTest? = enabledFeature()?.run {
        experiments[ABTest.FAB_EXPERT_WAIT_TIME_SOURCE]?.let { getAssignment(logComponent, it) as FabExpertTimeTest? }
            ?: FabExpertWaitTimeExperiment().defaultTreatment()
    }

    override fun contactUsCardTest(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.CONTACT_US_CARD]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: ContactUsCardExperiment().defaultTreatment()
    }

    override fun genUxChatTest(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.GEN_UX_CHAT]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: GenUxChatExperiment().defaultTreatment()
    }

    override fun redesignedNavOverflowTest(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.REDESIGNED_NAV_OVERFLOW]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: RedesignedNavOverflowExperiment().defaultTreatment()
    }

    override fun hideLongGoalTimeTest(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.HIDE_LONG_GOAL_TIME]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: RaceModeHideGoalTimeExperiment().defaultTreatment()
    }

    /**
     * Same gate and fallback as the Boolean getters, but the cast targets the TaxHomeTest type
     * produced by TaxHomeExperiment.
     */
    override fun taxHome(logComponent: String): TaxHomeTest? = enabledFeature()?.run {
        experiments[ABTest.TAX_HOME]?.let { getAssignment(logComponent, it) as TaxHomeTest? }
            ?: TaxHomeExperiment().defaultTreatment()
    }

    override fun bmeTest(logComponent: String): BmeTest? = enabledFeature()?.run {
        experiments[ABTest.BME]?.let { getAssignment(logComponent, it) as BmeTest? }
            ?: BmeExperiment().defaultTreatment()
    }

    /**
     * The ramp follows the same gate, so with IXP disabled it yields null rather than
     * FSUpgradeRamp's default.
     */
    override fun fsUpgradeRamp(logComponent: String): Boolean? = enabledFeature()?.run {
        experiments[ABTest.FS_UPGRADE]?.let { getAssignment(logComponent, it) as Boolean? }
            ?: FSUpgradeRamp().defaultTreatment()
    }

    /**
     * The return inside let exits the whole function once a payload is found. The trailing log and
     * default run only when the cache returns null. For example, a cached payload that fails to
     * parse produces one error log and the Failure's default. No payload produces one info log
     * with a null payload and defaultTreatment().
     */
    private fun <T : Any> getAssignment(logComponent: String, experiment: Experiment<T>): T {
        ixpClient.getAssignmentFromCache(experiment.assignmentPayloadKey())
            ?.let { payload ->
                return when (val assignment = experiment.getAssignment(logComponent, payload)) {
                    is Experiment.Result.Failure -> {
                        // Logs at error level with the raw payload and the exception message, so a
                        // malformed assignment can be traced to the component that asked for it.
                        loggingDelegate.log(
                            LogLevelType.error,
                            LOG_EVENT_AB_TEST_ASSIGNMENT,
                            mapOf(
                                LOG_PAYLOAD to assignment.payload,
                                LOG_COMPONENT to logComponent,
                                "errorMessage" to assignment.exception.message
                            )
                        )
                        // Returns the fallback carried inside the Failure result;
                        // defaultTreatment() is not called on this path.
                        assignment.default
                    }
                    is Experiment.Result.Success ->{
                        loggingDelegate.log(
                            LogLevelType.info,
                            LOG_EVENT_AB_TEST_ASSIGNMENT,
                            mapOf(
                                LOG_PAYLOAD to assignment.payload,
                                LOG_COMPONENT to logComponent
                            )
                        )
                        assignment.data
                    }
                }
            }
        // Logging a null payload records that no cached assignment existed, as opposed to one that
        // was parsed.
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_AB_TEST_ASSIGNMENT,
            mapOf(
                LOG_PAYLOAD to null,
                LOG_COMPONENT to logComponent
            )
        )
        return experiment.defaultTreatment()
    }

    /**
     * Returns the configuration only while isIxpEnabled is true, otherwise null. Every getter uses
     * it as its gate, and the run receiver itself is not read inside the blocks.
     */
    private fun enabledFeature() = configuration.takeIf { it.isIxpEnabled }

    /**
     * These are the log event name and map keys shared by all three log calls in getAssignment.
     */
    companion object {
        private const val LOG_PAYLOAD = "payload"
        private const val LOG_EVENT_AB_TEST_ASSIGNMENT = "abtest_assignment"
        private const val LOG_COMPONENT = "component"

    }

}
