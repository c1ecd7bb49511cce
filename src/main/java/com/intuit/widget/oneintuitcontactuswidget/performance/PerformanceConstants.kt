/*
 * Defines constant strings in a companion object, so they are read as PerformanceConstants.name
 * without an instance. Most are built by putting the shared prefix in front of a flow or action
 * name.
 */
package com.intuit.widget.oneintuitcontactuswidget.performance

interface PerformanceConstants {
    companion object {
        const val prefix = "oicu_android"
        /**
         * Because prefix is const, the template is resolved at compile time, so this value is
         * oicu_android_explicit_flow_widget_load.
         */
        const val explicitFlowWidgetLoad = "${prefix}_explicit_flow_widget_load"
        const val implicitFlowWidgetLoad = "${prefix}_implicit_flow_widget_load"
        const val channelsFetch = "${prefix}_spout_fetch_channels"
        /**
         * channel, data, screen, updatePhone and updateDate carry no prefix and are used exactly
         * as written.
         */
        const val channel = "channel"
        const val submitContact = "${prefix}_submit_contact"
        const val submitQuestion = "${prefix}_submit_question"
        const val data = "data"
        const val createChat = "${prefix}_create_chat"
        const val screen = "screen"
        const val createSchedule = "${prefix}_create_schedule"
        const val updatePhone = "update_phone"
        const val updateDate = "update_date"
        const val updateConnection = "${prefix}_update_connection"
        const val cancelConnection = "${prefix}_cancel_connection"
        const val createConnection = "${prefix}_create_connection"
        const val createCallback = "${prefix}_create_callback"
        const val createVideoMeeting = "${prefix}_create_video_meeting"
    }
}
