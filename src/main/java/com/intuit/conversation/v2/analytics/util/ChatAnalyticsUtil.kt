/*
 * Turns chat user actions into analytics events. Each method fills a small map with Property keys
 * and values for one interaction and hands it to Analytics.sendEvent, together with an object,
 * action and screen. The class holds no state, so any instance works and the methods can be called
 * in any order. Shared fields such as timestamp, session and versions are added afterwards by
 * sendEvent, into the same map.
 */
package com.intuit.conversation.v2.analytics.util

import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.pii.PiiWarningDialogFragment.PiiTransportType
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue

class ChatAnalyticsUtil {

    /**
     * A channel whose id contains the user's id is sent without a channel id. For example, userId
     * "u1" with channelId "dm_u1_x" sends only the invoke message, while "group7" also adds
     * cf_channel_id. An empty userId is contained in every string, so it always drops the channel
     * id.
     */
    fun sendChatLaunchedEvent(invokeMessage: String, userId: String, channelId: String) {
        val properties = mutableMapOf<String, String>(Property.Key.INVOKE_MESSAGE.key to invokeMessage)
        if(!channelId.contains(userId))
            properties[Property.Key.CHANNEL_ID.key] = channelId

        Analytics.sendEvent(Property.Object.PAGE, Property.Action.LAUNCHED, Property.Screen.CHAT, properties)
    }

    /**
     * Carries no extra properties, only the fields sendEvent adds itself.
     */
    fun sendChatClosedEvent(){
        Analytics.sendEvent(Property.Object.PAGE, Property.Action.CLOSED, Property.Screen.CHAT)
    }

    /**
     * The three microphone methods differ only in the component value: on, off or
     * permission_disabled.
     */
    fun sendMicrophoneOnEvent(){

       val properties = mutableMapOf<String, String>(
           Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
           Property.Key.COMPONENT.key to Property.Component.MICROPHONE.value,
           Property.Key.COMPONENT_VALUE.key to Property.MicrophoneComponent.ON.value)

        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    fun sendMicrophoneOffEvent(){

        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.MICROPHONE.value,
            Property.Key.COMPONENT_VALUE.key to Property.MicrophoneComponent.OFF.value)

        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    fun sendMicrophoneDeniedEvent(){

        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.MICROPHONE.value,
            Property.Key.COMPONENT_VALUE.key to Property.MicrophoneComponent.DENIED.value)

        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    /**
     * Shares object, action and screen with the microphone events, so only the component tells
     * them apart downstream.
     */
    fun sendSendButtonClickEvent(){
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.SEND_BUTTON.value)

        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    fun sendMenuButtonClickEvent(){
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.MENU_BUTTON.value)

        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    /**
     * Page number and size are sent as decimal strings exactly as given; nothing checks that they
     * are positive.
     */
    fun sendPageBackwardEvent(channelId: String, pageNumber: Int, pageSize: Int){
        val properties = mutableMapOf<String, String>(
            Property.Key.PAGE.key to pageNumber.toString(),
            Property.Key.PAGE_SIZE.key to pageSize.toString(),
            Property.Key.CHANNEL_ID.key to channelId)

        Analytics.sendEvent(Property.Object.CHAT_HISTORY, Property.Action.PAGED, Property.Screen.CHAT, properties )
    }

    /**
     * Carries only ui_action; the connection-status object and the retried action identify the
     * event.
     */
    fun sendRetryConnectionEvent(){
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value)

        Analytics.sendEvent(Property.Object.CONNECTION_STATUS, Property.Action.RETRIED, Property.Screen.CHAT, properties )
    }

    /**
     * The channel id comes from the wrapped text message, while the message id comes from the item
     * itself.
     */
    fun sendRetryMessageEvent(textMessageItem: TextMessageItem){
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.CHANNEL_ID.key to textMessageItem.textMessage.channelId,
            Property.Key.MESSAGE_ID.key to textMessageItem.id)

