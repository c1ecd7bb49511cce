/*
 * Backs the error screen. The four bridge properties read mutable backing fields that start empty
 * or null, so a caller sets them after construction. eventData is built once in init as a viewed
 * event and is reused. When the action button is tapped, the view model first passes
 * actionButtonEvent and initData to the callback. It then adds click fields into that same map and
 * sends it as an engaged event through trackable.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ActionValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.EventType
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.Keys
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.ObjectValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiAccessPointValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiActionValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.UiObjectValues
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants.Values
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.fragments.ErrorScreenFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ErrorScreenFragmentEventCallback

import java.util.HashMap

class ErrorScreenViewModel(
    context: Context,
    initData: HashMap<String, Any>?,
    widgetData: WidgetDataModel?,
    trackable: Trackable?,
    errorScreenViewModelCallback: ErrorScreenViewModelCallback?,
    recoverable: Boolean
) : ErrorScreenFragmentEventCallback, ErrorScreenFragmentDataBridge {

    override val primaryText: String
        get() = primaryTextValue

    override val secondaryText: String
        get() = secondaryTextValue

    override val actionButtonText: String
        get() = actionButtonTextValue

    override val drawableImage: Drawable?
        get() {
            return imageDrawable
        }

    /**
     * Exposed through primaryText; it stays empty until something assigns it.
     */
    var primaryTextValue: String = ""
    var secondaryTextValue: String = ""
    var actionButtonTextValue: String = ""
    var imageDrawable: Drawable? = null

    /**
     * Passed as the event name to performAction on every tap, so changing it changes what the
     * callback runs.
     */
    var actionButtonEvent = "endEvent"
    var actionButtonTrackObjectName = "cancel_error_close"

    /**
     * Declared before init, so "error_screen" is already set when init copies it into eventData
     * and objectDetail.
     */
    var screenId = "error_screen"
    var eventData: MutableMap<String, Any>
    var context: Context? = null
    var initData: HashMap<String, Any>? = null
    var widgetData: WidgetDataModel? = null
    var trackable: Trackable? = null
    var errorScreenViewModelCallback: ErrorScreenViewModelCallback? = null
    var recoverable: Boolean = false

    init {
        // Reads the constructor parameters, because the matching properties are only assigned
        // below. If recoverable is true, objectDetail becomes "recoverable_error_screen". A null
        // widgetData gives the string "null" for the workflow id.
        eventData = mutableMapOf(Keys.action.rawValue to ActionValues.viewed.rawValue,
            Keys.beaconObject.rawValue to ObjectValues.content.rawValue,
            Keys.beaconName.rawValue to Values.widgetName.rawValue,
            Keys.beaconPurpose.rawValue to Values.care.rawValue,
            Keys.scopeArea.rawValue to Values.contactUs.rawValue,
            Keys.screen.rawValue to screenId,
            Keys.eventSenderWorkFlowId.rawValue to widgetData?.workflowId.toString(),
            Keys.objectDetail.rawValue to if (recoverable) { "recoverable_$screenId" } else { "non_recoverable_$screenId" }
        )

        this.context = context
        this.initData = initData
        this.widgetData = widgetData
        this.trackable = trackable
        this.errorScreenViewModelCallback = errorScreenViewModelCallback
        this.recoverable = recoverable
    }

    override fun screenViewed() {}

    override fun actionButtonTapped() {
        // Called before tracking, so the callback acts even when trackable is null.
        errorScreenViewModelCallback?.performAction(actionButtonEvent, this.initData)

        trackUIInteraction(actionButtonTrackObjectName)
    }

    /**
     * Writes into the shared eventData map rather than a copy, so the viewed-time action and
     * objectDetail entries stay in it and every later event carries the accumulated fields.
     */
    fun trackUIInteraction(uiObjectDetail: String) {
        eventData.run {
            put(Keys.uiObjectDetail.rawValue, uiObjectDetail)
            put(Keys.uiAction.rawValue, UiActionValues.clicked.rawValue)
            put(Keys.uiObject.rawValue, UiObjectValues.button.rawValue)
            // Always takes actionButtonTrackObjectName, not the uiObjectDetail argument. The two
            // differ only if a caller passes another detail.
            put(Keys.objectName.rawValue, actionButtonTrackObjectName)
            put(Keys.uiAccessPoint.rawValue, UiAccessPointValues.pageBody.rawValue)
            put(Keys.beaconName.rawValue, Values.widgetName.rawValue)
            put(Keys.beaconPurpose.rawValue, Values.care.rawValue)
            put(Keys.scopeArea.rawValue, Values.contactUs.rawValue)
            put(Keys.screen.rawValue, screenId)
            // Re-reads the widgetData property at tap time, so a replacement set after
            // construction is reflected here.
            put(Keys.eventSenderWorkFlowId.rawValue, widgetData?.workflowId.toString())
        }

        trackable?.trackEvent(EventType.engaged.rawValue, eventData, null)
    }
}
