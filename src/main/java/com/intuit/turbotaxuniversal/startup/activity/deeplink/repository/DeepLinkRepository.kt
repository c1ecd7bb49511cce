/*
 * A singleton recording whether the session came from a deep link, with its campaign id; clear
 * resets both to their starting values.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * An [DeepLinkRepositoryInterface] implementation hosting boolean for Deeplink
 */
@Singleton
class DeepLinkRepository @Inject constructor(): DeepLinkRepositoryInterface {

    override var isFromDeepLink: Boolean = false

    override var campaignId: String? = null

    override fun clear() {
        campaignId = null
        isFromDeepLink = false
    }
}
