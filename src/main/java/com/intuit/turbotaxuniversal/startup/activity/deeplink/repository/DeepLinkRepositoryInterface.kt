package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

/**
 * An repository interface for holding deeplink repository
 */
interface DeepLinkRepositoryInterface {

    /**
     * A boolean value that indicates whether a user came from a Deep Link.
     */
    var isFromDeepLink: Boolean

    /**
     * An String variable to store campaign id
     */
    var campaignId: String?

    /**
     * function to clear repository
     */
    fun clear()
}
