/*
 * Sends analytics beacons for the steps of a contact-us flow: the question tiles screen being
 * viewed, its continue button and Spanish-help switch, the call request button, and the callback
 * form being viewed. Each method builds its own key/value map from AnalyticsConstants and adds the
 * workflow id from DataUtils. It then merges in the shared base properties and hands the result,
 * with an event segment from generateEventSeg, to the analytics delegate on the model's sandbox.
 * The only state is the model passed in, so the methods can be called in any order and repeatedly.
 */
package com.intuit.widget.oneintuitcontactuswidget.common.analytics

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils

/**
 * Holds a nullable model; when the model, its sandbox or its delegate is null, every track call
 * quietly sends nothing.
 */
class CommonAnalyticsEvent(private val widgetDataModel: WidgetDataModel?) {
    /**
     * Marks the question tiles screen as viewed, using the content object with the viewed action
     * for both the map and the event segment.
     */
    fun trackQuestionScreenViewed() {
        // The map, including the getWorkflowId call, is built before the null-safe chain below, so
        // it is built even when nothing is sent.
        val beaconData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.questionIntentTiles.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetDataModel)
        )
        // With `+`, entries from baseDIWMBeaconProperties override same-named keys in beaconData,
        // and the merged map is new, so beaconData itself is left unchanged.
        widgetDataModel?.sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            (beaconData + AnalyticsConstants.baseDIWMBeaconProperties) as MutableMap<String, Any>
        )
    }

    /**
     * Same screen and object as the viewed event, but the action is engaged and the ui keys
     * identify a clicked continue button in the page body.
     */
    fun trackContinueButtonClicked() {
        val beaconData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.questionIntentTiles.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.beaconContinue.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetDataModel)
        )
        // The segment pairs content with engaged, matching the action key in the map; change both
        // together so they stay in step.
        widgetDataModel?.sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (beaconData + AnalyticsConstants.baseDIWMBeaconProperties) as MutableMap<String, Any>
        )
    }

    /**
     * Logs a click on the help-language switch, where the flag is the switch state after the
     * toggle.
     */
    fun trackCheckboxCheckedOrUnchecked(spanishHelpSwitchChecked: Boolean) {
        // The uiObjectDetail key is left out here because its value depends on the switch state
        // and is filled in just below.
        val beaconData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.questionIntentTiles.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetDataModel)
        )
        // For example, a true flag records helpInEs and a false flag records helpInEn, so each
        // event carries exactly one of the two values.
        if (spanishHelpSwitchChecked) {  // When toggled ON
            beaconData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = AnalyticsConstants.UiObjectDetailValues.helpInEs.rawValue
        } else {  // When toggled OFF
            beaconData[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = AnalyticsConstants.UiObjectDetailValues.helpInEn.rawValue
        }
        // The segment is the same content/engaged pair used for the continue click, so these
        // events differ only in their map values.
        widgetDataModel?.sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (beaconData + AnalyticsConstants.baseDIWMBeaconProperties) as MutableMap<String, Any>
        )
    }

    /**
     * Logs the call request submit click; unlike the question screen events, this map has no
     * screen key.
     */
    fun trackGetACallButtonClicked() {
        val beaconData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.callbackFormSubmit.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetDataModel)
        )
        widgetDataModel?.sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.engaged.rawValue
            ),
            (beaconData + AnalyticsConstants.baseDIWMBeaconProperties) as MutableMap<String, Any>
        )
    }

    /**
     * Marks the callback form as viewed; the map has no screen key or ui keys.
     */
    fun trackPIIScreenViewed() {
        // The objectDetail value comes from Values.callbackForm rather than the ObjectDetailValues
        // group used by the other methods.
        val beaconData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.Values.callbackForm.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetDataModel)
        )
        // Uses the same content/viewed segment as trackQuestionScreenViewed, so the two are told
        // apart only by their objectDetail and screen entries.
        widgetDataModel?.sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.generateEventSeg(
                AnalyticsConstants.ObjectValues.content.rawValue,
                AnalyticsConstants.ActionValues.viewed.rawValue
            ),
            (beaconData + AnalyticsConstants.baseDIWMBeaconProperties) as MutableMap<String, Any>
        )
    }
}
