/*
 * Declares how configuration JSON is fetched, either by config path (optionally with an app name)
 * or by a full URL. Each lookup has a callback form that reports through
 * ICompletionCallback<JSONObject> and a suspend form that returns ICompletion<JSONObject>.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

import org.json.JSONObject

interface IRemoteConfigurationDelegate: IDelegate {
    fun fetchConfiguration(
        configPath: String,
        callback: ICompletionCallback<JSONObject>
    )

    fun fetchConfiguration(
        appName: String,
        configPath: String,
        callback: ICompletionCallback<JSONObject>
    )

    suspend fun fetchConfigurationWithCoroutine(configPath: String): ICompletion<JSONObject>

    suspend fun fetchConfigurationWithCoroutine(
        appName: String,
        configPath: String
    ): ICompletion<JSONObject>

    /**
     * The URL variants take one url in place of appName and configPath.
     */
    fun fetchConfigurationWithUrl(
        url: String,
        callback: ICompletionCallback<JSONObject>
    )

    suspend fun fetchConfigurationWithUrlWithCoroutine(url: String): ICompletion<JSONObject>
}
