package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

/**
 * Mixes values read from remote (the resource and the post-auth flag) with fixed values that never
 * change at runtime.
 */
class ConsentConfiguration (
        private val remote: RemoteConfigGetterInterface
) : ConsentConfigInterface {

    override fun getResource(): String {
        return remote.getConsentAPIResource()
    }

    override fun getConsentPostAuthEnabled(): Boolean {
        return remote.getConsentPostAuthEnabled()
    }

    /**
     * The application ID, consent type, owner type and purpose are fixed literals and cannot be
     * changed remotely.
     */
    override fun getApplicationId(): String {
        return "YOUR_APPLICATION_ID"
    }

    override fun getConsentType(): String {
        return "thirdparty-advertising"
    }

    override fun getOwnerType(): String {
        return "USER"
    }

    override fun getPurpose(): String {
        return "user-tracking"
    }
}
