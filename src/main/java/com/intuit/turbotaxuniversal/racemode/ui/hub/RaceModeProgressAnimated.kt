/*
 * Pairs a progress value with a flag that says whether the hub should animate it.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub

import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress

data class RaceModeProgressAnimated(
    val progress: RaceModeProgress,
    val isAnimated: Boolean
)
