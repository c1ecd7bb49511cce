/*
 * Times each HTTP call as a customer interaction and reports its outcome. The interaction starts
 * before the request proceeds and ends as success or failure based on the response code. The end
 * callback then sends metrics and logs an app-data-retrieval event with a status value. Exceptions
 * from starting the interaction or from the normal-path end are caught and logged, and the
 * response is returned unchanged.
 */
package com.intuit.fullservice.data.network

import com.intuit.fullservice.logging.LogKey
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.AppDataRetrieval
import com.intuit.fullservice.logging.LogKeyValue
import com.intuit.fullservice.performance.endCustomerInteraction
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class ApiLoggingInterceptor(val sandbox: ISandbox): Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The name depends only on the host, so all requests to one host share a name whatever their
    // path.
    val interactionName = "FullService_get_app_data-${request.url.host}"
    val performanceDelegate = sandbox.performanceDelegate
    try {
      // A failure to start timing is logged and ignored, so the request still goes out.
      performanceDelegate.createTimedCustomerInteraction(interactionName, null, true, null)
    } catch (e: Exception) {
      Timber.e(e, "Error in createTimedCustomerInteraction")
    }
    // A failed call ends the interaction as a failure before the exception propagates.
    val response = try {
      chain.proceed(request)
    } catch (e: IOException) {
      performanceDelegate.endCustomerInteraction(interactionName, CIStatus.FAILURE)
      throw e
    }
    val performanceDelegate2 = sandbox.performanceDelegate
    // isSuccessful covers codes 200 to 299; for example, a 404 or 500 ends the interaction as
    // FAILURE.
    val endStatus = if (response.isSuccessful) {
      CIStatus.SUCCESS
    } else {
      CIStatus.FAILURE
    }
    try {
      performanceDelegate2.endCustomerInteraction(
        interactionName,
        endStatus,
        false,
        object : ICustomerInteractionCallback<CustomerInteraction<*>> {
          // Metrics are sent before the event is logged. In the map sum the status entry is on the
          // right, so it overrides any status key already in logParams.
          override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
            performanceDelegate2.sendMetrics(interaction as PerformanceEvent<*>?)

            val event = AppDataRetrieval(message = request.url.host, interaction = interaction)
            sandbox.loggingDelegate.log(
              LogLevelType.info,
              event.eventName,
              event.logParams +
                mapOf(
                  LogKey.Status.key to if (response.isSuccessful) LogKeyValue.Success.value else LogKeyValue.Failure.value
                )
            )
          }
        }
      )
    } catch (e: Exception) {
      // If ending throws, the event is still logged without interaction data, so the outcome is
      // recorded.
      Timber.e(e, "Error in endCustomerInteraction")
      val event = AppDataRetrieval(message = request.url.host, interaction = null)
      sandbox.loggingDelegate.log(
        LogLevelType.info,
        event.eventName,
        event.logParams +
          mapOf(
            LogKey.Status.key to if (response.isSuccessful) LogKeyValue.Success.value else LogKeyValue.Failure.value
          )
      )
    }
      return response
  }
}
