/*
 * Supplies six values for the MeetingPreviewScreen class: two single-space strings appended while
 * building AutoJoinTextView's annotated text, a string passed to ComposableTextView, a default for
 * the defStyleAttr parameter, a class-level Int, and a Long compared in
 * MeetingPreviewAutoJoinLabelView. Each accessor returns its default when live literals are off.
 * Otherwise it lazily creates, caches and reads a State for its own key, so one key's value never
 * affects another's.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal holders for MeetingPreviewScreen.kt.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/compose/MeetingPreviewScreen.kt")
object `LiveLiterals$MeetingPreviewScreenKt` {
  /**
   * First of two spacer strings appended in the annotated text; its key differs from the second
   * append's, so either can be changed alone.
   */
  private var autoJoinAppendFirstString: String = " "
  private var autoJoinAppendFirstState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-append-1\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", offset = 6966)
  fun `String$arg_0$call_append_1$fun_$anonymous$$arg_0$call_buildAnnotatedString$val_annotatedString$fun_AutoJoinTextView$class_MeetingPreviewScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return autoJoinAppendFirstString
    }

    val tmpState = autoJoinAppendFirstState
    // Creating the State once and then reusing it means every caller after the first gets the same
    // object.
    return if (tmpState == null) {
      val newState: State<String> = liveLiteral("String\$arg-0\$call-append-1\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", autoJoinAppendFirstString)
      autoJoinAppendFirstState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Value used for the defStyleAttr parameter, 0 unless a different value has been supplied for
   * this key.
   */
  private var defStyleAttrInt: Int = 0
  private var defStyleAttrIntState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MeetingPreviewScreen", offset = 2140)
  fun `Int$param_defStyleAttr$class_MeetingPreviewScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return defStyleAttrInt
    }

    val tmpState = defStyleAttrIntState
    return if (tmpState == null) {
      val newState: State<Int> = liveLiteral("Int\$param-defStyleAttr\$class-MeetingPreviewScreen", defStyleAttrInt)
      defStyleAttrIntState = newState
      newState
    } else {
      tmpState
    }.value
  }

  private var autoJoinTextString: String = ""
  private var autoJoinTextState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-1\$call-ComposableTextView\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", offset = 7478)
  fun `String$arg_1$call_ComposableTextView$fun_AutoJoinTextView$class_MeetingPreviewScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return autoJoinTextString
    }

    val tmpState = autoJoinTextState
    return if (tmpState == null) {
      val newState: State<String> = liveLiteral("String\$arg-1\$call-ComposableTextView\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", autoJoinTextString)
      autoJoinTextState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Second spacer string; its text matches the first, but it is registered under a different key.
   */
  private var autoJoinAppendSecondString: String = " "
  private var autoJoinAppendSecondState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-append-2\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", offset = 7180)
  fun `String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_buildAnnotatedString$val_annotatedString$fun_AutoJoinTextView$class_MeetingPreviewScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return autoJoinAppendSecondString
    }

    val tmpState = autoJoinAppendSecondState
    return if (tmpState == null) {
      val newState: State<String> = liveLiteral("String\$arg-0\$call-append-2\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-AutoJoinTextView\$class-MeetingPreviewScreen", autoJoinAppendSecondString)
      autoJoinAppendSecondState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Its key names only the MeetingPreviewScreen class rather than a function or parameter, and it
   * is cached the same way as the rest.
   */
  private var classInt: Int = 8
  private var classIntState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-MeetingPreviewScreen", offset = -1)
  fun `Int$class_MeetingPreviewScreen`(): Int {
    // The disabled check comes first on every call, so switching isLiveLiteralsEnabled takes
    // effect on the next read; a State that is already cached is bypassed, not cleared.
    if (!isLiveLiteralsEnabled) {
      return classInt
    }

    val tmpState = classIntState
    return if (tmpState == null) {
      val newState: State<Int> = liveLiteral("Int\$class-MeetingPreviewScreen", classInt)
      classIntState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Right-hand operand of the equality in the else part of the condition in
   * MeetingPreviewAutoJoinLabelView; with 0L, that comparison holds only when the other side is
   * zero.
   */
  private var autoJoinLabelLong: Long = 0L
  private var autoJoinLabelLongState: State<Long>? = null

  /**
   * Returns 0L while live literals are off; when they are on, the first call registers the key
   * with 0L and later calls return whatever Long the State then holds.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$else\$cond\$if\$fun-MeetingPreviewAutoJoinLabelView\$class-MeetingPreviewScreen", offset = 5633)
  fun `Long$arg_1$call_EQEQ$else$cond$if$fun_MeetingPreviewAutoJoinLabelView$class_MeetingPreviewScreen`(): Long {
    if (!isLiveLiteralsEnabled) {
      return autoJoinLabelLong
    }

    val tmpState = autoJoinLabelLongState
    return if (tmpState == null) {
      val newState: State<Long> = liveLiteral("Long\$arg-1\$call-EQEQ\$else\$cond\$if\$fun-MeetingPreviewAutoJoinLabelView\$class-MeetingPreviewScreen", autoJoinLabelLong)
      autoJoinLabelLongState = newState
      newState
    } else {
      tmpState
    }.value
  }
}
