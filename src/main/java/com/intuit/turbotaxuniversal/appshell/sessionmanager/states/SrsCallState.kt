/*
 * Runs one state of a state machine that sends a session-create request through ServiceBroker and
 * picks the next state from the result. enter allows one retry and starts the call. The broker
 * then calls back through successResponse or errorResponse, and each of these ends by firing an
 * event at the StateManager passed to initialize. A failed call is sent once more before
 * EVENT_SRS_CALL_FAILED is fired, and exit cancels the request by its tag.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.android.volley.VolleyError
import com.google.gson.JsonSyntaxException
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks
import com.intuit.turbotaxuniversal.appshell.servicebroker.SessionStartRequest
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.exception.TTUException
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

import dagger.hilt.android.EntryPointAccessors

class SrsCallState : BaseAppState(), ServiceBrokerCallbacks {

  /**
   * Set only by initialize; while it is null, every event is dropped and goToNextStateOnEvent
   * returns false.
   */
  private var stateManager: StateManager? = null
  /**
   * Retries left for the current entry. enter sets it to 1, so a call may fail once and be
   * retried, and the second failure is final.
   */
  private var retriesRemaining: Int = 0

  override fun initialize(context: Context?, stateManager: StateManager?) {
    this.stateManager = stateManager
  }

  override fun enter(event: String?, data: Bundle?) {
    retriesRemaining = 1
    performNetworkCall()
  }

  override fun noNetworkConnection() {
    loggingDelegate.log(LogLevelType.info, "No network connection", emptyMap())

    goToNextStateOnEvent("noNetwork", null)
  }

  override fun successResponse(response: String, requestID: String, requestTag: String, requestBundle: Bundle) {
    try {
      // If parsing the body throws JsonSyntaxException or TTUException, the cookie refresh and the
      // success event are skipped, and control reaches the failure event below.
      sessionManager.activityContext.applicationContext.let {
        EntryPointAccessors.fromApplication(it, SingletonEntryPoint::class.java).sessionRepository.handleSRSCreateResponse(response)

        //Update installation cookie in AuthModel
        sessionManager.authModel?.refreshTtoInstCookie(sessionManager.sessionInfo)
      }

      loggingDelegate.log(LogLevelType.info, "successResponse", emptyMap())
      goToNextStateOnEvent("EVENT_START_ALLOCATE_ON_SRS_CALL_SUCCESSFUL", null)
      // Returning here keeps the failure event for the two caught exception types only; any other
      // exception is not caught and leaves this method.
      return

    } catch (e: JsonSyntaxException) {
      loggingDelegate.log(LogLevelType.error, e.message, emptyMap())
    } catch (e: TTUException) {
      loggingDelegate.log(LogLevelType.error, e.message, emptyMap())
    }

    goToNextStateOnEvent("EVENT_SRS_CALL_FAILED", null)
  }

  override fun errorResponse(errorMessage: Any, requestID: String, requestTag: String) {

    // Example: after enter, the first error sees 1, drops it to 0 and calls again. A second error
    // sees 0 and reports failure with a bundle built from the request id, the tag and the error.
    if (retriesRemaining > 0) {
      loggingDelegate.log(LogLevelType.debug, "retry_srs_call", mapOf("remainingRetry" to  retriesRemaining))
      retriesRemaining -= 1
      performNetworkCall()
    }
    else {
      val errorMsg = getMessageFromError(errorMessage)
      loggingDelegate.log(LogLevelType.error, errorMsg, emptyMap())
      goToNextStateOnEvent("EVENT_SRS_CALL_FAILED", getErrorBundle(requestID, requestTag, errorMessage))
    }
  }

  private fun performNetworkCall() {

    // Make SRS create call
    val appContext = sessionManager.activityContext
    val userIdLong : Long? =  sessionManager.authModel?.userId?.toLong()
    // With no user id, no request is built. The fallback goes through errorResponse, which uses up
    // the retry and reaches this branch again, so the state fails on the second pass.
    if(userIdLong !=null) {
      val sessionStartRequest = SessionStartRequest(
        TTOSessionManager.getInstance().sessionInfo.alias,
        userIdLong,
        Configuration.app.customerSource)

      appContext.applicationContext.let {
        val entitlementSkuManager = EntryPointAccessors
          .fromApplication(it, SingletonEntryPoint::class.java).entitlementSkuManager

        // productId stays unset when there is no entitlement SKU.
        if(entitlementSkuManager.sku != Sku.NONE) {
          sessionStartRequest.productId = entitlementSkuManager.sku.id
        }
      }

      loggingDelegate.log(LogLevelType.info, "network_call", mapOf("id" to "tag_tto_SRS"))
      // exit cancels requests by this same tag, and this object receives the result callbacks.
      ServiceBroker.getInstance(loggingDelegate).makeTTOSRSCreateCall(
        sessionStartRequest,
        this,
        "tag_tto_SRS",
        appContext
      )
    }
    else {
      errorResponse("No AuthId", "id_ttoSRS", "tag_tto_SRS")
    }
  }

  override fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
    stateManager?.let { return it.goToNextStateOnEvent(event, data) }
    return false
  }

  override fun canBeCached() = false

  override val identifier get() = "SrsCallState"

  override fun hasUserInterface() = false

  override val userInterfaceType get() = -1

  /**
   * After the base exit work, cancels any request still tagged tag_tto_SRS.
   */
  override fun exit() {
    super.exit()
    ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_SRS")
  }

  /**
   * Zeroes the retry budget; enter sets it back to 1 on the next entry.
   */
  override fun clean() {
    retriesRemaining = 0
  }

  /**
   * Builds a log line from the error. A VolleyError with a network response gives its name plus
   * its status, so a 503 becomes "errorMsg=<name> code=503". Anything else gives only the name,
   * including a VolleyError whose networkResponse is null and so throws. Null input returns null.
   */
  fun getMessageFromError(errorMessage: Any?) : String? {
    var errorMsg : String? = null

    if (errorMessage == null) {
      return null
    }

    errorMsg = try {
      val error = errorMessage as VolleyError
      "errorMsg=" + TTUGeneralUtil.getSimpleInstanceName(errorMessage) + " code=" + error.networkResponse.statusCode
      } catch (e: Exception) {
      "errorMsg=" + TTUGeneralUtil.getSimpleInstanceName(errorMessage)
    }

    return errorMsg
  }

  companion object {
    const val IDENTIFIER = "SrsCallState"
    const val EVENT_START_SRS_CALL = "EVENT_START_SRS_CALL"
  }
}
