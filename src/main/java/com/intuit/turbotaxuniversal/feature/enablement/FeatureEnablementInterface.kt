package com.intuit.turbotaxuniversal.feature.enablement

import kotlinx.coroutines.flow.StateFlow

interface FeatureEnablementInterface {
    val enabledFlow: StateFlow<Boolean>
    suspend fun isEnabledSuspended(): Boolean
    fun refreshFeatureEnablement()
    fun observeFeatureEnablement()

    // Defaults to the current value of the enablement flow
    fun isEnabled(): Boolean = enabledFlow.value

    /**
     * For internal use only. Do not call directly
     */
    var customEnablementStatus: Boolean
}
