/*
 * Receives sign-in screen broadcasts and turns each recognised intent action into a sign-in
 * navigation action on the injected Navigation. Every broadcast is first logged at info level with
 * its action, then routed by handleOnReceive. Cancel and back share one outcome. A failure only
 * logs the exception carried in the extras and causes no navigation. Unknown or null actions are
 * logged and otherwise ignored.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType

class SignInBroadcastReceiver(
    private val navigation: Navigation<SignInNavigationActions>,
    private val logger: ILoggingDelegate,
) : BroadcastReceiver(), LoggableComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // Logging comes before routing, so even null or unrecognised actions leave a record.
        val event = SignInBroadcastReceiverEvents.SignInBroadcastReceived(intent.action)
        logger.log(event.level, logComponent, event.logParams)
        handleOnReceive(intent.action, intent.extras)
    }

    /**
     * Returns true only when a navigation was triggered; a failure is handled by logging yet
     * returns false, as does any other action; onReceive discards the result.
     */
    private fun handleOnReceive(action: String?, bundle: Bundle?): Boolean {
        when (action) {
            "ACTION_ON_SIGN_UP_REQUESTED" -> {
                navigation.performNavigation(SignInNavigationActions.SignUpRequested)
                return true
            }
            "ACTION_ON_SIGN_IN_CANCEL", "ACTION_ON_SIGN_IN_BACK_BUTTON" -> {
                handleCancelledEvent()
                return true
            }
            "ACTION_ON_SIGN_IN_SUCCESS" -> {
                navigation.performNavigation(SignInNavigationActions.SignInSuccess)
                return true
            }
            "ACTION_ON_SIGN_IN_BAILOUT" -> {
                navigation.performNavigation(SignInNavigationActions.SignInBailout)
                return true
            }
            "ACTION_ON_SIGN_IN_FAILURE" -> {
                logException(bundle)
                return false
            }
            else -> {
                return false
            }
        }
    }

    private fun handleCancelledEvent() {
        navigation.performNavigation(SignInNavigationActions.SignInCancelled)
    }

    private fun logException(bundle: Bundle?) {
        // The safe cast yields null when the bundle or key is missing or the value is not an
        // Exception, instead of throwing a cast error.
        val exception:Exception? = bundle?.getSerializable("KEY_EXCEPTION") as? Exception
        // For example, an exception with a null message still logs "Sign In Failure - Unknown".
        val exceptionMessage = exception?.message?:"Unknown"
        val event = EventType.Error("Sign In Failure - ${exceptionMessage}", exception)
        // With map plus map, right-hand entries win, so an errorMessage key inside event.logParams
        // would replace the one built here.
        logger.log(event.level, logComponent, mapOf("errorMessage" to event.message) + event.logParams)
    }

    override val logComponent: String = "Onboarding"

    sealed class SignInBroadcastReceiverEvents: Event() {
        companion object {
            const val INTENT_ACTION_KEY = "action"
        }

        data class SignInBroadcastReceived(val intentAction: String?): SignInBroadcastReceiverEvents() {
            override val level: LogLevelType = LogLevelType.info

            init {
                // A null action adds nothing, so the logged params then carry no action key.
                intentAction?.let {
                    addExtraParam(INTENT_ACTION_KEY, it)
                }
            }
        }
    }
}
