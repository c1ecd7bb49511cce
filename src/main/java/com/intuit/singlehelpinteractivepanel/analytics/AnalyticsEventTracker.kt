/*
 * Builds analytics payloads for the expert card, the entitlement card and the contact-us screens,
 * and hands each one to the sandbox's analytics delegate. Each public method fills a fresh map
 * with event-specific fields and the current workflow session id. It then merges in a fixed
 * default set and calls trackEvent with a viewed or engaged event name. The card defaults are
 * built lazily once per tracker, while the screen events share the base properties from
 * AnalyticsConstants.
 */
package com.intuit.singlehelpinteractivepanel.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants

/**
 * Every send uses safe calls, so a null sandbox or delegate silently drops the event. cardTypeName
 * becomes the ui_object_detail of every expert card event.
 */
class AnalyticsEventTracker(private val sandbox: ISandbox?, private val cardTypeName: String) {
    /**
     * Built on first use and reused for the tracker's lifetime. It is the right-hand operand of +,
     * so on any key that also appears in an event's own map these values win.
     */
    private val expertCardDefaultProperties: Map<String, Any> by lazy {
        mutableMapOf(
            AnalyticsEventKeys.keyEventSenderName to AnalyticsEventValues.eventSenderName,
            AnalyticsEventKeys.keyEventSenderPurpose to AnalyticsEventValues.eventSenderPurpose,
            AnalyticsEventKeys.keyEventScopeArea to AnalyticsEventValues.eventScopeArea,
            AnalyticsEventKeys.keyEventScreen to AnalyticsEventValues.eventScreen,
            AnalyticsEventKeys.keyEventSenderVersion to AnalyticsEventValues.eventSenderVersion,
            AnalyticsEventKeys.keyEventObject to AnalyticsEventValues.eventObject,
            AnalyticsEventKeys.keyEventObjectDetail to AnalyticsEventValues.eventObjectDetails,
            AnalyticsEventKeys.keyEventUIObject to AnalyticsEventValues.eventUIObject,
            AnalyticsEventKeys.keyEventUIObjectDetails to cardTypeName)
    }
    /**
     * Scope, screen, sender name and version come from the entitlement values, while object reuses
     * the expert card's content value. Unlike the expert set, it has no sender purpose, object
     * detail or UI object, so each entitlement method supplies the fields it needs.
     */
    private val entitlementCardDefaultProperties: Map<String, Any> by lazy {
        mutableMapOf(
            AnalyticsEventKeys.keyEventScopeArea to AnalyticsEventValuesForEntitlementCard.eventScopeArea,
            AnalyticsEventKeys.keyEventScreen to AnalyticsEventValuesForEntitlementCard.eventScreen,
            AnalyticsEventKeys.keyEventObject to AnalyticsEventValues.eventObject,
            AnalyticsEventKeys.keyEventSenderName to AnalyticsEventValuesForEntitlementCard.eventSenderName,
            AnalyticsEventKeys.keyEventSenderVersion to AnalyticsEventValuesForEntitlementCard.eventSenderVersion)
    }
    /**
     * The access point comes from the card state, for example EXPANDED gives maximized. The
     * session id is read at call time, so each event carries the value current when it fires.
     */
    fun trackExpertCardViewEvent(cardViewState: CardViewState?) {
        val data = mutableMapOf(
            AnalyticsEventKeys.keyEventAction to AnalyticsEventValues.eventActionViewed,
            AnalyticsEventKeys.keyEventUIAccessPoint to getCardViewStateEventName(cardViewState),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsEventContentValues.contentViewed,
            data + expertCardDefaultProperties
        )
    }
    /**
     * This view event carries no UI access point, and its object detail is the generic entitlement
     * card name rather than the contact-us flow used on click.
     */
    fun trackEntitlementCardViewEvent() {
        val data = mutableMapOf(
            AnalyticsEventKeys.keyEventAction to AnalyticsEventValues.eventActionViewed,
            AnalyticsEventKeys.keyEventObjectDetail to AnalyticsEventValuesForEntitlementCard.eventEntitlementCardName,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsEventContentValues.contentViewed,
            data + entitlementCardDefaultProperties
        )
    }
    /**
     * Action is engaged while ui_action is clicked, so a tap on an expanded card yields
     * action=engaged, ui_action=clicked, ui_access_point=maximized.
     */
    fun trackExpertCardClickEvent(cardViewState: CardViewState) {
        val data = mutableMapOf(
            AnalyticsEventKeys.keyEventAction to AnalyticsEventValues.eventActionClicked,
            AnalyticsEventKeys.keyEventUIAction to AnalyticsEventValues.eventUIActionClicked,
            AnalyticsEventKeys.keyEventUIAccessPoint to getCardViewStateEventName(cardViewState),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsEventContentValues.contentEngaged,
            data + expertCardDefaultProperties
        )
    }
    /**
     * Because the entitlement defaults lack the UI fields, this map supplies ui_object=button,
     * ui_object_detail=entitlement_generic, page_body as the access point, and the contact-us flow
     * as object detail.
     */
    fun trackEntitlementCardClickEvent() {
        val data = mutableMapOf(
            AnalyticsEventKeys.keyEventAction to AnalyticsEventValues.eventActionClicked,
            AnalyticsEventKeys.keyEventUIAction to AnalyticsEventValues.eventUIActionClicked,
            AnalyticsEventKeys.keyEventUIAccessPoint to AnalyticsEventValuesForEntitlementCard.eventUiAccessPoint,
            AnalyticsEventKeys.keyEventObjectDetail to EntitlementCardObjectDetail.contactUsFlow,
            AnalyticsEventKeys.keyEventUIObject to AnalyticsEventValuesForEntitlementCard.eventUIObject,
            AnalyticsEventKeys.keyEventUIObjectDetails to AnalyticsEventValuesForEntitlementCard.eventEntitlementCardName,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsEventContentValues.contentEngaged,
            data + entitlementCardDefaultProperties
        )
    }


