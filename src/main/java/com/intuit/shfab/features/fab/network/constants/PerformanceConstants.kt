/*
 * Names the performance interactions for fetching wait times, loading conversations and loading
 * the widget, plus the metadata key under which an interaction name is stored.
 */
package com.intuit.shfab.features.fab.network.constants

object PerformanceConstants {
    //Interaction Names for Performance Interactions
    const val FETCH_EXPERT_WAIT_TIME = "shfab_android_fetch_expert_wait_time"
    const val CONVERSATION_EPHEMERAL = "shfab_android_conversation_ephemeral"
    const val WIDGET_LOAD = "shfab_android_widget_load"
    const val NON_EPHEMERAL_CONVERSATION = "shfab_android_non_conversation_ephemeral"

    //Interation Metadata Key Name
    const val KEY_INTERACTION_NAME = "interactionName"
}
