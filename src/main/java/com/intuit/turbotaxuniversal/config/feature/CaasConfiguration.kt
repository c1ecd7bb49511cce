/*
 * Supplies the Caas settings. The app ID, server URL, secrets array and default profile come from
 * the static source, while the two price maps come from the remote source and are re-read on each
 * access. The override maps are nullable pass-throughs to the override store, read and written on
 * every access.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.CaasConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class CaasConfiguration(val remote: RemoteConfigGetterInterface, val static: StaticConfigInterface, val overrides: RemoteConfigOverrideInterface) : CaasConfigInterface {

    override val appId: String
        get() = static.caasAppId

    override val serverUrl: String
        get() = static.caasServerUrl

    override val secrets: Array<String>
        get() = static.caasSecrets

    override val defaultProfile: String
        get() = static.caasDefaultProfile

    /**
     * Both price maps go from string keys to string values. This getter does not apply
     * overridePrices itself, so a caller that wants the override has to read it separately.
     */
    override val prices: Map<String, String>
        get() = remote.caasPrices

    override val strikeThroughPrices: Map<String, String>
        get() = remote.caasStrikeThruPrices

    override var overridePrices: Map<String, String>?
        get() = overrides.overrideCaasPrices
        set(value) {
            overrides.overrideCaasPrices = value
        }

    override var overrideStrikeThroughPrices: Map<String, String>?
        get() = overrides.overrideCaasStrikeThruPrices
        set(value) {
            overrides.overrideCaasStrikeThruPrices = value
        }
}
