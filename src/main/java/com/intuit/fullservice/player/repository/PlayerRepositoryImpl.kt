/*
 * Loads player content either from the backend or from a bundled asset. The two network calls
 * switch to the injected dispatcher and pass the raw response body to parseBody. parseBody rejects
 * any status other than "success" and returns only the data object as a JSON string. Only
 * fsHubService logs a failure through the sandbox before rethrowing it. The asset load runs on the
 * caller's coroutine context.
 */
package com.intuit.fullservice.player.repository

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.network.api.InterviewServiceApi
import com.intuit.fullservice.data.network.models.GtkmBody
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.player.models.FSHubRequest
import com.intuit.fullservice.player.models.PlayerResponse
import com.intuit.intuitappshelllib.util.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

class PlayerRepositoryImpl(
    private val context: Context,
    private val config: CompositeConfigInterface,
    private val api: InterviewServiceApi,
    private val sandbox: ISandbox,
    private val defaultDispatcher: CoroutineDispatcher
) : PlayerRepository {
    /**
     * Passes the current tax year in both year slots, with the srs alias between them. Any network
     * or parse failure propagates without being logged.
     */
    override suspend fun gtkmService() = withContext(defaultDispatcher) {
        parseBody(
            api.gtkm(
                config.tax.currentTaxYear.toString(),
                config.srs.alias,
                config.tax.currentTaxYear.toString(),
                body = GtkmBody()
            )
        ).data
    }

    /**
     * Only step and tax year are set, so the other Data fields go out with their defaults.
     */
    override suspend fun fsHubService(step: Int) = withContext(defaultDispatcher) {
        try {
            parseBody(
                api.nextSteps(
                    FSHubRequest(
                        data = FSHubRequest.Data(step = step, taxYear = config.tax.currentTaxYear.toString())
                    )
                )
            ).data
        } catch (exception: Exception) {
            // log exception while calling backend (BaseLogEvent)
            val event = BaseLogEvent("Error while calling backend", "NativePlayer")
            // When exceptionToMap returns null, an empty map stands in. On a key clash, the
            // exception's entries override the event params.
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams + (exception.exceptionToMap()
                    ?: emptyMap()) + emptyMap()
            )
            // Rethrows so callers still see the original failure after it is logged.
            throw exception
        }
    }

    override suspend fun localProgressTrackerFrF(): String {
        return Utils.loadJSONFromAsset(context, "player_stepped_progress.json")
    }

    /**
     * Reads the body once as a string. JSONObject, getString and getJSONObject throw if the text
     * is not valid JSON or lacks "status" or "data".
     */
    private fun parseBody(responseBody: ResponseBody): PlayerResponse {
        val json = responseBody.string()
        val jsonObject = JSONObject(json)
        val status = jsonObject.getString("status")
        if (status != "success") {
            // For example, a status of "error" throws here, with the whole JSON in the message.
            throw Exception("Error while getting frf: status: $status, json: $json")
        }
        // toString re-serializes the data object, so the returned text is compact JSON rather than
        // the server's original formatting.
        val data = jsonObject.getJSONObject("data").toString()
        return PlayerResponse(data, status)
    }
}
