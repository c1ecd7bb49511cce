/*
 * Declares the tax home flags the container view model reads. Next-best-action visibility is
 * exposed read-only as a StateFlow.
 */
package com.intuit.turbotaxuniversal.taxhome

import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for the TaxHomeRepository
 */
interface TaxHomeRepositoryInterface {
    val version: TaxHomeConfig.Version
    val shouldShowSectionUi: Boolean
    val shouldShowRaceMode: Boolean
    val shouldShowNextBestAction: StateFlow<Boolean>
}
