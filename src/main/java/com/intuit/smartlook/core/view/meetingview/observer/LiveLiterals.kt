/*
 * Supplies the integer 8 through a Compose live literal. When live literals are disabled, the
 * stored value is returned directly. Otherwise a State built from the key and that value is kept
 * and its current value returned, so the number can change at runtime without its callers being
 * rebuilt.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.observer

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/observer/MeetingExperienceObserverHandler.kt")
object `LiveLiterals$MeetingExperienceObserverHandlerKt` {
  private var intClassMeetingExperienceObserverHandler: Int = 8
  /**
   * Stays null until the first call made with live literals enabled, then holds the single State
   * that every later call reads.
   */
  private var stateIntClassMeetingExperienceObserverHandler: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-MeetingExperienceObserverHandler", offset = -1)
  fun `Int$class_MeetingExperienceObserverHandler`(): Int {
    // With live literals off, no State is ever created and this field is the only source of the
    // value.
    if (!isLiveLiteralsEnabled) {
      return intClassMeetingExperienceObserverHandler
    }
    // The live literal state is created on first use and reused afterwards
    var state = stateIntClassMeetingExperienceObserverHandler
    if (state == null) {
      state = liveLiteral("Int\$class-MeetingExperienceObserverHandler", intClassMeetingExperienceObserverHandler)
      stateIntClassMeetingExperienceObserverHandler = state
    }
    return state.value
  }
}
