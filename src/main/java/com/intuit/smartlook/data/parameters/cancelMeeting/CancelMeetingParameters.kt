package com.intuit.smartlook.data.parameters.cancelMeeting

import com.intuit.smartlook.data.parameters.DisconnectReason

// Cancel meeting Parameters
data class CancelMeetingParameters (val conversationId:String, val disconnectReason:DisconnectReason?)
