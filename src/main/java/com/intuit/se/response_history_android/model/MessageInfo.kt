/*
 * Pairs one Case value with a mutable list of Conversations entries.
 */
package com.intuit.se.response_history_android.model

import java.util.ArrayList

data class MessageInfo( var caseByNumber: Case, var getConversations: ArrayList<Conversations>)
