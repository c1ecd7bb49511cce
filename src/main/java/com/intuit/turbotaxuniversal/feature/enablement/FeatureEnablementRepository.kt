/*
 * Works out whether one feature is enabled and caches the answer in a state flow. getState checks
 * sign-in, feature flag, A/B test, entitlement and custom rules in that order, and skips any check
 * the feature does not declare. Once observeFeatureEnablement is called, a change in any declared
 * source triggers refreshFeatureEnablement, which recomputes under a mutex and publishes the
 * result to enabledFlow. isEnabledSuspended runs the same path and returns the fresh value.
 * Subclasses supply the real checks, because the defaults here deny.
 */
package com.intuit.turbotaxuniversal.feature.enablement

import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Cached repository for a Feature's enablement state.
 */
abstract class FeatureEnablementRepository(
    private val featureDependencies: FeatureDependencies,
    val feature: Feature
) :
    FeatureEnablementInterface,
    FeatureConfigurationEnablementInterface,
    FeatureTestEnablementInterface,
    FeatureEntitlementEnablementInterface,
    FeatureCustomEnablementInterface {

    /**
     * Setting this schedules an asynchronous refresh, so enabledFlow shows the new value only
     * after that coroutine runs.
     */
    override var customEnablementStatus: Boolean = false
        set(value) {
            field = value
            refreshFeatureEnablement()
        }

    /**
     * Holds false until the first refresh finishes, whatever the feature's requirements.
     */
    override val enabledFlow = MutableStateFlow(false)

    override fun isEnabled(): Boolean =
        super<FeatureEnablementInterface>.isEnabled()

    // Checks each enabled requirement in turn and stops at the first one that fails.
    private suspend fun getState(): Boolean {
        // For a feature that needs auth and a flag, a signed-in user whose flag check returns
        // false stops at the flag step, and the A/B test and entitlement checks are never called.
        if (feature.requiresAuth && !isLoggedIn()) {
            return false
        }
        if (feature.hasFeatureFlag && !isFeatureFlagEnabled(featureDependencies.configurationInterface)) {
            return false
        }
        if (feature.hasABTest && !shouldShowInTest(featureDependencies.abTestInterface)) {
            return false
        }
        if (feature.hasEntitlement && !isEntitled(featureDependencies.entitlementInterface)) {
            return false
        }
        if (feature.hasCustomEnablementRules && !isEnabledByCustomEnablementRules()) {
            return false
        }
        return true
    }

    /**
     * Launches one endless collector per declared source on the shared scope, and each call adds
     * another set. Every emission triggers a full recomputation of all checks, not just the one
     * whose source changed.
     */
    override fun observeFeatureEnablement() {
        if (feature.requiresAuth) {
            featureDependencies.scope.launch {
                delay(1L)
                featureDependencies.authRepositoryInterface.authEvent.collect {
                    refreshFeatureEnablement()
                }
            }
        }
        if (feature.hasFeatureFlag) {
            featureDependencies.scope.launch {
                delay(1L)
                featureDependencies.configurationInterface.onRemoteSourceRefreshed.collect {
                    refreshFeatureEnablement()
                }
            }
        }
        if (feature.hasABTest) {
            featureDependencies.scope.launch {
                delay(1L)
                featureDependencies.abTestInterface.onAssignmentsRefreshed.collect {
                    refreshFeatureEnablement()
                }
            }
        }
        if (feature.hasEntitlement) {
            featureDependencies.scope.launch {
                delay(1L)
                featureDependencies.entitlementInterface.skuFlow.collect {
                    refreshFeatureEnablement()
                }
            }
        }
    }

    /**
     * Fire-and-forget on the shared scope; refreshes run one at a time, so the last to finish
     * holds the most recent result.
     */
    override fun refreshFeatureEnablement() {
        featureDependencies.scope.launch {
            refreshAndGetEnablement()
        }
    }

    override suspend fun isEnabledSuspended(): Boolean {
        return refreshAndGetEnablement()
    }

    private val refreshMutex = Mutex()

    /**
     * Callers of isEnabledSuspended wait behind any running background refresh, then get the value
     * their own computation just published.
     */
    private suspend fun refreshAndGetEnablement(): Boolean = refreshMutex.withLock {
        val newState = getState()
        if (enabledFlow.value != newState) {
            enabledFlow.value = newState
        }
        newState
    }

    /**
     * These defaults deny, so a feature that declares an entitlement, flag or A/B test stays
     * disabled unless a subclass overrides the matching check.
     */
    override suspend fun isEntitled(entitlementInterface: EntitlementSkuManagerInterface): Boolean = false

    /**
     * Custom rules pass exactly when customEnablementStatus was last set to true.
     */
    override fun isEnabledByCustomEnablementRules(): Boolean = customEnablementStatus

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean = false

    override fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean = false

    /**
     * Only the SignedIn state counts, so any other authorization state fails the auth requirement.
     */
    private fun isLoggedIn() =
        featureDependencies.authRepositoryInterface.authorizationState == IdentityAuthorizationState.SignedIn
}
