package com.intuit.widget.oneintuitcontactuswidget.common.constants

/**
 * Keys name payload entries and LAUNCH_TRITON names an action; keep each string value stable,
 * since senders and receivers match on the exact text rather than on these names.
 */
object WidgetConstants {

    /************************* define new payload here *********************************/

    /**
     * contains a string value - conversation ID of the provided conversation
     */
    const val KEY_CONVERSATION_ID = "conversationId"

    /**
     * contains a string value - first message of the provided conversation
     */
    const val KEY_FIRST_MESSAGE = "firstMessage"

    /**
     * contains a string value - attribute that shows which Event happened in Triton
     */
    const val KEY_EVENT_NAME = "eventName"

    /******************************* payload ends *************************************/

    /******************************* action start *************************************/
    /**
     * Action that launches Triton
     */
    const val LAUNCH_TRITON = "LAUNCH_TRITON"

    /******************************* action end *************************************/

}
