/*
 * Turns the launchMessagesWidget and executeMenuCommand sandbox actions into app navigation.
 * doAction maps the action string to an enum value and dispatches. A menu command, read from the
 * context map, starts sign-out, settings, check-out or an external-app launch using the
 * application singleton and its foreground activity. The callback gets a failure only for a
 * missing or unknown command or a missing app name, and handled commands send no callback.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.actionhandlers

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity

class FullServiceActionHandler : TTMobileShellActionHandler {

    enum class FullServiceAction(val actionName: String) {
        LAUNCH_MESSAGES_WIDGET("launchMessagesWidget"),
        EXECUTE_MENU_COMMAND ("executeMenuCommand");

        companion object {
            /**
             * Throws instead of returning null, so fromValue("openInbox") raises
             * IllegalArgumentException; names must match actionName exactly, case included.
             */
            fun fromValue(search: String) = values().firstOrNull { it.actionName == search }
                ?: throw IllegalArgumentException("No FullServiceAction with value $search")
        }
    }

    /**
     * Uses the same exact match as fromValue, so a router that checks this first only passes names
     * that doAction can resolve without throwing.
     */
    override fun canHandleActionRequest(actionName: String): Boolean {
        return FullServiceAction.values().any { it.actionName == actionName }
    }

    override fun doAction(
        action: String?,
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        // An unknown non-null name makes fromValue throw out of doAction, so the null branch is
        // taken only when action itself is null.
        when (action?.run {
            FullServiceAction.fromValue(this)
        }) {
            FullServiceAction.LAUNCH_MESSAGES_WIDGET -> handleLaunchMessagesWidget(data, context, callback)
            FullServiceAction.EXECUTE_MENU_COMMAND -> handleExecuteMenu(data, context, callback)
            null -> {}
        }
    }

    private fun handleExecuteMenu(
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        // The command comes from context, and no menu command reads data; a missing or non-String
        // value becomes null and reaches the outer failure.
        val menuAction: String? = (context?.get(KEY_MENU)) as? String
        menuAction?.let { action ->
            when (action) {
                ACTION_NAME_SIGN_OUT -> handleSignOut()
                ACTION_NAME_APP_SETTINGS -> handleAppSettings()
                ACTION_NAME_CHECK_OUT -> handleCheckOut()
                ACTION_NAME_SWITCH_APP -> {
                    // When context has no app name, the callback gets an ActionError and no launch
                    // is tried.
                    context?.get(KEY_APP_NAME)?.let { appName ->
                        handleSwitchToApp(appName as String)
                    } ?: run {
                        callback?.let {
                            it.onFailure(AppShellError("com.intuit.IntuitShell.widget",
                                AppShellErrorCodes.WidgetErrorCode.ActionError.value, "App name for SwitchToApp action NOT provided!"))
                        }
                    }
                }
                else -> {
                    callback?.let {
                        it.onFailure(AppShellError("com.intuit.IntuitShell.widget",
                            AppShellErrorCodes.WidgetErrorCode.ActionError.value, "Action NOT found!"))
                    }
                }
            }
        } ?: run {
            callback?.let {
                it.onFailure(AppShellError("com.intuit.IntuitShell.widget",
                    AppShellErrorCodes.WidgetErrorCode.ActionError.value, "Action NOT found!"))
            }
        }
    }

    private fun handleSwitchToApp(appName: String) {
        // Without a foreground activity nothing is launched and no callback is sent.
        TurboTaxUniversalApp.getInstance().foregroundActivity?.apply {
            LaunchAppUtil.launchExternalApplication(this, appName, TurboTaxUniversalApp.getInstance().eventPublisher.get(),
                loggingDelegate = TurboTaxUniversalApp.getInstance().loggingDelegate.get())
        }
    }

    private fun handleCheckOut() {
        // Started from the application context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set; the receiving activity gets IS_CHECK_OUT_FLOW set to
        // true.
        Intent().apply {
            setClass(TurboTaxUniversalApp.getInstance().applicationContext, TaxReturnActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(INTENT_EXTRA_CHECK_OUT_FLAG, true)
            TurboTaxUniversalApp.getInstance().applicationContext.startActivity(this)
        }
    }

    private fun handleAppSettings() {
        Intent().apply {
            setClass(TurboTaxUniversalApp.getInstance().applicationContext, TTUSettingsActivity::class.java)
            // Started for result from the foreground activity so the result comes back to it under
            // REQUEST_CODE_SETTINGS_ACTIVITY; with no foreground activity the intent is built but
            // never started.
            TurboTaxUniversalApp.getInstance().foregroundActivity?.startActivityForResult(this, BaseTTUActivity.REQUEST_CODE_SETTINGS_ACTIVITY)
        }
    }

    private fun handleSignOut() {
        // Nothing is shown if getDialog returns null; the manager passed to show is null when
        // there is no foreground FragmentActivity.
        val signOutDialog = TTUDialogFragment.getDialog(TTOSessionManager.getInstance(),
            1006, null)
        signOutDialog?.apply {
            val foregroundActivity = TurboTaxUniversalApp.getInstance().foregroundActivity as? FragmentActivity
            show(foregroundActivity?.supportFragmentManager)
        }
    }

    private fun handleLaunchMessagesWidget(
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        // Intentionally a no-op.
    }

    /**
     * KEY_MENU and KEY_APP_NAME are read from the context map; the ACTION_NAME values are the
     * accepted menu commands, matched exactly.
     */
    companion object {
        private const val INTENT_EXTRA_CHECK_OUT_FLAG = "IS_CHECK_OUT_FLOW"
        private const val KEY_MENU = "menu"
        private const val ACTION_NAME_APP_SETTINGS = "AppSettings"
        private const val ACTION_NAME_SIGN_OUT = "SignOut"
        private const val ACTION_NAME_CHECK_OUT = "CheckOut"
        private const val ACTION_NAME_SWITCH_APP = "SwitchToApp"
        private const val KEY_APP_NAME = "appName"
    }
}