        Analytics.sendEvent(Property.Object.SEND_MESSAGE, Property.Action.RETRIED, Property.Screen.CHAT, properties )
    }

    fun sendRetryLoadChat(){
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.RETRY_BUTTON.value)

        Analytics.sendEvent(Property.Object.STARTUP, Property.Action.RETRIED, Property.Screen.CHAT, properties )
    }

    /**
     * Uses the same component as sendSendButtonClickEvent but adds the PII type's analytic string
     * as the component value, so the two events differ only in that entry.
     */
    fun piiSecureFormSelected(piiType: PIIType) {
        val componentValue = piiType.getAnalyticStringValue()
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.SEND_BUTTON.value,
            Property.Key.COMPONENT_VALUE.key to componentValue)
        Analytics.sendEvent(Property.Object.INPUT_BAR, Property.Action.INTERACTED, Property.Screen.CHAT, properties)
    }

    fun piiWarningMessageNoSensitiveData(piiTransportType: PiiTransportType) {
        // The map is typed with nullable values and cast at the call. Only non-null enum strings
        // are stored, and the unchecked cast relies on that.
        val properties = mutableMapOf<String, String?>()
        // SECURE transport reports secureSendEnabled; every other transport type reports
        // secureSendDisabled.
        if (piiTransportType == PiiTransportType.SECURE) {
            properties[Property.Key.COMPONENT.key] = Property.PiiComponent.SECURE_SEND_ENABLED.value
        } else {
            properties[Property.Key.COMPONENT.key] = Property.PiiComponent.SECURE_SEND_DISABLED.value
        }
        properties[Property.Key.COMPONENT_VALUE.key] = Property.PiiComponentValue.NO.value
        Analytics.sendEvent(Property.Object.PII_WARNING, Property.Action.INTERACTED, Property.Screen.CHAT, properties as MutableMap<String, String>)
    }

    fun piiWarningMessageDismissed(piiTransportType: PiiTransportType) {
        // Same branching as piiWarningMessageNoSensitiveData; only the component value differs,
        // dismiss instead of no.
        val properties = mutableMapOf<String, String?>()
        if (piiTransportType == PiiTransportType.SECURE) {
            properties[Property.Key.COMPONENT.key] = Property.PiiComponent.SECURE_SEND_ENABLED.value
        } else {
            properties[Property.Key.COMPONENT.key] = Property.PiiComponent.SECURE_SEND_DISABLED.value
        }
        properties[Property.Key.COMPONENT_VALUE.key] = Property.PiiComponentValue.DISMISS.value
        Analytics.sendEvent(Property.Object.PII_WARNING, Property.Action.INTERACTED, Property.Screen.CHAT, properties as MutableMap<String, String> )
    }

    /**
     * No transport type is passed in, so this event always reports secure send enabled, paired
     * with the yes value.
     */
    fun piiWarningSecureFormButton(){
        val properties = mutableMapOf<String, String>(
            Property.Key.COMPONENT.key to Property.PiiComponent.SECURE_SEND_ENABLED.value,
            Property.Key.COMPONENT_VALUE.key to Property.PiiComponentValue.YES.value
        )
        Analytics.sendEvent(Property.Object.PII_WARNING, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    /**
     * Send and cancel on the secure form share object, action and value source; the component,
     * send_button or dismiss_button, tells them apart.
     */
    fun piiSecureFormButtonSendClicked(piiType: PIIType){
        val componentValue = piiType.getAnalyticStringValue()
        val properties = mutableMapOf<String, String>(
            Property.Key.COMPONENT.key to Property.PiiComponent.SEND_BUTTON.value,
            Property.Key.COMPONENT_VALUE.key to componentValue
        )
        Analytics.sendEvent(Property.Object.SECURE_FORM, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    fun piiCancelSecureForm(piiType: PIIType){
        val componentValue = piiType.getAnalyticStringValue()
        val properties = mutableMapOf<String, String>(
            Property.Key.COMPONENT.key to Property.PiiComponent.DISMISS_BUTTON.value,
            Property.Key.COMPONENT_VALUE.key to componentValue
        )
        Analytics.sendEvent(Property.Object.SECURE_FORM, Property.Action.INTERACTED, Property.Screen.CHAT, properties )
    }

    /**
     * The only method here whose screen comes from the caller, so the same service-down event can
     * be attributed to any Screen value.
     */
    fun sendFallBackEvent(screenName: Property.Screen) {
        val properties = mutableMapOf<String, String>(
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to Property.Component.FALLBACK_HELP_BUTTON.value
        )
        Analytics.sendEvent(Property.Object.SERVICE_DOWN,Property.Action.INTERACTED, screenName, properties)
    }


}
