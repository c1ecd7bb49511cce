/*
 * Holds one message's text and timestamp strings plus a required, non-defaulted list of key-value
 * attributes.
 */
package com.intuit.se.response_history_android.model

data class Content (
    var content:String = "",
    var timeStamp: String = "",
    var ppMessageAttributes: ArrayList<MessageAttributes>,
    var __typename:String="")
