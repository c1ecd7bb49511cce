/*
 * Gathers per-feature enablement sources behind one repository, where each Feature maps to a
 * FeatureEnablementInterface and every query or update is forwarded to that entry. On
 * construction, every source starts observing, refreshes, and has its flow re-emitted as
 * Feature-tagged pairs on one shared flow.
 */
package com.intuit.turbotaxuniversal.feature

import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("INACCESSIBLE_TYPE")
class FeatureRepository(
    scope:  CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val featureRepositories: Map<Feature, FeatureEnablementInterface>
) : FeatureRepositoryInterface {
    /**
     * Default settings give no replay, so pairs emitted while nothing collects are dropped and
     * late subscribers only see later changes.
     */
    override val enabledFlow = MutableSharedFlow<Pair<Feature, Boolean>>()

    init {
        featureRepositories.forEach {
            it.value.observeFeatureEnablement()
            it.value.refreshFeatureEnablement()
        }

        // One collector per source runs in the given scope; the default scope's SupervisorJob
        // keeps one failing collector from cancelling the others.
        featureRepositories.entries.forEach {
            it.value.enabledFlow
                .onEach { booleanFlow -> enabledFlow.emit(Pair(it.key, booleanFlow)) }
                .launchIn(scope)
        }
    }

    /**
     * A Feature missing from the map throws IllegalArgumentException here and in every method
     * below.
     */
    override fun isEnabled(feature: Feature): Boolean {
        return requireNotNull(featureRepositories[feature]).isEnabled()
    }

    override suspend fun isEnabledSuspended(feature: Feature): Boolean {
        return requireNotNull(featureRepositories[feature]).isEnabledSuspended()
    }

    override fun enabledFlowForFeature(feature: Feature): SharedFlow<Boolean> {
        return requireNotNull(featureRepositories[feature]).enabledFlow
    }

    override fun updateCustomEnablementStatus(feature: Feature, enabledByCustomEnablementRules: Boolean) {
        requireNotNull(featureRepositories[feature]).customEnablementStatus = enabledByCustomEnablementRules
    }

    override fun refreshEnablement(feature: Feature) {
       requireNotNull(featureRepositories[feature]).refreshFeatureEnablement()
    }
}
