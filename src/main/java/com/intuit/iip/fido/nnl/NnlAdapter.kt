/*
 * Wraps a lazily built AppSDK2 client for the UAF protocol behind INnlAdapter, and every method
 * that calls the SDK rethrows any failure as NnlException. One ActivityProxy is created from the
 * activity when the adapter is built. That proxy is shared by the relying party data, by clearing
 * local registrations, by the auth check and by finishProxy. initOperation starts an operation,
 * and processResponse then passes the server's reply back to the SDK; both use the same relying
 * party data.
 */
package com.intuit.iip.fido.nnl

import android.app.Activity
import com.intuit.identity.Logger
import com.intuit.iip.fido.nnl.exception.NnlException
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.Extension
import com.dorrotro.android.client.appsdk.ExtensionList
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.ActivityProxy

internal class NnlAdapter(
    private val activity: Activity,
    private val appSDK2: Lazy<AppSDK2> = lazy {
        AppSDK2(
            activity,
            ProtocolType.UAF
        )
    }) : INnlAdapter {

    private val activityProxy: ActivityProxy = ActivityProxy.createFromActivity(activity)

    // Built once on first use and reused by both initOperation and processResponse; the shared
    // activity proxy is attached after the fields are set.
    private val relyingPartyData: AppSDK2.RPData by lazy {
        AppSDK2.RPData().apply {
            // Policy checking is off, and each channel binding key is sent with a null value.
            checkPolicy = false
            channelBindings = mapOf(
                "serverEndPoint" to null,
                "tlsServerCertificate" to null,
                "cid_pubkey" to null,
                "tlsUnique" to null
            )
            // Holds a single extension; because fail_if_unknown is false, an authenticator that
            // does not know it need not fail.
            extensions = ExtensionList(
                listOf(
                    Extension().apply {
                        id = "dorrotro.auth.biometric_options"
                        data = "{ confirmationRequired: false }"
                        fail_if_unknown = false
                    }
                )
            )
        }.setCallerActivityProxy(activityProxy)
    }

    /**
     * Starts the given FIDO operation with the relying party data.
     */
    @Throws(NnlException::class)
    override fun initOperation(operation: AppSDK2.Operation): AppSDK2.ResponseData {
        return try {
            appSDK2.value.initOperation(
                operation,
                relyingPartyData
            )
        } catch (e: AppSDKException) {
            Logger.getInstance().log(e)

            // SDK errors keep their additionalData in the message text, and the original exception
            // stays as the cause.
            throw NnlException("${e.message} Additional Data: ${e.additionalData}", e)
        } catch (e: Throwable) {
            Logger.getInstance().log(e)

            // Any other Throwable, Errors included, is logged and wrapped the same way.
            throw NnlException(message = e.message, cause = e)
        }
    }

    /**
     * Processes the server response for the current operation.
     */
    @Throws(NnlException::class)
    override fun processResponse(response: String?): AppSDK2.ResponseData {
        return try {
            appSDK2.value.process(
                relyingPartyData,
                response
            )
        } catch (e: AppSDKException) {
            Logger.getInstance().log(e)

            throw NnlException("${e.message} Additional Data: ${e.additionalData}", e)
        } catch (e: Throwable) {
            Logger.getInstance().log(e)

            throw NnlException(message = e.message, cause = e)
        }
    }

    /**
     * Clears the registrations stored locally on this device.
     */
    override fun deleteLocalRegistrations() {
        try {
            appSDK2.value.clearLocalRegistrations(activityProxy, null, null)
        } catch (e: Throwable) {
            Logger.getInstance().log(e)

            throw NnlException(message = e.message, cause = e)
        }
    }

    /**
     * Checks if authentication is possible.
     */
    override fun checkAuthPossible(): ResultType {
        try {
            // Unlike the other methods, a failure here is wrapped without being logged first.
            return appSDK2.value.checkAuthPossible(activityProxy, "")
        } catch (e: Throwable) {
            throw NnlException(message = e.message, cause = e)
        }
    }

    override fun finishProxy() {
        activityProxy.finish()
    }
}
