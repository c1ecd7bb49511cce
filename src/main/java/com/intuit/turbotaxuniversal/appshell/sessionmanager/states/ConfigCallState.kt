/*
 * State that starts the configuration fetch on entry and turns its result into a state-machine
 * event. enter calls getTToConfiguration with this object as the completion handler.
 * onTtoConfigFetchStatusChange then records the status. On SUCCESSFUL it applies the fetched
 * config and sends EVENT_SESSION_CREATED; otherwise it sends ConfigCallFailedState's failure
 * event. initialize must run before enter because it creates the TtoConfiguration the call uses.
 * clean clears that object along with the context and state manager, after which events are
 * dropped.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.google.gson.JsonSyntaxException
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.TtoConfiguration
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

class ConfigCallState : BaseAppState(),
                        TtoConfiguration.CompletionHandler {

    /**
     * Most recent status handed to the completion handler.
     */
    private var ttoStatus: TtoConfiguration.Status? = null

    private var ttoConfig: TtoConfiguration? = null
    private var context: Context? = null
    private var stateManager: StateManager? = null

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.stateManager = stateManager
        this.context = context
        // A fresh TtoConfiguration is created on each initialize; until then, performNetworkCall
        // does nothing because of the safe call.
        ttoConfig = TtoConfiguration()
    }

    override val identifier: String
        get() = IDENTIFIER

    override val userInterfaceType: Int
        get() = -1

    override fun hasUserInterface(): Boolean {
        return false
    }

    override fun enter(event: String?, data: Bundle?) {
        performNetworkCall()
    }

    override fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
        // Returns false and drops the event whenever no state manager is set, which is the case
        // before initialize and after clean.
        return if (stateManager != null) {
            stateManager!!.goToNextStateOnEvent(event, data)
        } else {
            false
        }
    }

    override fun exit() {
        super.exit()

        // Cancels the request tagged tag_tto_allocate through the ServiceBroker singleton, but
        // only while a state manager is still held.
        if (stateManager != null) {
            ServiceBroker.getInstance().cancelRequest("tag_tto_allocate")
        }
    }

    override fun clean() {
        stateManager = null
        context = null
        ttoConfig = null
    }

    override fun canBeCached(): Boolean {
        return false
    }

    /**
     * Handle the completion of a configuration fetch operation
     *
     * @param status : SUCCESSFUL, if configuration fetch was successful
     */
    override fun onTtoConfigFetchStatusChange(
        status: TtoConfiguration.Status,
        data: String?
    ) {
        ttoStatus = status

        if (status == TtoConfiguration.Status.SUCCESSFUL) {
            // The fetched config is applied before the transition; if applying it throws one of
            // the caught exceptions, that failure is only recorded and the session-created event
            // is still sent.
            updateTtoConfig()
            goToNextStateOnEvent("EVENT_SESSION_CREATED", null)
        } else {
            goToNextStateOnEvent(ConfigCallFailedState.EVENT_CONFIG_CALL_FAILED, null)
        }
    }

    private fun performNetworkCall() {
        ttoConfig?.getTToConfiguration(context, this)
    }

    private fun updateTtoConfig() {
        // Each of the three caught exception types is recorded as its own startup event with the
        // current time, FETCH_TTO_CONFIG_END_LOADED and the exception message; any other exception
        // propagates to the caller.
        try {
            ttoConfig?.initializeGenericConfigFromTTO()
        } catch (exception: NullPointerException) {
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartUpEventType.INITIALIZE_WITH_TTO_CONFIG_FAILED_NULL,
                System.currentTimeMillis(),
                StartUpEventType.FETCH_TTO_CONFIG_END_LOADED,
                exception.message
            )
        } catch (exception: IllegalStateException) {
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartUpEventType.INITIALIZE_WITH_TTO_CONFIG_FAILED_ILLEGAL,
                System.currentTimeMillis(),
                StartUpEventType.FETCH_TTO_CONFIG_END_LOADED,
                exception.message
            )
        } catch (exception: JsonSyntaxException) {
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartUpEventType.INITIALIZE_WITH_TTO_CONFIG_FAILED_JSON_SYNTAX,
                System.currentTimeMillis(),
                StartUpEventType.FETCH_TTO_CONFIG_END_LOADED,
                exception.message
            )
        }
    }

    companion object {

        const val IDENTIFIER = "ConfigCallState"
        /**
         * Event name for starting the configuration call.
         */
        const val EVENT_START_TTO_CONFIG_CALL = "EVENT_START_TTO_CONFIG_CALL"
    }
}
