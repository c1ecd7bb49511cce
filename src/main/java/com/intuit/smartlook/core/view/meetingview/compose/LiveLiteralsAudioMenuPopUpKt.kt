/*
 * Holds one Boolean literal, whose default is true, behind a single accessor. The accessor either
 * returns the stored field or reads a State that it gets from the Compose runtime's liveLiteral
 * call under a fixed key. That State is cached in a nullable field, so every enabled call after
 * the first reuses it.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the default value unless live literals are enabled; then it reads a lazily created live state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/AudioMenuPopUp.kt")
internal object `LiveLiterals$AudioMenuPopUpKt` {
  /**
   * This default is returned directly when live literals are off, and it is also the seed value
   * handed to liveLiteral, so the live State starts out equal to it.
   */
  private var `Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`: Boolean =
  true
  private var `State$Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-ComposablePopUpMenuItemAdapterView\$branch\$if\$fun-ShowAudioMenu", offset = 1112)
  fun `Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`(): Boolean {
      // With the flag off, neither the cache field nor the runtime is touched, and the cache stays
      // null.
      if (!isLiveLiteralsEnabled) {
          return `Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`
      }
      var state = `State$Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`
      // Null means no call has yet run with the flag on; the State created here is stored so later
      // calls read the same object instead of asking the runtime again.
      if (state == null) {
          state = liveLiteral("Boolean\$arg-1\$call-ComposablePopUpMenuItemAdapterView\$branch\$if\$fun-ShowAudioMenu", `Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu`)
          `State$Boolean$arg_1$call_ComposablePopUpMenuItemAdapterView$branch$if$fun_ShowAudioMenu` = state
      }
      return state.value
  }
}
