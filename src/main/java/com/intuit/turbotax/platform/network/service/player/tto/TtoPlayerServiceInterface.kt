/*
 * Defines a callback-style contract for a player backend that starts a flow, moves to the next
 * step, saves data and validates an address. Results come back through the completion or failure
 * callbacks instead of return values, and every method also takes a logComponent string.
 */
package com.intuit.turbotax.platform.network.service.player.tto

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.player.PlayerServiceInterface
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject
import java.util.Locale

interface TtoPlayerServiceInterface : PlayerServiceInterface {

    /**
     * Takes no step data, so the implementation sends an empty data object along with the context
     * and locale.
     */
    fun start(
        endPoint: String,
        context: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    fun next(
        endPoint: String,
        context: String,
        data: JsonElement,
        locale: Locale,
        queryParams: Map<String, String>,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Unlike next, this takes data before context and has no query parameters, so callers that
     * pass arguments by position must keep that order.
     */
    fun save(
        endPoint: String,
        data: JsonElement,
        context: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * The result is a raw map instead of a JSONObject, and no context or locale is sent.
     */
    fun validateAddress(
        addressData: JsonElement,
        completion: (NetworkCallSuccess<Map<String, Any>>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

}
