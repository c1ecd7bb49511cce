/*
 * Reports the FAQ domain and hide-hint strings from remote config. It also exposes matching
 * nullable overrides that read and write the override store's convo UI keys. The non-override
 * getters return the remote values as they are and do not fall back to or check the overrides.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.FAQConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class FAQConfiguration (
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        private val overrides: RemoteConfigOverrideInterface
): FAQConfigInterface{

    override val faqDomain: String
        get() {
            return remote.faqDomain
        }

    override val faqHideHint: String
        get() {
           return remote.faqHideHint
        }

    /**
     * Null is accepted here and passed to the store unchanged.
     */
    override var overrideFaqDomain: String?
        get() {
            return overrides.overrideConvoUiFaqDomain
        }
        set(value) {
           overrides.overrideConvoUiFaqDomain = value
        }


    override var overrideFaqHideHint: String?
        get() {
            return overrides.overrideConvoUiFaqHideHint
        }
        set(value) {
           overrides.overrideConvoUiFaqHideHint = value
        }


}
