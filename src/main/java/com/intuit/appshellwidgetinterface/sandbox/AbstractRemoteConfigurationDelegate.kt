/*
 * Abstract base for remote-configuration delegates that yield a JSONObject. A configuration is
 * found by path alone, by app name plus path, or by full URL, and each has a callback form and a
 * suspend form returning ICompletion, all left abstract for subclasses.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import org.json.JSONObject

abstract class AbstractRemoteConfigurationDelegate: BaseDelegate<AbstractRemoteConfigurationDelegate>(), IRemoteConfigurationDelegate {
    abstract override fun fetchConfiguration(configPath: String, callback: ICompletionCallback<JSONObject>)
    abstract override suspend fun fetchConfigurationWithCoroutine(configPath: String): ICompletion<out JSONObject>
    abstract override fun fetchConfiguration(appName: String, configPath: String, callback: ICompletionCallback<JSONObject>)
    abstract override suspend fun fetchConfigurationWithCoroutine(appName: String, configPath: String): ICompletion<out JSONObject>
    abstract override fun fetchConfigurationWithUrl(url: String, callback: ICompletionCallback<JSONObject>)
    abstract override suspend fun fetchConfigurationWithUrlWithCoroutine(url: String): ICompletion<out JSONObject>
}
