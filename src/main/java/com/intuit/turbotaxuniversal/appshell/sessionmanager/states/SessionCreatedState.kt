/*
 * Once a session exists, enter pulls the onboarding data and three repositories from the
 * application's Hilt entry point. If hasGtkmData accepts that data, it launches a coroutine on the
 * IO dispatcher that sends the data to updateTaxTriageProfile, together with the stored routing
 * string and a JSON routing string built by getTtoRoutingInfo. The result arrives in a callback
 * that only logs success or failure. postEnter then hands the session manager's allocate response
 * to its callbacks. clean cancels the scope, and the state has no UI, makes no transitions of its
 * own and is never cached.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.content.Context
import android.os.Bundle

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingData
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * State entered once the session has been created.
 * Mainly used to update the Tax Triage profile with the onboarding data.
 */
class SessionCreatedState: BaseAppState() {

    companion object {
        const val IDENTIFIER = "SessionCreatedState"
        const val EVENT_SESSION_CREATED = "EVENT_SESSION_CREATED"
    }

    override val identifier : String = IDENTIFIER
    override val userInterfaceType : Int = -1
    private var context: Context? = null
    private var stateManager: StateManager? = null
    /**
     * The scope belongs to this state instance, and clean cancels its job, so any coroutine
     * launched on it afterwards is cancelled before it can run.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO
    )

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.context = context
        this.stateManager = stateManager
    }

    override fun enter(event: String?, data: Bundle?) {

        val appPlexRepositoryEntryPoint = EntryPointAccessors.fromApplication(
            sessionManager.activityContext.applicationContext,
            SingletonEntryPoint::class.java
        )
        val onboardingRepository = appPlexRepositoryEntryPoint.onboardingDataRepository

        val onboardingData = onboardingRepository.onboardingData

        val txoRepository = appPlexRepositoryEntryPoint.txoRepository

        val sessionRepository = appPlexRepositoryEntryPoint.sessionRepository

        // If the data fails this check, no network call is made and the state only waits for
        // postEnter.
        if (hasGtkmData(onboardingData)) {
            loggingDelegate.log(LogLevelType.info,
                "network_call", mapOf("id" to "tag_save_id_data")
            )

            // The auth fields are read here, before launch, and may be null. String concatenation
            // turns a null into the text "null" inside the routing JSON rather than failing.
            val authModel = sessionManager.authModel
            //Save the onboarding data to the tax triage profile
            coroutineScope.launch {
                txoRepository.updateTaxTriageProfile(
                    sessionRepository.tkeRoutingInfo,
                    getTtoRoutingInfo(
                        authModel?.userId,
                        authModel?.app,
                        authModel?.pt
                    ),
                    onboardingData,
                    true,
                    TaxCasterDataShareConfig.hasConsentToUseTaxCasterData
                ){ response ->
                    if (response is NetworkCallSuccess<*>) {
                        // The callback only logs, so neither outcome moves the state machine or
                        // retries the update.
                        loggingDelegate.log(LogLevelType.info,
                            EVENT_SESSION_CREATED, mapOf("id" to "id_saveStateIdData")
                        )
                    } else if (response is NetworkCallFailure) {
                        loggingDelegate.log(LogLevelType.error,
                            EVENT_SESSION_CREATED, mapOf("errorMessage" to response.exception)
                        )
                    }
                }
            }

        }
    }

    /**
     * Returns true if either nested model is present or the marital index is exactly 0 or 1. For
     * example, with both models null and index 2, it returns false and the update is skipped.
     */
    private fun hasGtkmData(onboardingData: OnboardingData): Boolean {
        return (onboardingData.lifeEventsData != null)
                || (onboardingData.taxCasterDataModel != null)
                || (onboardingData.maritalStatusSelectionIndex
                == 0 || onboardingData.maritalStatusSelectionIndex
                == 1)

    }

    override suspend fun postEnter() {
        // Without registered callbacks, the allocate response is dropped rather than delivered.
        if (null != sessionManager.sessionManagerCallbacks) {
            sessionManager.sessionManagerCallbacks.sessionResponse(
                sessionManager.allocateResponse
            )
        }
    }

    override fun clean() {
        stateManager = null
        coroutineScope.cancel()
    }

    override fun hasUserInterface(): Boolean {
        return false
    }

    override fun goToNextStateOnEvent(eventName: String?, data: Bundle?): Boolean {
        return false
    }

    override fun canBeCached(): Boolean {
        return false
    }

    /**
     * @return JSON format of TTO routing infos
     */
    internal fun getTtoRoutingInfo(
        authId: String?,
        appServer: String?,
        port: String?
    ): String {
        // For example, "abc", "host" and "80" give
        // {"userId":"abc:0","appId":"TTO","route":"host:80"}, and a null userId gives "null:0".
        return "{" + "\"userId\":\"" + authId + ":0\"," + "\"appId\":\"" + "TTO" + "\"," +
                "\"route\":\"" + appServer + ":" + port + "\"}"
    }
}
