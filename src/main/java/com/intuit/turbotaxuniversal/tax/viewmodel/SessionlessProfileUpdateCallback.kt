/*
 * Handles the response to the profile update made without a session. It logs success at info level
 * or failure at error level, tagging each log with the view model's current request tag. It then
 * always moves the flow to the next page.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess

import kotlin.collections.mapOf

internal class SessionlessProfileUpdateCallback(private val model: TaxReturnViewModel) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        if (response is NetworkCallSuccess<*>) {
            model.sandbox.loggingDelegate.log(LogLevelType.info, "network call success with SessionCreated = false", mapOf("request_tag" to model.currentRequestTag))
        } else if (response is NetworkCallFailure) {
            // If the failure has no exception, or its exception has no message, the text names the
            // request tag instead.
            val errorMsg = response.exception?.message ?: "error response from ${model.currentRequestTag} call without session"
            model.sandbox.loggingDelegate.log(LogLevelType.error, "network call response has error, errorMsg=$errorMsg", mapOf("request_tag" to model.currentRequestTag))
        }
        // Runs for every response, including ones that are neither success nor failure, so the
        // flow goes on even after a failed update.
        model.loadNextPage()
    }
}
