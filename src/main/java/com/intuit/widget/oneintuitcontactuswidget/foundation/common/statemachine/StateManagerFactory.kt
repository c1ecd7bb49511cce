package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

/**
 * StateManagerFactory which will return the instance of the widget specific state manager.
 * MainActivity will get the state manager instance by passing the stateMangerIdentifier
 */
 interface StateManagerFactory {
    /**
     * @return the instance of the widget specific state manager on the state identifier
     * stateMangerIdentifier : the key which will be used to create the instances of the widget specific
     * state manager
     * context : Context
     */
    fun getStateManager(context: Context,
                        stateMangerIdentifier: String,
                        sandbox: ISandbox): BaseStateManager
}
