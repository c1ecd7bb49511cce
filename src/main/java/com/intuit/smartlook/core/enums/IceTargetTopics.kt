/*
 * Eleven topic constants covering join, transfer, end, expert info and presence events.
 */
package com.intuit.smartlook.core.enums

enum class IceTargetTopics {
  JOIN,
  JOINED,
  JOIN_ACCEPT_ACK,
  JOIN_DECLINE_ACK,
  TRANSFER,
  END,
  CUSTOMER_MEETING_JOIN_FAILED,
  EXPERT_INFO_REQUESTED,
  EXPERT_INFO_RECEIVED,
  PREVIEW_JOINED,
  CUSTOMER_PRESENCE_DETECTED
}
