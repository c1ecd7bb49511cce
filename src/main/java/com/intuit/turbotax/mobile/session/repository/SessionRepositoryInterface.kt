package com.intuit.turbotax.mobile.session.repository

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.common.ServiceRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Each StateFlow always holds a current value, so readers get the latest region, endpoint,
 * swimlane and alias without waiting.
 */
interface SessionRepositoryInterface {

    val serviceRegion: StateFlow<ServiceRegion>
    val ttoServiceEndpoint: StateFlow<ServiceEndpoint>
    val swimlane: StateFlow<String>
    val alias: StateFlow<String>

    val ttoServiceUrl: String
    val tkeRoutingInfo: String

    fun handleSRSCreateResponse(response: String)
    fun clear()
    /**
     * The completion is optional and gets the server resolution result as either success or
     * failure.
     */
    fun preview(authId: String, coroutineScope: CoroutineScope, completion: ((ttoServerResolutionResult: Result<ServiceEndpoint>) -> Unit)? = null)

    /**
     * This api constructs URL for unified web app with as suffix for country and locale.
     *
     * @param locale: Locale for url suffix
     */
    fun getUnifiedAppUrlWithoutTTOSession(locale: Locale): String

    /**
     * This api constructs URL for unified web app with as suffix for country and locale and TTOSessionUrl.
     *
     * @param locale: Locale for url suffix
     */
    fun getUnifiedAppUrlWithTTOSession(locale: Locale): String
}
