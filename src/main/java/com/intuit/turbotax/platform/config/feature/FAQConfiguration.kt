package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.FAQConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * The getters return the remote FAQ values directly; overrides are read and written separately.
 */
class FAQConfiguration (
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface,
        private val overrides: RemoteConfigOverrideInterface
): FAQConfigInterface{

    override fun getFaqDomain(): String {
        return remote.getFaqDomain()
    }

    override fun getFaqHideHint(): String {
       return remote.getFaqHideHint()
    }

    /**
     * Returns a non-null String here, even though the setter accepts null.
     */
    override fun getOverrideFaqDomain(): String {
        return overrides.getOverrideConvoUiFaqDomain()
    }

    /**
     * Passing null is allowed and is forwarded unchanged to the override store.
     */
    override fun setOverrideFaqDomain(value: String?) {
       overrides.setOverrideConvoUiFaqDomain(value)
    }

    override fun getOverrideFaqHideHint(): String {
        return overrides.getOverrideConvoUiFaqHideHint()
    }

    override fun setOverrideFaqHideHint(value: String?) {
       overrides.setOverrideConvoUiFaqHideHint(value)
    }

}
