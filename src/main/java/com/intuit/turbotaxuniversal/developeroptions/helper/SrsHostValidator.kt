package com.intuit.turbotaxuniversal.developeroptions.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.appshell.utils.srsvalidation.AliasInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Fetches the SRS host config (the aliases, their web app versions and swimlanes) from the host the
 * developer typed, checks that every entry is complete, and answers the alias, version and
 * swimlane lists of the last config that passed.
 */
class SrsHostValidator {

    /** The response of the last fetch or the json last loaded; null when the fetch failed. */
    var rawJson: String? = null
        private set

    // Null: nothing fetched or parsed; true: every entry is complete; false: some entry is not.
    private var configValid: Boolean? = null

    // Kept from the last config that passed, so a failed one leaves the earlier lists in place.
    private var aliasInfos: Collection<AliasInfo> = emptyList()

    val valid: Boolean
        get() = configValid == true

    val aliases: List<String>
        get() = aliasInfos.mapNotNull { it.alias }

    fun getVersions(alias: String): List<String> =
        aliasInfos.filter { it.alias == alias }
            .flatMap { it.versions.orEmpty() }
            .mapNotNull { it.version }

    fun getSwimlanes(alias: String, version: String): List<String> =
        aliasInfos.filter { it.alias == alias }
            .flatMap { it.versions.orEmpty() }
            .filter { it.version == version }
            .flatMap { it.swimlanes.orEmpty() }
            .mapNotNull { it.name }

    fun loadJson(json: String?) {
        parseSrsJson(json)
    }

    /**
     * Requests the alias infos of [host] off the main thread; on the main thread it then parses
     * the answer, tells the developer with a toast whether it is valid, and calls [callback].
     */
    fun getAndValidateSrsJson(
        host: String,
        context: Context,
        loggingDelegate: ILoggingDelegate,
        callback: () -> Unit
    ) {
        val mainHandler = Handler(Looper.getMainLooper())
        val request = try {
            Request.Builder().url(host + ALIAS_INFOS_PATH).get()
                .header("Accept", "application/json").build()
        } catch (e: IllegalArgumentException) {
            loggingDelegate.log(LogLevelType.error, "SRS host is not a valid url", mapOf<String, Any>("host" to host))
            callbackWithJson(null, context, callback)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                loggingDelegate.log(LogLevelType.error, "Error on retrieving SRS JSON", mapOf<String, Any>("error" to e.toString()))
                mainHandler.post { callbackWithJson(null, context, callback) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.use { if (it.isSuccessful) it.body?.string() else null }
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                if (body == null) {
                    loggingDelegate.log(LogLevelType.error, "Error on retrieving SRS JSON", mapOf<String, Any>("code" to response.code))
                }
                mainHandler.post { callbackWithJson(body, context, callback) }
            }
        })
    }

    private fun callbackWithJson(json: String?, context: Context, callback: () -> Unit) {
        parseSrsJson(json)
        val message = when (configValid) {
            null -> "Failed to get SRS host!"
            true -> "SRS Host JSON valid"
            false -> "SRS Host JSON is invalid!"
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        callback()
    }

    private fun parseSrsJson(json: String?) {
        rawJson = json
        configValid = if (json.isNullOrEmpty()) {
            null
        } else {
            val config: Collection<AliasInfo?>? = try {
                Gson().fromJson(json, object : TypeToken<Collection<AliasInfo?>>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            config != null && validate(config)
        }
    }

    // Each alias needs a name and a version, each version a name and a swimlane, each swimlane a name.
    private fun validate(config: Collection<AliasInfo?>): Boolean {
        val complete = config.all { alias ->
            val versions = alias?.versions
            alias != null && !alias.alias.isNullOrEmpty() && !versions.isNullOrEmpty() &&
                versions.all { version ->
                    val swimlanes = version.swimlanes
                    !version.version.isNullOrEmpty() && !swimlanes.isNullOrEmpty() &&
                        swimlanes.all { !it.name.isNullOrEmpty() }
                }
        }
        if (complete) {
            aliasInfos = config.filterNotNull()
        }
        return complete
    }

    private companion object {
        const val ALIAS_INFOS_PATH = "/v1/affinity/getAliasInfos"
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build()
        }
    }
}
