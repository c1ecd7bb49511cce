/*
 * Builds the More menu once, when the view model is created, and publishes it through
 * moreItemList. The menu holds a section header followed by App Settings and Sign Out items made
 * by MoreItemFactory. Each item carries a Command. When executed, the command asks
 * MyExperts.appSandbox.actionDelegate to run executeMenuCommand with a map naming the action, and
 * it only logs the outcome. Because the list is posted, observers receive it later on the main
 * thread rather than right after construction.
 */
package com.intuit.myexperts.fragment.more

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.myexperts.MyExperts
import com.intuit.myexperts.R
import com.intuit.myexperts.model.ListItem
import com.intuit.myexperts.model.SectionItem

/**
 * ViewModel for the More page
 */
class MoreViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * The application context is used so the view model keeps no reference to an activity.
     */
    val context: Context = app.applicationContext
    private val moreItemFactory: MoreItemFactory = MoreItemFactory()
    val moreItemList = MutableLiveData<List<ListItem>>()

    /**
     * Command for App Settings
     */
    private val appSettingsCommand: Command = object : Command {
        override fun execute() {
            val actionName = ACTION_NAME_APP_SETTINGS
            // The map carries the action name under the menu key, for example menu to AppSettings.
            val map = mapOf(KEY_MENU to actionName)
            MyExperts.appSandbox.actionDelegate.doAction(
                EXECUTE_MENU_COMMAND,
                null,
                map,
                object : ICompletionCallback<Any> {
                    // Results are only logged; no UI state changes on success or failure.
                    override fun onSuccess(result: Any?) {
                        Log.i(
                            MoreViewModel::class.simpleName,
                            "Action $actionName success"
                        )
                    }

                    override fun onFailure(error: AppShellError) {
                        Log.e(
                            MoreViewModel::class.simpleName,
                            "Error in action $actionName, Error = $error"
                        )
                    }
                }
            )
        }
    }

    /**
     * Command for Sign Out
     */
    private val signOutCommand: Command = object : Command {
        override fun execute() {
            val actionName = ACTION_NAME_SIGN_OUT
            // Same request as App Settings, with menu set to SignOut.
            val map = mapOf(KEY_MENU to actionName)
            MyExperts.appSandbox.actionDelegate.doAction(
                EXECUTE_MENU_COMMAND,
                null,
                map,
                object : ICompletionCallback<Any> {
                    override fun onSuccess(result: Any?) {
                        Log.i(
                            MoreViewModel::class.simpleName,
                            "Action $actionName success"
                        )
                    }

                    override fun onFailure(error: AppShellError) {
                        Log.e(
                            MoreViewModel::class.simpleName,
                            "Error in action $actionName, Error = $error"
                        )
                    }
                }
            )
        }
    }

    /**
     * Initializers run in declaration order. This block must stay below both command properties,
     * or the factory would receive them before they are assigned.
     */
    init {
        val list: List<ListItem> = populateMoreMenu()
        moreItemList.postValue(list)
    }

    /**
     * Method to populate the list for More page
     */
    private fun populateMoreMenu(): List<ListItem> {
        val headlineItem = SectionItem()
        // The title is read from the same context the factory compares against, so its when branch
        // matches.
        val appSettingsItem: ListItem =
            moreItemFactory.create(
                context,
                context.getString(R.string.app_settings_more),
                appSettingsCommand
            )
        val signOutItem: ListItem = moreItemFactory.create(
            context,
            context.getString(R.string.sign_out_more),
            signOutCommand
        )

        // Insertion order is display order: the header at 0, App Settings at 1, Sign Out at 2.
        val returnList = ArrayList<ListItem>()
        returnList.add(headlineItem)
        returnList.add(appSettingsItem)
        returnList.add(signOutItem)
        return returnList
    }

    companion object {
        private const val ACTION_NAME_APP_SETTINGS = "AppSettings"
        private const val ACTION_NAME_SIGN_OUT = "SignOut"
        private const val EXECUTE_MENU_COMMAND = "executeMenuCommand"
        private const val KEY_MENU = "menu"
    }
}
