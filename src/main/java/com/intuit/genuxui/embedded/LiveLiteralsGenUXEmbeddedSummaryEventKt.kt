/*
 * Serves four Int literals, each defaulting to 0, through getters that return the default field
 * while live literals are off. Otherwise each getter reads a State obtained once from liveLiteral
 * and cached in a nullable field. Every literal has its own key, default field and cache, so the
 * four getters are independent and can be called in any order.
 */
@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package com.intuit.genuxui.embedded

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/embedded/GenUXEmbeddedSummaryEvent.kt")
object `LiveLiterals$GenUXEmbeddedSummaryEventKt` {
  /**
   * Default 0 for the first Int literal, returned as is while the flag is off and used to seed its
   * State on the first call with the flag on.
   */
  private var `Int$class_GenUXEmbeddedSummaryEvent`: Int = 0

  // Int$class-GenUXEmbeddedSummaryEvent
  @LiveLiteralInfo(
    key = "Int\$class-GenUXEmbeddedSummaryEvent",
    offset = -1
  )
  fun `Int$class_GenUXEmbeddedSummaryEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXEmbeddedSummaryEvent`
    }
    // Copied into a local because a mutable property cannot be smart-cast after the null check; a
    // null value means no enabled call has happened yet.
    var tmpState = `State$Int$class_GenUXEmbeddedSummaryEvent`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Int\$class-GenUXEmbeddedSummaryEvent",
          `Int$class_GenUXEmbeddedSummaryEvent`
        )
      // After this assignment, later calls skip liveLiteral and read the same State, so the value
      // seen stays whatever was last set through the key.
      `State$Int$class_GenUXEmbeddedSummaryEvent` = tmpState
    }
    return tmpState.value
  }
  private var `State$Int$class_GenUXEmbeddedSummaryEvent`: State<Int>? = null

  /**
   * Second Int literal, also 0 by default; its key differs from the first, so the two States never
   * share a value.
   */
  private var `Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`: Int = 0

  // Int$class-FetchSummaryContentStateChanged$class-GenUXEmbeddedSummaryEvent
  @LiveLiteralInfo(
    key = "Int\$class-FetchSummaryContentStateChanged\$class-GenUXEmbeddedSummaryEvent",
    offset = -1
  )
  fun `Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`
    }
    var tmpState =
      `State$Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Int\$class-FetchSummaryContentStateChanged\$class-GenUXEmbeddedSummaryEvent",
          `Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`
        )
      `State$Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Int$class_FetchSummaryContentStateChanged$class_GenUXEmbeddedSummaryEvent`:
    State<Int>? =
      null

  /**
   * Third Int literal; like the others here its default is 0, and its getter never reads another
   * literal's field or cache.
   */
  private var `Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`: Int = 0

  // Int$class-BannerClicked$class-GenUXEmbeddedSummaryEvent
  @LiveLiteralInfo(key = "Int\$class-BannerClicked\$class-GenUXEmbeddedSummaryEvent", offset = -1)
  fun `Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`
    }
    var tmpState = `State$Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Int\$class-BannerClicked\$class-GenUXEmbeddedSummaryEvent",
          `Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`
        )
      `State$Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent` = tmpState
    }
    return tmpState.value
  }
  private var `State$Int$class_BannerClicked$class_GenUXEmbeddedSummaryEvent`: State<Int>? =
    null

  /**
   * Fourth and last Int literal, default 0; with the flag off its getter returns 0 without
   * creating a State.
   */
  private var `Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`: Int = 0

  // Int$class-BannerViewed$class-GenUXEmbeddedSummaryEvent
  @LiveLiteralInfo(key = "Int\$class-BannerViewed\$class-GenUXEmbeddedSummaryEvent", offset = -1)
  fun `Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`
    }
    var tmpState = `State$Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Int\$class-BannerViewed\$class-GenUXEmbeddedSummaryEvent",
          `Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`
        )
      `State$Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent` = tmpState
    }
    return tmpState.value
  }
  /**
   * Stays null as long as the flag is off at every call of the getter above, since only the
   * enabled path assigns it.
   */
  private var `State$Int$class_BannerViewed$class_GenUXEmbeddedSummaryEvent`: State<Int>? =
    null
}
