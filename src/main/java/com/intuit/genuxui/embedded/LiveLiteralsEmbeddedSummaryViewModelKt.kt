/*
 * Serves seven literal values (three Boolean, one Long and three String) through getter functions
 * that return either a fixed default or a value that can change at run time. Each literal has
 * three parts: a private default field, a getter, and a nullable State cache. The getter reads the
 * global isLiveLiteralsEnabled flag first. Only when the flag is on does it call liveLiteral once
 * with the literal's key and default, store the returned State, and read from that State
 * afterwards. No getter depends on another, so they can be called in any order, but for each
 * literal the first call with the flag on fixes the State that later enabled calls read.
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

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/embedded/EmbeddedSummaryViewModel.kt")
object `LiveLiterals$EmbeddedSummaryViewModelKt` {
  /**
   * Default for the first literal, true; it is returned as is while the flag is off and becomes
   * the seed of the State on the first call with the flag on.
   */
  private var `Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`: Boolean = true

  // Boolean$arg-1$call-EQEQ$$this$call-not$fun-shouldEnableUserFeedback$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$\$this\$call-not\$fun-shouldEnableUserFeedback\$class-EmbeddedSummaryViewModel", offset = 4670)
  fun `Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`(): Boolean {
    // The flag is read on every call, not cached, so the getter follows the flag at each read;
    // with it off no State is created and the cache below stays null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`
    }
    // Kotlin cannot smart-cast a mutable object property, so the cache is copied into a local
    // before the null check and the final value read.
    var tmpState = `State$Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`
    // Only the first call with the flag on enters this block; for example, with the field at true,
    // the State made here starts at true and later calls skip straight to the read.
    if (tmpState == null) {
      // The string passed to liveLiteral is the same key as in the annotation above; both have to
      // stay identical so that they name one literal.
      tmpState =
        liveLiteral(
          "Boolean\$arg-1\$call-EQEQ\$\$this\$call-not\$fun-shouldEnableUserFeedback\$class-EmbeddedSummaryViewModel",
          `Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`
        )
      // Storing the State means later calls reuse this object instead of calling liveLiteral
      // again, so a value changed through the key is seen on the next read.
      `State$Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    // The State value, not the default field, is returned from now on, so it may differ from true
    // once the literal is changed at run time.
    return tmpState.value
  }
  /**
   * Per-literal cache, null until the first call with the flag on; nothing in this object sets it
   * back to null, so once filled it is kept for the life of the object.
   */
  private var `State$Boolean$arg_1$call_EQEQ$$this$call_not$fun_shouldEnableUserFeedback$class_EmbeddedSummaryViewModel`:
    State<Boolean>? =
      null

  /**
   * Second Boolean literal, also true by default; it follows the same field, flag and cache
   * sequence as the getter above and shares no state with it.
   */
  private var `Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`: Boolean =
    true

  // Boolean$arg-2$call-storeBooleanPreference$fun-$anonymous$$arg-2$call-launch$fun-recordUserFeedbackGiven$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-storeBooleanPreference\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-recordUserFeedbackGiven\$class-EmbeddedSummaryViewModel", offset = 4970)
  fun `Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
    // Each literal has its own cache, so filling this one has no effect on the first literal's
    // State, and the two can hold different values.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-2\$call-storeBooleanPreference\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-recordUserFeedbackGiven\$class-EmbeddedSummaryViewModel",
          `Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
        )
      `State$Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    // Returns the current State value; with the flag off, the early return above has already given
    // the default true.
    return tmpState.value
  }
  private var `State$Boolean$arg_2$call_storeBooleanPreference$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`:
    State<Boolean>? =
      null

  /**
   * Third Boolean literal defaults to false, unlike the two before it, so a call site reading it
   * gets false until the value is changed through its key.
   */
  private var `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`: Boolean =
    false

  // Boolean$arg-0$call-$set-value$$fun-$anonymous$$arg-2$call-launch$fun-recordUserFeedbackGiven$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-recordUserFeedbackGiven\$class-EmbeddedSummaryViewModel", offset = 5029)
  fun `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
    // As in every getter here, a null cache marks the first call with the flag on; once it is set,
    // liveLiteral is not called again for this key.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-recordUserFeedbackGiven\$class-EmbeddedSummaryViewModel",
          `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`
        )
      `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_recordUserFeedbackGiven$class_EmbeddedSummaryViewModel`:
    State<Boolean>? =
      null

  /**
   * Long literal with default 0L; with the flag off the getter returns exactly 0L, and with it on
   * the State is seeded with 0L.
   */
  private var `Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`: Long =
    0L

  // Long$branch$when$arg-2$call-createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun-getFeedbackPrefKey$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "Long\$branch\$when\$arg-2\$call-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$fun-getFeedbackPrefKey\$class-EmbeddedSummaryViewModel", offset = 5403)
  fun `Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Long\$branch\$when\$arg-2\$call-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$fun-getFeedbackPrefKey\$class-EmbeddedSummaryViewModel",
          `Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`
        )
      `State$Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    // Yields a Long from State<Long>, matching the getter's declared return type with no
    // conversion.
    return tmpState.value
  }
  private var `State$Long$branch$when$arg_2$call_createEmbeddedSummaryFeedbackRecordedPreferenceKey$fun_getFeedbackPrefKey$class_EmbeddedSummaryViewModel`:
    State<Long>? =
      null

  /**
   * Default text begins with a colon and a space, so it reads as a suffix placed after other text
   * rather than as a message of its own.
   */
  private var `String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`: String =
    ": plain text field in the summary response is null or empty"

  // String$1$str$arg-1$call-log$else$if$fun-$anonymous$$arg-2$call-launch$fun-fetchEmbeddedSummary$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-log\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel", offset = 3766)
  fun `String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "String\$1\$str\$arg-1\$call-log\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel",
          `String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
        )
      `State$String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    // Once the State exists, editing this String under its key changes what the getter returns
    // without touching the default field.
    return tmpState.value
  }
  private var `State$String$1$str$arg_1$call_log$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`:
    State<String>? =
      null

  /**
   * Full-sentence default for the second String literal; with the flag off this exact text is
   * returned on every call.
   */
  private var `String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`: String =
    "Embedded Summary Response contains null or empty plain_text field, response metadata is summaryDetails"

  // String$arg-0$call-$init$$arg-0$call-$init$$arg-0$call-$set-value$$else$if$fun-$anonymous$$arg-2$call-launch$fun-fetchEmbeddedSummary$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$set-value\$\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel", offset = 4012)
  fun `String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$set-value\$\$else\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel",
          `String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
        )
      // Cache assignment for the second String literal; its own key keeps it apart from the first
      // String literal's State.
      `State$String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$String$arg_0$call_$init$$arg_0$call_$init$$arg_0$call_$set_value$$else$if$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`:
    State<String>? =
      null

  /**
   * Short default for the third String literal; as with every literal here, the default is read
   * only on the flag-off path or to seed the State.
   */
  private var `String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`: String =
    "scope"

  // String$$$this$call-to$1$vararg$arg-0$call-mapOf$val-embeddedSummaryRequestParameter$fun-$anonymous$$arg-2$call-launch$fun-fetchEmbeddedSummary$class-EmbeddedSummaryViewModel
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$val-embeddedSummaryRequestParameter\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel", offset = 3140)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    }
    var tmpState = `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$val-embeddedSummaryRequestParameter\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchEmbeddedSummary\$class-EmbeddedSummaryViewModel",
          `String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`
        )
      `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel` =
        tmpState
    }
    // Final read for the last getter; if the flag turns on after calls made with it off, the State
    // is created at the first enabled call and seeded from the default.
    return tmpState.value
  }
  /**
   * Cache for the last literal, shaped like the other six: nullable, private, and filled only by
   * its own getter.
   */
  private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$val_embeddedSummaryRequestParameter$fun_$anonymous$$arg_2$call_launch$fun_fetchEmbeddedSummary$class_EmbeddedSummaryViewModel`:
    State<String>? =
      null
}
