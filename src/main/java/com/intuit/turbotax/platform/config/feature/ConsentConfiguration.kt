/*
 * Supplies the parameters for a consent request. The resource and the post-auth flag come from
 * remote config on each read. The application id, consent type, owner type and purpose are fixed
 * strings returned by this class.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class ConsentConfiguration (
        private val remote: RemoteConfigGetterInterface
) : ConsentConfigInterface {

    override val resource: String
        get() {
            return remote.consentAPIResource
        }

    override val consentPostAuthEnabled: Boolean
        get() {
            return remote.consentPostAuthEnabled
        }

    override val applicationId: String
        get() {
            return "YOUR_APPLICATION_ID"
        }

    /**
     * These fixed values change only with a code change, not through remote config.
     */
    override val consentType: String
        get() {
            return "thirdparty-advertising"
        }

    override val ownerType: String
        get() {
            return "USER"
        }

    override val purpose: String
        get() {
            return "user-tracking"
        }
}
