/*
 * Supplies SRS connection settings, reading version, swimlane and alias from remote config and the
 * host from local config on every access.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface

class SrsConfig(
    val remote: ConfigurationInterface,
    val local: LocalConfigInterface
) : SrsConfigInterface {
    override val ttoVersion: String
        get() = remote.srs.ttoVersion

    override val swimlane: String
        get() = remote.srs.swimlane

    override val alias: String
        get() = remote.srs.alias.replace("<TAX_YEAR_IDENTIFIER>", "$taxYearIdentifier")

    override val host: String
        get() = local.TTO_SRS_HOST

    // Two-digit form of the current tax year
    override val taxYearIdentifier: Int
        get() = (remote.tax.currentTaxYear % 2000)
}
