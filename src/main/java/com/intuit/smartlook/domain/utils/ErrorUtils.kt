/*
 * String constants naming two error cases: a meeting that has already ended and a conversation id
 * that does not exist.
 */
package com.intuit.smartlook.domain.utils

const val MEETING_ALREADY_ENDED = "MeetingAlreadyEnded"
const val CONVERSATION_ID_DOES_NOT_EXIST = "ConversationIdDoesNotExist"
