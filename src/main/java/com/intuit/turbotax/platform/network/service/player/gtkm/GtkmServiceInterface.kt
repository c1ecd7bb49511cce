/*
 * Contract for driving the gtkm interview: start opens it, and next advances it from a cursor with
 * an optional operation and answer data. Results arrive asynchronously through the completion or
 * failure callback rather than as a return value.
 */
package com.intuit.turbotax.platform.network.service.player.gtkm

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.player.PlayerServiceInterface
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject
import java.util.Locale

interface GtkmServiceInterface : PlayerServiceInterface {
    fun start(
        taxYear: String,
        customerSource: String,
        swimlane: String,
        alias: String,
        prodId: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Unlike start, next requires cursor and data; operation may be null and is then left out of
     * the request.
     */
    fun next(
        taxYear: String,
        customerSource: String,
        swimlane: String,
        alias: String,
        prodId: String,
        locale: Locale,
        cursor: String,
        operation: String?,
        data: JsonElement,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
