/*
 * Builds the help panel's fragments for a host and keeps the latest one in fragment. Both loaders
 * first write a workflow session id into the shared DataUtility state. That id is the caller's, or
 * a fresh lowercase UUID when none is given. load also starts a background timed interaction.
 * loadDIWMCard also sets the launch context and logs a view-loaded event. changeCardState only has
 * an effect after load has made a SHIPFragment the current fragment.
 */
package com.intuit.singlehelpinteractivepanel

import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.fragments.DiwmCardFragment
import com.intuit.singlehelpinteractivepanel.fragments.SHIPFragment
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.DIWMCardInputParams
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.singlehelpinteractivepanel.utilities.PerformanceUtil
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class ExpertCardsProvider(sandbox: ISandbox) {

    var sandboxRef: ISandbox = sandbox
    /**
     * Created on first log from whatever sandboxRef holds at that moment, so reassigning
     * sandboxRef afterwards does not change it.
     */
    private val widgetLogger: ShipWidgetLogger by lazy { ShipWidgetLogger(sandboxRef) }

    /**
     * Holds the fragment returned by the most recent load or loadDIWMCard call; each call replaces
     * it.
     */
    var fragment: Fragment? = null

    fun load(inputParams: ExpertCardInputParams): Fragment {
        DataUtility.workFlowSessionId = inputParams.workflowSessionId ?: UUID.randomUUID().toString().lowercase()
        fragment = SHIPFragment.getInstance(sandboxRef, inputParams)
        startTimedCustomerInteraction()
        return fragment as SHIPFragment
    }


    /**
     * Runs on Dispatchers.IO in a new scope not tied to the fragment, so load returns without
     * waiting and drops the returned Job.
     */
    private fun startTimedCustomerInteraction(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            sandboxRef?.let {
                PerformanceUtil.createTimedCustomerInteraction(
                    it, "ship_android_widget_load")
            }
        }
    }

    fun loadDIWMCard(inputParams: DIWMCardInputParams): Fragment {
        DataUtility.workFlowSessionId =
            inputParams.workflowSessionId ?: UUID.randomUUID().toString().lowercase()
        DataUtility.launchContext = WidgetLaunchContext.qbDIWMCard
        fragment = DiwmCardFragment.getInstance(sandboxRef, inputParams)
        logEventData(LogLevelType.info, "DIWM_CARD_VIEW_LOADED")
        return fragment as DiwmCardFragment
    }

    fun changeCardState(cardState: CardViewState){
        // Does nothing when no fragment is loaded or the current one came from loadDIWMCard.
        if (fragment is SHIPFragment) (fragment as SHIPFragment).changeCardState(cardState)
    }

    private fun logEventData(
        logLevel: LogLevelType,
        logMessage: String,
        additionalInformation: MutableMap<String, Any?> = mutableMapOf(),
    ) {
        // Logging errors are printed and swallowed so a failing logger does not stop loadDIWMCard
        // from returning its fragment.
        try {
            widgetLogger.logFlowEvent(
                type = logLevel,
                message = logMessage,
                additionalInfo = @Suppress("UNCHECKED_CAST") (additionalInformation as MutableMap<String, Any>)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
