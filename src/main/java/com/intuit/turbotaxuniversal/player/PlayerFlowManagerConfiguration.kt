/*
 * Supplies the player flow manager with values read from tax, app, session and entitlement
 * configuration, and decides per topic whether the native player is used. Each getter reads its
 * source again on every access, so nothing is cached here.
 */
package com.intuit.turbotaxuniversal.player

import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import dagger.Lazy

class PlayerFlowManagerConfiguration(
    private val taxConfiguration: TaxConfigInterface,
    private val appConfiguration: AppConfigInterface,
    private val sessionManager: SessionManager,
    private val sessionRepository: SessionRepositoryInterface,
    private val nativePlayerConfig: NativePlayerConfigInterface,
    private val entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>
) : PlayerFlowManagerConfigInterface {
    override val currentTaxYear: String
        get() {
        return taxConfiguration.currentTaxYear.toString()
    }

    override val customerSource: String
        get() {
        return appConfiguration.customerSource
    }

    override val swimlane: String
        get() {
        return sessionRepository.swimlane.value
    }

    override val alias: String
        get() {
        return sessionRepository.alias.value
    }

    /**
     * The entitlement manager is only obtained through Lazy.get on the first read of this
     * property, so building this class does not create it.
     */
    override val skuId: Int?
        get() {
        return entitlementSkuManager.get().sku.id
    }

    /**
     * A topic counts as supported when its lowercased form is in topics. If throttledTopics also
     * has an entry for it, the auth model's throttle check decides, and a missing auth model gives
     * false. For example, "W2" becomes "w2": with no throttle entry the result is true, and with
     * an entry of 50 it is authIdWithinThrottle(50).
     */
    override fun isTopicSupported(topic: String): Boolean {
        val lowerCaseTopic = topic.lowercase()
        val isSupported = nativePlayerConfig.topics.contains(lowerCaseTopic)
        if (isSupported) {
            val throttle: Int? = nativePlayerConfig.throttledTopics[lowerCaseTopic]
            if (throttle != null) {
                return sessionManager.getAuthModel()?.authIdWithinThrottle(throttle) ?: false
            }
        }

        return isSupported
    }
}
