/*
 * Supplies the bearer token for document-service calls by turning the callback-based
 * authentication delegate into a suspending call. getBearerToken checks that the delegate exists,
 * then suspends until getAuthHeaders reports back. The Authorization entry of the returned map
 * resumes the coroutine, while a missing entry or a failure resumes it with an exception.
 */
@file:JvmName("DocSvcHttpRequestBrokerKt")

package com.intuit.fdp.android.documentservice.utils

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker.Companion.REQUEST_HEADER_KEY_AUTHORIZATION
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.widgets.DocumentListWidget
import com.intuit.smartdocs.widgets.SmartDocsBaseWidget

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun getBearerToken(): String {
    // Checking here means a missing delegate raises a described IllegalStateException instead of
    // failing on the later !! dereference.
    if(SmartDocsBaseWidget.authenticationDelegate == null) {
        throw IllegalStateException("authenticationDelegate cannot be null..")
    }
    return getAuthenticationHeaderWrapper()
}

private const val KEY_PARAM_AUTHZ = "authZ"
private const val KEY_PARAM_AUTHZ_SEARCH = "authList"
private const val KEY_VALUE_AUTHZ_SEARCH = "authZ"

/**
 * Suspends until the authentication delegate returns the authorization header
 */
private suspend inline fun getAuthenticationHeaderWrapper() =
    suspendCancellableCoroutine<String> { cont ->
SmartDocsBaseWidget.authenticationDelegate!!.getAuthHeaders ( object : ICompletionCallback<Map<String, String>> {

    override fun onSuccess(values: Map<String, String>?) {
        LoggerHelper.logDebug("Setting AUTH TOKEN")

        // Only the Authorization entry is used, and a null map or a missing key becomes an
        // exception.
        val bearerToken = values?.get(REQUEST_HEADER_KEY_AUTHORIZATION)
        if (bearerToken != null) {
            cont.resume(bearerToken)
        } else {
            cont.resumeWithException(Exception("Authorization bearer token not available"))
        }
    }

    override fun onFailure(error: AppShellError?) {

        // The failure detail is only logged, so the caller sees the same generic message as for a
        // missing token.
        LoggerHelper.logError("Error in retrieving Bearer token ${error?.mDetailMessage}", otherInfo(DocumentListWidget::class.java.name))
        cont.resumeWithException(Exception("Authorization bearer token not available"))

    }
})
    }
