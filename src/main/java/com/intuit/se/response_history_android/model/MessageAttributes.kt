/*
 * Holds one key-value string pair plus a __typename string, all empty by default.
 */
package com.intuit.se.response_history_android.model

data class MessageAttributes (
    var key:String ="",
    var value:String ="",
    var __typename:String =""
)
