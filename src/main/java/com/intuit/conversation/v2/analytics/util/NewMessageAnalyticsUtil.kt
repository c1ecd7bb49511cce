package com.intuit.conversation.v2.analytics.util

import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property

/**
 * Util class for sending the events for New Message screens
 */
class NewMessageAnalyticsUtil {

    /**
     * Send the Page: Launched event ( [Property.Object.PAGE], [Property.Action.LAUNCHED], [Property.Screen.DM_CREATE] )
     */
    fun sendDMCreateLaunched() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.LAUNCHED,
            screen = Property.Screen.DM_CREATE
        )
    }

    /**
     * Send the Page: Launched event ( [Property.Object.PAGE], [Property.Action.LAUNCHED], [Property.Screen.GROUP_CREATE] )
     */
    fun sendGroupCreateLaunched() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.LAUNCHED,
            screen = Property.Screen.GROUP_CREATE
        )
    }

    /**
     * Send the Page: Launched event ( [Property.Object.PAGE], [Property.Action.LAUNCHED], [Property.Screen.GROUP_NAME_CREATE] )
     */
    fun sendGroupNameCreateLaunched() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.LAUNCHED,
            screen = Property.Screen.GROUP_NAME_CREATE
        )
    }

    /**
     * Send the Page: Close event ( [Property.Object.PAGE], [Property.Action.CLOSED], [screen] )
     *
     * @param screen the current screen
     */
    fun sendPageClosedEvent(screen: Property.Screen) {
        // The caller passes the screen being closed, so one method covers the DM, group and
        // group-name create screens.
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.CLOSED,
            screen = screen
        )
    }

    /**
     * Send the Group Create: Triggered event
     * ( [Property.Object.GROUP_CREATE], [Property.Action.TRIGGERED], [Property.Screen.DM_CREATE] ) with
     * [Property.Key.UI_ACTION] & [Property.Key.COMPONENT]
     */
    fun sendCreateGroupClick() {
        val dataMap =
            mutableMapOf(
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.COMPONENT.key to Property.Component.CREATE_GROUP_BUTTON.value
            )
        // This click is reported against the DM_CREATE screen, where the create-group button is,
        // not against GROUP_CREATE.
        Analytics.sendEvent(
            object_ = Property.Object.GROUP_CREATE,
            action = Property.Action.TRIGGERED,
            screen = Property.Screen.DM_CREATE,
            properties = dataMap
        )
    }

    /**
     * Send the Channel Create: User Selected event
     * ( [Property.Object.CHANNEL_CREATE], [Property.Action.USER_SELECTED] ) with
     * [Property.Key.UI_ACTION]
     *
     * @param screenProperty the current screen
     */
    fun sendUserSelected(screenProperty: Property.Screen) {
        // Unlike the other events here, the screen comes from the caller because a user can be
        // selected on more than one create screen.
        val dataMap =
            mutableMapOf(Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value)
        Analytics.sendEvent(
            object_ = Property.Object.CHANNEL_CREATE, action = Property.Action.USER_SELECTED,
            screen = screenProperty, properties = dataMap
        )
    }

    /**
     * Send the Channel Create: User Removed event
     * ( [Property.Object.CHANNEL_CREATE], [Property.Action.USER_REMOVED], [Property.Screen.GROUP_CREATE] ) with
     * [Property.Key.UI_ACTION] & [Property.Key.COMPONENT]
     *
     * @param component the component used to remove the user
     */
    fun sendUserRemoved(component: Property.Component) {
        // The component value records which control removed the user, so the same event covers
        // every removal path on GROUP_CREATE.
        val dataMap =
            mutableMapOf(
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.COMPONENT.key to component.value
            )
        Analytics.sendEvent(
            object_ = Property.Object.CHANNEL_CREATE,
            action = Property.Action.USER_REMOVED,
            screen = Property.Screen.GROUP_CREATE,
            properties = dataMap
        )
    }

    /**
     * Send the Group Channel Create: Group Created event
     * ( [Property.Object.GROUP_CREATE], [Property.Action.INTERACTED], [Property.Screen.GROUP_NAME_CREATE] ) with
     * [Property.Key.UI_ACTION] & [Property.Key.COMPONENT]
     */
    fun sendGroupChannelCreated() {
        val dataMap =
            mutableMapOf(
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.COMPONENT.key to Property.Component.CREATE_BUTTON.value
            )
        // Reported as INTERACTED on GROUP_NAME_CREATE with the CREATE_BUTTON component, which
        // separates the final create tap from the earlier TRIGGERED click on DM_CREATE.
        Analytics.sendEvent(
            object_ = Property.Object.GROUP_CREATE,
            action = Property.Action.INTERACTED,
            screen = Property.Screen.GROUP_NAME_CREATE,
            properties = dataMap
        )
    }

}
