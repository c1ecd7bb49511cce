package com.intuit.turbotaxuniversal.feature

import kotlinx.coroutines.flow.SharedFlow

/**
 * Responsible for getting the current status of all featureRepositories as a flow.
 *
 * Has the following responsibilities:
 * - Keep a map of [FeatureEnablementInterface] per [Feature]
 * - Notifying observers when a certain FeatureRepository has an enablement update happen
 */
interface FeatureRepositoryInterface {
    /** Get featureRepository's current status as a boolean. */
    fun isEnabled(feature: Feature): Boolean

    /** Wait until the featureRepository is getting initialized and then get its current status as a boolean. */
    suspend fun isEnabledSuspended(feature: Feature): Boolean

    /** SharedFlow which emits when any Feature's status is changed */
    val enabledFlow: SharedFlow<Pair<Feature, Boolean>>

    /** Gets a shared flow that only returns status for that specific [feature] */
    fun enabledFlowForFeature(feature: Feature): SharedFlow<Boolean>

    /** Update a feature with a custom enablement rule */
    fun updateCustomEnablementStatus(feature: Feature, enabledByCustomEnablementRules: Boolean)

    /** Refresh a singular [Feature] on demand. */
    fun refreshEnablement(feature: Feature)
}
