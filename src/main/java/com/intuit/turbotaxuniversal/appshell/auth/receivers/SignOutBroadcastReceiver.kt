/*
 * Turns a sign-out-completed broadcast into a full session sign-out. For the matching action it
 * logs an event with a fixed action property, then asks the session manager singleton to sign out
 * with a fixed logout configuration. It passes the foreground activity only when that activity is
 * an AppCompatActivity, and every other action is ignored.
 */
package com.intuit.turbotaxuniversal.appshell.auth.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface

class SignOutBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Actions are matched as plain string literals, so a sender must use exactly this action
        // text.
        when (intent.action) {
            "ACTION_SIGN_OUT_COMPLETED" -> {
                val eventProperties = mapOf("action" to "PIN_FINGER_PRINT_SIGN_OUT")
                Logger.i(Logger.Type.ALL,LOG_TAG, "SignOutIntentConstants.FilterActions.ACTION_SIGN_OUT_COMPLETED", eventProperties)
                // With no AppCompatActivity in the foreground the sign-out runs without one.
                TTOSessionManager.getInstance().performSignOut(
                    TurboTaxUniversalApp.getInstance().foregroundActivity as? AppCompatActivity,
                    AuthRepositoryInterface.LogoutConfiguration("PIN", true, true))
            }
            else -> {
                //no-op
            }
        }
    }

    companion object {
        var LOG_TAG = "SignOutBroadcastReceiver"
    }
}
