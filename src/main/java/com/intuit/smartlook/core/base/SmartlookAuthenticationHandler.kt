/*
 * Starts a meeting join once the user is authenticated, through two paths that both end in
 * SmartlookPostAuthMeetingJoinHandler.instance.triggerMeetingJoinIfPossible. init launches a
 * background collector on the authentication delegate's identity state flow, and that collector
 * triggers the join on each SignedIn state. onActivityChange triggers the join directly when a
 * VoIP call was accepted and the user is already signed in. initiateMeetingRejoinOnFailure passes
 * control to MeetingAutoRejoinHandler for signed-in users only, and getInstance keeps one shared
 * handler created under a lock.
 */
package com.intuit.smartlook.core.base

import com.intuit.identity.IdentityAuthorizationState
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.utils.isUserSignedIn
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin.MeetingAutoRejoinHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartlookAuthenticationHandler private constructor() {

    companion object {

        private var sInstance: SmartlookAuthenticationHandler? = null

        fun getInstance(): SmartlookAuthenticationHandler {
            if (sInstance == null){
                synchronized(this) {
                    if (sInstance == null){
                        sInstance = SmartlookAuthenticationHandler()
                    }
                }
            }
            return sInstance!!
        }
    }

    /**
     * Each call launches another collector, so calling init twice makes every SignedIn state
     * trigger the join twice.
     */
    fun init() {
        signInEventListener()
    }

    fun onActivityChange() {
        initiateMeetingJoinIfUserSignedIn()
    }

    fun initiateMeetingJoinIfUserSignedIn() {
        ConsoleLogUtil.log(`LiveLiterals$SmartlookAuthenticationHandlerKt`.`String$arg_0$call_log$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`())
        // Both checks must pass; an accepted call with a signed-out user does nothing here and
        // relies on the SignedIn state reaching the collector in signInEventListener.
        if (SmartlookConfiguration.isVoipCallAccepted()) {
            ConsoleLogUtil.log("VoipFlow", `LiveLiterals$SmartlookAuthenticationHandlerKt`.`String$arg_1$call_log$branch$if$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`())
            if (isUserSignedIn()) {
                ConsoleLogUtil.log("VoipFlow", `LiveLiterals$SmartlookAuthenticationHandlerKt`.`String$arg_1$call_log$branch$if$branch$if$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`())
                SmartlookPostAuthMeetingJoinHandler.instance.triggerMeetingJoinIfPossible()
            }
        }
    }

    suspend fun initiateMeetingRejoinOnFailure() {
        // Signed-out users get no rejoin attempt and the call returns at once.
        if (isUserSignedIn()){
            ConsoleLogUtil.log("AutoRejoinFlow",`LiveLiterals$SmartlookAuthenticationHandlerKt`.`String$arg_1$call_log$branch$if$fun_initiateMeetingRejoinOnFailure$class_SmartlookAuthenticationHandler`())
            MeetingAutoRejoinHandler.handleEvent()
        }
    }

    private fun signInEventListener() {
        // The scope is not stored, so nothing in this class can cancel the collection; it runs on
        // the IO dispatcher for as long as the flow emits.
        CoroutineScope(Dispatchers.IO).launch {
            val authenticationDelegate = SmartlookInfo.sandbox.getAuthenticationDelegate()
            authenticationDelegate.getIdentityAuthorizationStateFlow().collectLatest {
                    state -> run {
                    ConsoleLogUtil.log(`LiveLiterals$SmartlookAuthenticationHandlerKt`.`String$0$str$arg_0$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_signInEventListener$class_SmartlookAuthenticationHandler`().plus(
                        (state)))
                    // Any other state is only logged.
                    if (state == IdentityAuthorizationState.SignedIn) {
                        SmartlookPostAuthMeetingJoinHandler.instance.triggerMeetingJoinIfPossible()
                    }
                }
            }
        }
    }
}
