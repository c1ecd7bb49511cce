/*
 * Groups a required list of Content messages under one string id.
 */
package com.intuit.se.response_history_android.model

data class Conversations (
    var messageList: ArrayList<Content>,
    var id:String = "",
    var __typename:String="")
