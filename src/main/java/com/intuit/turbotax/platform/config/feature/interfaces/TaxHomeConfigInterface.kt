/*
 * Exposes tax-home enabled state, version and V2 settings, each with its own nullable override;
 * the v2 value itself may also be null.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig

interface TaxHomeConfigInterface {
    var overrideEnabled: Boolean?
    var overrideVersion: TaxHomeConfig.Version?
    var overrideV2: TaxHomeConfig.V2?

    val enabled: Boolean
    val version : TaxHomeConfig.Version
    val v2: TaxHomeConfig.V2?
}
