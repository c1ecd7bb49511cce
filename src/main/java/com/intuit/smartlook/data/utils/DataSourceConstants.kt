/*
 * Service error codes compared with the "code" field of 400 responses.
 */
package com.intuit.smartlook.data.utils

internal const val MEETING_ALREADY_ENDED_BAD_REQUEST_CODE = "ICS101-40062"

internal const val CONVERSATION_ID_DOES_NOT_EXIST = "ICS101-40025"

const val KEY_RESPONSE_LOCATION = "Location"
