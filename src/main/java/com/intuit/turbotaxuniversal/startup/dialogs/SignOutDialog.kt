/*
 * A Hilt-injected sign-out confirmation. Confirming removes the dialog, logs, asks AuthManager to
 * log out as user-initiated and sends a click event. Cancelling removes the dialog and sends a
 * click event only. Both paths share sendClickAnalytics, and only the detail text differs.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignOutDialog: Hilt_SignOutDialog() {
    companion object {
        private const val SCREEN_ID = "alert_dialog"
        private const val CANCEL_SIGN_OUT = "cancel_sign_out"
    }

    @Inject
    lateinit var eventPublisher: SegmentAnalyticsInterface

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.sign_out_title)
        builder.setMessage(R.string.sign_out_message)
        // Removal happens before logout and analytics. The detail text is the localized title
        // string, so the recorded value changes with the device language.
        builder.setPositiveButton(R.string.sign_out_ok) { _, _ ->
            removeDialogFragment(TTUDialogFragment.SIGNOUT_DIALOG)
            loggingDelegate.log(LogLevelType.info, "Logout is triggered", mapOf())
            authManager.logout(AuthRepositoryInterface.LogoutReason.UserInitiated, AuthRepositoryInterface.LogoutConfiguration("FS", true, false))
            sendClickAnalytics(getString(R.string.sign_out_title))
        }

        // Cancel records the fixed CANCEL_SIGN_OUT constant instead of a string resource, so its
        // value does not depend on locale.
        builder.setNegativeButton(R.string.sign_out_cancel) { _, _ ->
            removeDialogFragment(TTUDialogFragment.SIGNOUT_DIALOG)
            sendClickAnalytics(CANCEL_SIGN_OUT)
        }
        // Back presses or outside taps close the dialog without running either button handler, so
        // this class sends no click event for them.
        isCancelable = true

        return builder.create()
    }

    /**
     * Each click sends one CLICKED event with three keys. For example, cancelling publishes
     * scope_area navigation, screen alert_dialog and ui_object_detail cancel_sign_out.
     */
    private fun sendClickAnalytics(elementText: String) {
        val map: HashMap<String, String> = hashMapOf()
        map["scope_area"] = "navigation"
        map["screen"] = SCREEN_ID
        map["ui_object_detail"] = elementText
        eventPublisher.publish(BeaconConstants.EventType.CLICKED, map)
    }
}
