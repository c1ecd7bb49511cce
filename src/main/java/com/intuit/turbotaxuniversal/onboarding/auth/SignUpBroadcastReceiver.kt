/*
 * Receives sign-up screen broadcasts, logs each at info level with its intent action, then maps
 * recognised actions onto the injected sign-up Navigation. Back and cancel both lead to
 * SignUpCancelled, and a sign-in request hands over to the sign-in flow. Unlike the sign-in
 * receiver, extras are never read and no failure action is handled. Anything else is logged and
 * dropped.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.logger.Event

class SignUpBroadcastReceiver(
    private val navigation: Navigation<SignUpNavigationActions>,
    private val logger: ILoggingDelegate,
) : BroadcastReceiver(), LoggableComponent {

    override fun onReceive(context: Context, intent: Intent) {
        val event = SignUpBroadcastReceiverEvents.SignUpBroadcastReceived(intent.action)
        logger.log(event.level, logComponent, event.logParams)
        // The Boolean result only says whether a navigation happened and is ignored here.
        handleOnReceive(intent.action)
    }

    override val logComponent: String = "Onboarding"

    private fun handleOnReceive(action: String?): Boolean {
        when (action) {
            "ACTION_ON_SIGN_UP_BACK_BUTTON", "ACTION_ON_SIGN_UP_CANCEL" -> {
                navigation.performNavigation(SignUpNavigationActions.SignUpCancelled)
                return true
            }
            "ACTION_ON_SIGN_UP_SUCCESS" -> {
                navigation.performNavigation(SignUpNavigationActions.SignUpSuccess)
                return true
            }
            "ACTION_ON_SIGN_UP_BAILOUT" -> {
                navigation.performNavigation(SignUpNavigationActions.SignUpBailout)
                return true
            }
            "ACTION_ON_SIGN_IN_REQUESTED" -> {
                navigation.performNavigation(SignUpNavigationActions.SignInRequested)
                return true
            }
            else -> return false
        }
    }

    sealed class SignUpBroadcastReceiverEvents: Event() {
        companion object {
            const val INTENT_ACTION_KEY = "action"
        }

        data class SignUpBroadcastReceived(val intentAction: String?): SignUpBroadcastReceiverEvents() {
            override val level: LogLevelType = LogLevelType.info
            /**
             * With a null action no parameter is added, so the log entry lacks the action key.
             */
            init {
                intentAction?.let {
                    addExtraParam(INTENT_ACTION_KEY, it)
                }
            }
        }
    }
}
