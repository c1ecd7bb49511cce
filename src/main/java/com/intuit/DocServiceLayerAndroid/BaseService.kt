package com.intuit.DocServiceLayerAndroid

import com.intuit.DocServiceLayerAndroid.network.ClientError
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper
import com.intuit.DocServiceLayerAndroid.utils.PerformanceHelper
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.util.BaseViewContextDelegate
import okhttp3.Request

private const val WIDGET_ID: String = "docserviceclient-android"
private const val ASSET_ALIAS: String = "Intuit.fdp.docmgmt.docservicelayerandroid"

abstract class BaseService {
    /**
     * AppSandbox instance for sandbox injected through this Sdk
     */
    @PublishedApi
    internal lateinit var appSandbox: AppSandbox

    /**
     * Initialize Sandbox Handler Implememntation to set all services/dependencies for LoggingDelegate, PerformanceDelegate & Authentication.
     * @param sandbox: Sandbox used to pass Sandbox Delegates
     */
    @Throws(DocServiceClientException::class)
    internal fun initSandbox(sandbox: ISandbox) {
        // Fails before any sandbox state is assigned, so appSandbox stays uninitialized when the
        // delegate is missing.
        if (sandbox.authenticationDelegate == null) {
            throw DocServiceClientException(
                "AuthenticationDelegate is not set. Please set it before calling this method.",
                ClientError.MISSING_AUTH_DELEGATE
            )
        }
        appSandbox = AppSandbox(sandbox)
        appSandbox.source = SandboxSource.WIDGET

        val contextDelegate = appSandbox.contextDelegate
        // Wraps only a context delegate that is not already a BaseViewContextDelegate, so calling
        // this again does not wrap it twice.
        if (contextDelegate != null && contextDelegate !is BaseViewContextDelegate) {
            // Register widget destination alias and asset alias
            appSandbox.loggingDelegate?.registerWidgetDestinationAlias(WIDGET_ID, ASSET_ALIAS)
            appSandbox.contextDelegate = BaseViewContextDelegate(
                contextDelegate,
                IContextDelegate.WidgetInfo(WIDGET_ID, null),
                contextDelegate.assetInfo
            )
            // Runs only inside this branch: with a null or already wrapped context delegate,
            // PerformanceHelper and LoggerHelper keep their earlier delegates.
            setDelegates()
        }
    }

    /**
     * Sets performance and logging delegates from the App Sandbox.
     * This method initializes the delegates for performance tracking and logging
     * using the implementations provided by the App Sandbox.
     * @see appSandbox
     */
    private fun setDelegates() {
        // Guards direct calls; from initSandbox the property has already been assigned.
        if (!::appSandbox.isInitialized) {
            throw DocServiceClientException(
                "AppSandbox is not initialized. Please call initSandbox() before using this method.",
                ClientError.SANDBOX_NOT_INITIALISED
            )
        }
        PerformanceHelper.setDelegate(appSandbox.performanceDelegate)
        LoggerHelper.setDelegate(appSandbox.loggingDelegate)
    }

    /**
     * Adds custom performance tracing headers to the OkHttp request builder.
     *
     * This method retrieves the trace headers for the specified interaction and
     * adds them to the provided request builder.
     *
     * @param interactionName A `String` representing the interaction name for which to
     * retrieve the trace headers.
     * @param requestBuilder An `OkHttp Request.Builder` to which the trace headers will be added.
     */
    fun addTraceHeaders(interactionName: String, requestBuilder: Request.Builder) {
        val traceHeaders = PerformanceHelper.getTraceHeadersForInteraction(interactionName)
        // A null header map adds nothing; header() replaces any existing value under the same name
        // rather than appending.
        traceHeaders?.forEach { header ->
            requestBuilder.header(header.key, header.value)
        }
    }
}
