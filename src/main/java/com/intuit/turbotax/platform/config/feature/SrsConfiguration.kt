/*
 * Assembles service connection settings from three sources: version, swimlane and alias from
 * remote config, host from static config, and the tax year code from the tax configuration.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class SrsConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val taxConfiguration: TaxConfigInterface,
) : SrsConfigInterface {

    override val ttoVersion: String
        get() {
            return remote.srsTtoVersion
        }

    override val swimlane: String
        get() {
            return remote.srsSwimlane
        }

    override val alias: String
        get() {
            // Every occurrence of the placeholder is replaced with taxYearIdentifier, e.g.
            // "app-<TAX_YEAR_IDENTIFIER>" becomes "app-24" for tax year 2024; an alias without the
            // placeholder is returned unchanged.
            return remote.srsAlias.replace("<TAX_YEAR_IDENTIFIER>", taxConfiguration.taxYearIdentifier.toString())
        }

    override val host: String
        get() {
            return static.srsHost
        }
}
