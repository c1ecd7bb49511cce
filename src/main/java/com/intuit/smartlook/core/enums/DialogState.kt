/*
 * Dialog states for ending a meeting, ending screen share, or dismissing.
 */
package com.intuit.smartlook.core.enums

enum class DialogState {
  EndMeeting,
  EndScreenShare,
  Dismiss
}
