/*
 * Exposes whether private-data masking is on as a state flow, with calls that switch it.
 */
package com.intuit.turbotax.platform.player.repository

import kotlinx.coroutines.flow.StateFlow

interface PiiMaskingStatusEmitterInterface {

    val privateDataMaskingEnabledStateFlow: StateFlow<Boolean>
    fun enableMasking()
    fun disableMasking()
}
