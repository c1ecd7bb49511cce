/*
 * Runs a session allocation call when the state is entered and turns its outcome into a
 * state-machine event. initialize must run first to store the StateManager. enter then reads the
 * auth model and calls allocateSession, and the success or failure callback picks an event that
 * goToNextStateOnEvent forwards. exit asks ServiceBroker to cancel requests tagged
 * "tag_tto_allocate", and clean drops the StateManager.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.network.common.NoInternetException
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager
import dagger.hilt.android.EntryPointAccessors

class AllocateCallState : BaseAppState() {

    /**
     * Set by initialize and cleared by clean. While it is null, goToNextStateOnEvent returns false
     * and exit skips the cancel.
     */
    private var stateManager: StateManager? = null

    override val identifier: String get() = IDENTIFIER

    // -1: this state has no user interface
    override val userInterfaceType: Int get() = -1

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.stateManager = stateManager
    }

    override fun enter(event: String?, data: Bundle?) {
        performNetworkCall(event)
    }

    override fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
        // With no StateManager held, for example after clean, the event is not forwarded and false
        // is returned.
        return stateManager?.goToNextStateOnEvent(event, data) ?: false
    }

    private fun performNetworkCall(event: String?) {
        val context = sessionManager.getActivityContext().applicationContext
        val authModel = sessionManager.getAuthModel()
        // If there is no auth model, no call is made and this state sends no event.
        authModel?.let { authModel ->
            val singletonEntryPoint = EntryPointAccessors.fromApplication(context, SingletonEntryPoint::class.java)
            val entitlementSkuManager = singletonEntryPoint.entitlementSkuManager
            // If ttoService returns null, the call is skipped. The SKU id comes from the
            // entitlement manager, and the two callbacks route to successResponse or
            // errorResponse.
            sessionManager.ttoService(context)?.allocateSession(
                authModel.userId,
                authModel.app,
                authModel.pt,
                entitlementSkuManager.sku.id.toString(),
                Configuration.app.customerSource,
                { response -> successResponse(response.data) },
                { failure -> errorResponse(failure.exception) },
                TAG()
            )
        }
    }

    private fun successResponse(response: SessionAllocation?) {
        // The allocation is stored before the event is sent, so it is already set when the
        // transition runs.
        sessionManager.setAllocateResponse(response)
        goToNextStateOnEvent("EVENT_SESSION_CREATED", null)
    }

    private fun errorResponse(exception: Throwable?) {
        // A no-internet cause sends "noNetwork"; any other failure sends the allocate-failed
        // event.
        if (exception?.cause is NoInternetException) {
            goToNextStateOnEvent("noNetwork", null)
        } else {
            goToNextStateOnEvent(AllocateCallFailedState.EVENT_ALLOCATE_FAILED, null)
        }
    }

    override fun exit() {
        super.exit()
        // The cancel is only attempted while a StateManager is held, that is, before clean has
        // run.
        if (stateManager != null) {
            ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_allocate")
        }
    }

    override fun clean() {
        stateManager = null
    }

    /**
     * Neither cacheable nor given a user interface, consistent with the -1 interface type above.
     */
    override fun canBeCached(): Boolean = false

    override fun hasUserInterface(): Boolean = false

    companion object {
        const val IDENTIFIER = "AllocateCallState"
        const val EVENT_START_ALLOCATE_ON_SRS_CALL_SUCCESSFUL = "EVENT_START_ALLOCATE_ON_SRS_CALL_SUCCESSFUL"
    }
}
