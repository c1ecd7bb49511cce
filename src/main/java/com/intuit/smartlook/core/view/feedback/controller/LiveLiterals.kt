/*
 * Holds the values behind the IFeedbackStateConfig default getters and lets Compose live-literal
 * tooling change them while the app runs. All five getters follow one pattern: with live literals
 * off they return a private Int field, otherwise they lazily create a State through liveLiteral
 * under a fixed key, cache it in a nullable field and return its current value. The Int fields
 * seed each State and are only read here, so every getter yields 0 until the State for its key is
 * updated.
 */
package com.intuit.smartlook.core.view.feedback.controller

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is needed because liveLiteral, isLiveLiteralsEnabled and both annotations are
 * internal Compose runtime API; the file annotation ties this object to the IFeedbackStateConfig
 * source.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/feedback/controller/IFeedbackStateConfig.kt")
object `LiveLiterals$IFeedbackStateConfigKt` {
    /**
     * Fallback values, also used as the initial value of each State; nothing here writes them, so
     * they stay 0.
     */
    private var `Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig`: Int = 0
    private var `Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig`: Int = 0
    private var `Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig`: Int = 0
    private var `Int$fun-getSnackbarText$class-IFeedbackStateConfig`: Int = 0
    private var `Int$fun-getSubtitleText$class-IFeedbackStateConfig`: Int = 0
    /**
     * Cached States, null until the first call with live literals enabled; caching registers each
     * key once so later calls read the same, possibly updated, State.
     */
    private var `State$Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig`: State<Int>? = null
    private var `State$Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig`: State<Int>? = null
    private var `State$Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig`: State<Int>? = null
    private var `State$Int$fun-getSnackbarText$class-IFeedbackStateConfig`: State<Int>? = null
    private var `State$Int$fun-getSubtitleText$class-IFeedbackStateConfig`: State<Int>? = null
    /**
     * This key is the same string passed to liveLiteral below; change both together.
     */
    @LiveLiteralInfo(key = "Int\$fun-getFeedbackChipsTextColor\$class-IFeedbackStateConfig", offset = 171)
    fun `Int$fun_getFeedbackChipsTextColor$class_IFeedbackStateConfig`(): Int {
        // Disabled path: no State is created and the plain field is returned.
        if (!isLiveLiteralsEnabled) {
          return `Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig`
        }
        val tmp0 = `State$Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig`
        // Example: the first enabled call finds the cache null, creates a State seeded with 0,
        // stores it and returns 0; a second call skips creation and reads that State.
        return if (tmp0 == null) {
          val tmp1 = liveLiteral(
            "Int\$fun-getFeedbackChipsTextColor\$class-IFeedbackStateConfig", `Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig`
          )
          // Storing before returning is what sends later calls to the else branch.
          `State$Int$fun-getFeedbackChipsTextColor$class-IFeedbackStateConfig` = tmp1
          tmp1

        } else {
          tmp0
        }.value
      }
    /**
     * Same pattern for the stroke color, under its own key.
     */
    @LiveLiteralInfo(key = "Int\$fun-getFeedbackChipsStrokeColor\$class-IFeedbackStateConfig", offset = 269)
    fun `Int$fun_getFeedbackChipsStrokeColor$class_IFeedbackStateConfig`(): Int {
        if (!isLiveLiteralsEnabled) {
          return `Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig`
        }
        val tmp0 = `State$Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig`
        return if (tmp0 == null) {
          val tmp1 = liveLiteral(
            "Int\$fun-getFeedbackChipsStrokeColor\$class-IFeedbackStateConfig", `Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig`
          )
          `State$Int$fun-getFeedbackChipsStrokeColor$class-IFeedbackStateConfig` = tmp1
          tmp1

        } else {
          tmp0
        }.value
      }
    /**
     * Same pattern for the background color.
     */
    @LiveLiteralInfo(key = "Int\$fun-getFeedbackChipsBackgroundColor\$class-IFeedbackStateConfig", offset = 222)
    fun `Int$fun_getFeedbackChipsBackgroundColor$class_IFeedbackStateConfig`(): Int {
        if (!isLiveLiteralsEnabled) {
          return `Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig`
        }
        val tmp0 = `State$Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig`
        return if (tmp0 == null) {
          val tmp1 = liveLiteral(
            "Int\$fun-getFeedbackChipsBackgroundColor\$class-IFeedbackStateConfig", `Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig`
          )
          `State$Int$fun-getFeedbackChipsBackgroundColor$class-IFeedbackStateConfig` = tmp1
          tmp1

        } else {
          tmp0
        }.value
      }
    /**
     * Same pattern for snackbarText.
     */
    @LiveLiteralInfo(key = "Int\$fun-getSnackbarText\$class-IFeedbackStateConfig", offset = 304)
    fun `Int$fun_getSnackbarText$class_IFeedbackStateConfig`(): Int {
        if (!isLiveLiteralsEnabled) {
          return `Int$fun-getSnackbarText$class-IFeedbackStateConfig`
        }
        val tmp0 = `State$Int$fun-getSnackbarText$class-IFeedbackStateConfig`
        return if (tmp0 == null) {
          val tmp1 = liveLiteral(
            "Int\$fun-getSnackbarText\$class-IFeedbackStateConfig", `Int$fun-getSnackbarText$class-IFeedbackStateConfig`
          )
          `State$Int$fun-getSnackbarText$class-IFeedbackStateConfig` = tmp1
          tmp1

        } else {
          tmp0
        }.value
      }
    /**
     * Same pattern for subtitleText; the offset values differ per literal and play no part in this
     * object's logic.
     */
    @LiveLiteralInfo(key = "Int\$fun-getSubtitleText\$class-IFeedbackStateConfig", offset = 126)
    fun `Int$fun_getSubtitleText$class_IFeedbackStateConfig`(): Int {
        if (!isLiveLiteralsEnabled) {
          return `Int$fun-getSubtitleText$class-IFeedbackStateConfig`
        }
        val tmp0 = `State$Int$fun-getSubtitleText$class-IFeedbackStateConfig`
        return if (tmp0 == null) {
          val tmp1 = liveLiteral(
            "Int\$fun-getSubtitleText\$class-IFeedbackStateConfig", `Int$fun-getSubtitleText$class-IFeedbackStateConfig`
          )
          `State$Int$fun-getSubtitleText$class-IFeedbackStateConfig` = tmp1
          tmp1

        } else {
          tmp0
        }.value
      }
  }
