/*
 * Holds nine literal values behind public accessors: seven Int values for typography settings and
 * a class entry, and two String values used as preview text. Each value has its own private
 * default field, its own nullable State cache field and its own accessor. Every accessor takes the
 * same path: with live literal support off it returns the default field; with it on it gets a
 * State from the Compose runtime's liveLiteral call under its own key, seeded with the default,
 * caches that State and returns its current value. The accessors share no state with one another,
 * so they may be called in any order.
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
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/ExpertInfoCompose.kt")
internal object `LiveLiterals$ExpertInfoComposeKt` {
  /**
   * Default 14 for the first font-size accessor; it is returned as is when live literals are off
   * and is the seed for that accessor's State when they are on.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  14
  /**
   * Default 24 for the first line-height accessor; the second line-height field below also holds
   * 24, but the two have different keys and so can diverge once live.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  24
  /**
   * Default 14 for the second font-size accessor, separate from the first one even though both
   * start at 14.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  14
  /**
   * Default text for the credentials preview accessor; as a String it goes through the same path
   * as the Int values.
   */
  private var `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`: String =
  "Tax Expert for 15 years"
  private var `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`: String =
  "John Smith"
  /**
   * Default 1000 for the first font-weight accessor; 600 below is the default for the second.
   */
  private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  1000
  private var `Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  600
  private var `Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: Int =
  24
  /**
   * Default 0 for the class-level entry, read through its own accessor and key like the rest.
   */
  private var `Int$class_ExpertInfoCompose`: Int = 0
  /**
   * Every State cache field starts null and is set only by its own accessor, on the first call
   * made while live literals are enabled; nothing in this object clears them again.
   */
  private var `State$String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      : State<String>? = null
  private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`: State<Int>? =
      null
  private var `State$String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      : State<String>? = null
  private var `State$Int$class_ExpertInfoCompose`: State<Int>? = null
  /**
   * The key in this annotation matches, character for character, the first argument passed to
   * liveLiteral below, escaped dollar signs included; if one were edited without the other, the
   * annotation and the runtime lookup would name different keys.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 1633)
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      // Example: with the flag off this returns 14 and never reads the cache field, so that field
      // stays null.
      if (!isLiveLiteralsEnabled) {
          return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      // Example: on the first enabled call the cache is null, so liveLiteral is called with this
      // key and the seed 14; the State it returns is stored, and its value, 14 unless the runtime
      // holds another value for the key, is returned.
      if (state == null) {
          state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      // Reading state.value on every call, rather than copying it once, is what lets a value that
      // the runtime changes under this key show up on the next call.
      return state.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 1739)
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      // With the flag off the result is 1000, taken straight from the default field.
      if (!isLiveLiteralsEnabled) {
          return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      // The cache is per accessor: filling the font-size cache above does not fill this one, so
      // the first enabled call here still goes to liveLiteral.
      if (state == null) {
          state = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  /**
   * Offset 1821 is annotation metadata only; the body below never reads it.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 1821)
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      // The seed passed here is the current content of the default field, 24 as declared.
      if (state == null) {
          state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  /**
   * This is the second font-size entry; it has its own key, distinct from the first one's, so the
   * two are looked up separately.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp7_fontSize\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 1982)
  fun `Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      if (state == null) {
          // If the key or the seed changes, only this accessor is affected, because no other
          // accessor passes this key.
          state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp7_fontSize\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp9_fontWeight\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 2088)
  fun `Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      // With the flag off the result is 600.
      if (!isLiveLiteralsEnabled) {
          return `Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      // On a later enabled call the cache is not null, so this branch is skipped and the stored
      // State is read.
      if (state == null) {
          state = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp9_fontWeight\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp11_lineHeight\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", offset = 2169)
  fun `Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`():
      Int {
      // With the flag off the result is 24, the same number the first line-height accessor
      // returns, but it comes from a separate field.
      if (!isLiveLiteralsEnabled) {
          return `Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      }
      var state = `State$Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`
      // The State stored here belongs to this key alone; clearing or replacing another accessor's
      // cache field has no effect on it.
      if (state == null) {
          state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp11_lineHeight\$arg-2\$call-\$init\$\$val-typography\$fun-ShowExpertCredentialsView\$class-ExpertInfoCompose", `Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`)
          `State$Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  /**
   * This annotation carries offset -1, unlike every other accessor here; the body treats it
   * exactly like the others.
   */
  @LiveLiteralInfo(key = "Int\$class-ExpertInfoCompose", offset = -1)
  fun `Int$class_ExpertInfoCompose`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$class_ExpertInfoCompose`
      }
      var state = `State$Int$class_ExpertInfoCompose`
      if (state == null) {
          // The seed is 0 from the default field; the key string is the shortest one in this
          // object.
          state = liveLiteral("Int\$class-ExpertInfoCompose", `Int$class_ExpertInfoCompose`)
          `State$Int$class_ExpertInfoCompose` = state
      }
      return state.value
  }
  /**
   * String accessor for the credentials preview text; the path is the same as for the Int
   * accessors, with a State of String in place of a State of Int.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ShowExpertCredentialsView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewExpertInfoCompose", offset = 3119)
  fun `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`():
      String {
      // With the flag off the default text is returned without touching the runtime.
      if (!isLiveLiteralsEnabled) {
          return `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      }
      var state = `State$String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      if (state == null) {
          // liveLiteral is called here with a String seed, so the cached State and the returned
          // value are both String.
          state = liveLiteral("String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ShowExpertCredentialsView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewExpertInfoCompose", `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`)
          `State$String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose` = state
      }
      return state.value
  }
  /**
   * This annotation's offset, 3070, is lower than the one on the credentials accessor above even
   * though it is declared after it; declaration order and offset order do not have to match.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ShowExpertCredentialsView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewExpertInfoCompose", offset = 3070)
  fun `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`():
      String {
      if (!isLiveLiteralsEnabled) {
          // With the flag off the default name text is returned.
          return `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      }
      var state = `State$String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`
      if (state == null) {
          // The first enabled call creates and caches the State; every later enabled call skips
          // this branch.
          state = liveLiteral("String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ShowExpertCredentialsView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewExpertInfoCompose", `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`)
          `State$String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose` = state
      }
      // The value comes from the cached State on each call, so it can differ from the default
      // field if the runtime changes the value held under this key.
      return state.value
  }
}