    /**
     * Uses the shared keys and values from AnalyticsConstants rather than this package's key
     * tables, and merges the base properties instead of either card default set.
     */
    fun trackIntentTileScreenViewed() {
        val data = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.intentTiles.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.Values.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.EventContentValues.contentViewed.rawValue,
            data + AnalyticsConstants.baseDIWMBeaconProperties
        )
    }

    /**
     * The fixed fields describe a clicked button in the page body; type only selects the UI object
     * detail.
     */
    fun trackTileClicked(type: String) {
        val data = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.intentTiles.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.Values.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )
        // type is compared by string equality with each known tile value and adds at most one
        // detail. A type that matches none adds no ui object detail key, yet the event is still
        // sent.
        when {
            type == AnalyticsConstants.DiwmTilesValues.productSupport.rawValue -> data.put(AnalyticsConstants.Keys.uiObjectDetail.rawValue, AnalyticsConstants.UiObjectDetailValues.eventProductUIObjectDetails.rawValue)
            type == AnalyticsConstants.DiwmTilesValues.bookkeepingGuidance.rawValue -> data.put(AnalyticsConstants.Keys.uiObjectDetail.rawValue , AnalyticsConstants.UiObjectDetailValues.eventBookkeepingUIObjectDetails.rawValue)
            type == AnalyticsConstants.DiwmTilesValues.setupHelp.rawValue -> data.put(AnalyticsConstants.Keys.uiObjectDetail.rawValue , AnalyticsConstants.UiObjectDetailValues.eventSetupHelpUIObjectDetails.rawValue)
            type == AnalyticsConstants.DiwmTilesValues.payrollHelp.rawValue -> data.put(AnalyticsConstants.Keys.uiObjectDetail.rawValue , AnalyticsConstants.UiObjectDetailValues.eventPayrollHelpUIObjectDetails.rawValue)
            type == AnalyticsConstants.DiwmTilesValues.somethingElse.rawValue -> data.put(AnalyticsConstants.Keys.uiObjectDetail.rawValue , AnalyticsConstants.UiObjectDetailValues.eventSomethingElseUIObjectDetails.rawValue)
        }
        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.EventContentValues.contentEngaged.rawValue,
            data + AnalyticsConstants.baseDIWMBeaconProperties
        )
    }

    /**
     * Its object detail is the callback confirmation value, not the contact-us flow used by the
     * other screen events.
     */
    fun trackConfirmationScreenViewed() {
        val data = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.confirmScreen.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.Values.callbackConfirmation.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )

        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.EventContentValues.contentViewed.rawValue,
            data + AnalyticsConstants.baseDIWMBeaconProperties
        )
    }

    /**
     * Apart from the screen value, the fields match the intent tiles view event.
     */
    fun trackNonOfficeHourScreenViewed() {
        val data = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.unavailableScreen.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.Values.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtility.workFlowSessionId
        )

        sandbox?.analyticsDelegate?.trackEvent(
            AnalyticsConstants.EventContentValues.contentViewed.rawValue,
            data + AnalyticsConstants.baseDIWMBeaconProperties
        )
    }

    /**
     * Maps EXPANDED to maximized and COLLAPSED to minimized. A null or any other state gives an
     * empty string, which is still sent under ui_access_point.
     */
    private fun getCardViewStateEventName(cardViewState: CardViewState?): String {
        return when (cardViewState) {
            CardViewState.EXPANDED -> AnalyticsEventValues.eventMaximizedState
            CardViewState.COLLAPSED -> AnalyticsEventValues.eventMinimizedState
            else -> ""
        }
    }

}
