/*
 * Forwards named RUM action start and end marks, each stamped with the current time, to a
 * performance delegate held by a singleton. Each mark is also echoed to the console log under
 * RUM_EVENT_INFO. init must run before startAction or endAction, because reading the lateinit
 * delegate earlier throws UninitializedPropertyAccessException.
 */
package com.intuit.chatactionbutton.analytic.rum

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.chatactionbutton.analytic.logging.utils.ConsoleLogUtil
import com.intuit.chatactionbutton.analytic.rum.constants.RumConstants
import java.util.Date

/**
 * Tracks RUM actions through the performance delegate
 */
internal object ChatActionRum {
    private lateinit var mPerformanceDelegate: IPerformanceDelegate

    fun init(performanceDelegate: IPerformanceDelegate) {
        mPerformanceDelegate = performanceDelegate
    }

    fun startAction(eventName: String) {
        mPerformanceDelegate.trackActionStart(eventName, Date())
        // A new ConsoleLogUtil is created on each call, so its logging is always active here.
        ConsoleLogUtil().log("CHATACTION_RUM_START_ACTION", hashMapOf(RumConstants.RUM_EVENT_INFO to eventName))
    }

    fun endAction(eventName: String) {
        mPerformanceDelegate.trackActionEnd(eventName, Date())
        ConsoleLogUtil().log("CHATACTION_RUM_END_ACTION", hashMapOf(RumConstants.RUM_EVENT_INFO to eventName))
    }
}
