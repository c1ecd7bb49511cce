/*
 * Decides whether the native dashboard may be shown by combining the season down level, the
 * entitlement SKU, dashboard repository state, feature flags and the current topic. Construction
 * starts a coroutine on the given scope that watches topic changes and refreshes the dashboard
 * repository for selected topics, so the state that the visibility getter reads later can be
 * current. The visibility getter re-evaluates every check on each read. Nothing is cached except
 * the revisit flag, which onRevisitExperience sets and nothing here clears.
 */
package com.intuit.turbotaxuniversal.tax.controller

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isFFA
import com.intuit.turbotax.platform.common.sku.isFullService
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.DownLevel
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The primary constructor takes the scope that runs the topic observer, and the injected
 * constructor below supplies a default one.
 */
class NativeDashboardVisibilityController constructor(
    private var featureFlagConfiguration: FeatureFlagConfigInterface,
    private var ttoConfiguration: TtoConfigInterface,
    private var topicStateRepositoryInterface: TopicStateRepositoryInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val entitlementSkuManager :EntitlementSkuManagerInterface,
    private val scope: CoroutineScope
) : DashboardVisibilityControllerInterface {
    /**
     * The SKU is read from the entitlement manager on every access, so a SKU change shows up on
     * the next visibility check.
     */
    private val sku get() = entitlementSkuManager.sku
    /**
     * Set to true only by onRevisitExperience, it lets a TT Live user pass the revisit check even
     * when the dashboard state is not in progress.
     */
    private var revisitExperience: Boolean = false

    /**
     * Supplies an IO scope with a SupervisorJob, so a failing child coroutine does not cancel the
     * scope itself.
     */
    @Inject
    constructor(
        featureFlagConfiguration: FeatureFlagConfigInterface,
        ttoConfiguration: TtoConfigInterface,
        topicStateRepositoryInterface: TopicStateRepositoryInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        entitlementSkuManager: EntitlementSkuManagerInterface
    ) : this(
        featureFlagConfiguration,
        ttoConfiguration,
        topicStateRepositoryInterface,
        dashboardStateRepository,
        entitlementSkuManager,
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * The dashboard is hidden while the current topic is one of these.
     */
    private val nativeDashboardExcludedTopics = listOf(
        Topic.Id.POSTFILE,
        Topic.Id.FULL_SERVICE
    )

    /**
     * Entering one of these topics triggers a dashboard state refresh.
     */
    private val dashboardStateRefreshTopics = listOf(
        Topic.Id.POSTFILE,
        Topic.Id.TOUR_GUIDE,
        Topic.Id.TTO
    )

    /**
     * Initializers run in declaration order, so both topic lists above are already set when the
     * observer starts.
     */
    init {
        observeTopicChange()
    }

    private fun observeTopicChange() {
        // Null topics are ignored.
        topicStateRepositoryInterface.topicFlow.onEach { topic ->
            topic?.let {
                // The dashboard repository must also implement
                // RefreshableStateRepositoryInterface, or this cast throws inside the collector.
                if (dashboardStateRefreshTopics.contains(it)) {
                    (dashboardStateRepository as RefreshableStateRepositoryInterface<*>).refresh()
                }
            }
        }.launchIn(scope)
    }

    override val isNativeDashboardEnabled: Boolean
        get() {
            // Any off-season down level rejects the dashboard before any SKU or repository state
            // is read.
            if (isTTODown(ttoConfiguration.downLevelValue)) {
                return false
            }

            // The checks short-circuit in this order. For example, an FFA SKU returns false
            // without reading the dashboard state.
            return with(hasValidSku) {
                if (!this) return@with false
                if (!hasValidDashboardState) return@with false
                if (!hasValidFeatureFlags) return@with false
                if (!hasValidTopic) return@with false
                true
            }
        }

    /**
     * A null topic is not in the excluded list, so it counts as valid.
     */
    private val hasValidTopic: Boolean get() = topicStateRepositoryInterface.topic !in nativeDashboardExcludedTopics

    /**
     * For example, a TT Live SKU with the general flag off still passes if the TT Live flag is on
     * and the dashboard state is in progress.
     */
    private val hasValidSku: Boolean
        get() = with(sku) {
            if (isFFA) {
               return false
            }
            if (isTTLive) {
                if (!isEnabledForTTLive()) return false
            } else {
                if (!featureFlagConfiguration.isNativeDashboardEnabled) return false
            }
            if (isFullService) return false
            if (this == Sku.NONE) return false
            true
        }

    private val hasValidFeatureFlags: Boolean get() = ttoConfiguration.downLevelValue == DownLevel.IN_SEASON.value

    /**
     * A null state makes both comparisons false, so a missing state rejects the dashboard.
     */
    private val hasValidDashboardState: Boolean
        get() = !dashboardStateRepository.isTaxPrepDelegated && !dashboardStateRepository.isFFA && dashboardStateRepository.state?.isPostFiling() == false && dashboardStateRepository.state?.isTTODown() == false

    private fun isEnabledForTTLive(): Boolean {
        return featureFlagConfiguration.isNativeDashboardTTLiveEnabled && isRevisitExperience()
    }

    /**
     * A null state returns false even after onRevisitExperience has been called.
     */
    private fun isRevisitExperience(): Boolean {
        if(dashboardStateRepository.state == null) return false
        return dashboardStateRepository.state?.isInProgress() == true || revisitExperience
    }

    /**
     * The dashboard state is written as "null" when the repository has none.
     */
    override val loggingPayload: Map<String, String>
        get() = mapOf(
            "isInTtoSeason" to (!isTTODown(ttoConfiguration.downLevelValue)).toString(),
            "isEnabled" to featureFlagConfiguration.isNativeDashboardEnabled.toString(),
            "isTaxPrepDelegated" to dashboardStateRepository.isTaxPrepDelegated.toString(),
            "isLiveUser" to entitlementSkuManager.sku.isTTLive.toString(),
            "dashboardState" to dashboardStateRepository.state.toString()
        )

    /**
     * This is one-way: once set, the revisit path stays open for this controller's lifetime.
     */
    override fun onRevisitExperience() {
        revisitExperience = true
    }

    /**
     * Any value other than IN_SEASON counts as down.
     */
    private fun isTTODown(downLevel: Int) = downLevel != DownLevel.IN_SEASON.value
}
