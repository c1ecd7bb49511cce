/*
 * Declares five read-write tax home Boolean toggles and a reassignable version. The supported
 * versions are read-only, so the implementer decides which versions can be chosen.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig

interface TaxHomeDebugInterface {
    var isTaxHomeNextBestActionEnabled: Boolean
    var isTaxHomeProgressEnabled: Boolean
    var isTaxHomeTimeEstimateEnabled: Boolean
    var isTaxHomeSectionUiEnabled: Boolean
    var isTaxHomeLockEnabled: Boolean
    val supportedTaxHomeVersions: Set<TaxHomeConfig.Version>
    var taxHomeVersion: TaxHomeConfig.Version
}
