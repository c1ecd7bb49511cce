/*
 * Times each HTTP call as a performance customer interaction named after the request host, then
 * reports the outcome. The interaction is created before the request is sent and ended once a
 * response or an IOException arrives. On success, the completion callback sends metrics and writes
 * an info log with the host and a success or failure status. If ending the interaction throws, the
 * error is logged and the same info entry is written without the interaction. The response is
 * returned unchanged either way.
 */
package com.intuit.android.datax.checklist.network

import com.intuit.android.datax.checklist.models.AppDataRetrieval
import com.intuit.android.datax.checklist.models.LogKey
import com.intuit.android.datax.checklist.models.LogKeyValue
import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.utils.info
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class ApiLoggingInterceptor(val sandbox: ISandbox) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The same name is used to create and to end the interaction, so for host svc both calls
        // use checklist_get_app_data-svc.
        val customerInteraction = "checklist_get_app_data-" + request.url.host
        val performanceDelegate = sandbox.performanceDelegate

        performanceDelegate.createTimedCustomerInteraction(customerInteraction, null, null)
        // If proceed throws, the interaction started above is ended as a failure and the
        // exception propagates to the caller.
        val response = try {
            chain.proceed(request)
        } catch (ioException: IOException) {
            performanceDelegate.endCustomerInteraction(customerInteraction, CIStatus.FAILURE, onComplete = {})
            throw ioException
        }
        val interactionDelegate = sandbox.performanceDelegate

        // OkHttp's isSuccessful covers codes 200 to 299, so a 304 or a 404 ends the interaction as
        // FAILURE.
        val ciStatus = when {
            response.isSuccessful -> CIStatus.SUCCESS
            else -> CIStatus.FAILURE
        }

        try {
            interactionDelegate.endCustomerInteraction(customerInteraction,
                ciStatus, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(ci: CustomerInteraction<*>?, e: AppShellError?) {
                        // Metrics are sent from this callback, after the interaction has been
                        // ended.
                        interactionDelegate.sendMetrics(ci)
                        val loggingDelegate = sandbox.loggingDelegate
                        loggingDelegate.info(
                            AppDataRetrieval(
                                message = request.url.host,
                                interaction = ci
                            ),
                            mapOf(
                                LogKey.Status.key to if (response.isSuccessful) LogKeyValue.Success.value else LogKeyValue.Failure.value
                            )
                        )
                    }
                })
        } catch (e: Exception) {
            // This fallback still writes the status log entry when the interaction could not be
            // ended, with the interaction set to null.
            Timber.e(e, "Error in endCustomerInteraction")
            sandbox.loggingDelegate.info(
                AppDataRetrieval(
                    message = request.url.host,
                    interaction = null
                ),
                mapOf(
                    LogKey.Status.key to
                            if (response.isSuccessful) LogKeyValue.Success.value
                            else LogKeyValue.Failure.value
                )
            )
        }

        return response
    }
}
