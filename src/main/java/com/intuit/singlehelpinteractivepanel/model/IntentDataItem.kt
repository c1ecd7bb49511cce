/*
 * Holds one item: its id, icon, title, subtitle, intent and query, and a capture-required flag.
 */
package com.intuit.singlehelpinteractivepanel.model

data class IntentDataItem(
        val icon: String,
        val id: String,
        val intent: String,
        val intentCaptureRequired: Boolean,
        val query: String,
        val subTitle: String,
        val title: String
)
