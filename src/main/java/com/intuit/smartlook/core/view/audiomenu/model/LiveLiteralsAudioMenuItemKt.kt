/*
 * Supplies the literal values for AudioMenuItem's equals, hashCode and toString. Each literal has
 * a zero-argument accessor that returns either a stored default or the value of a Compose State
 * registered under a fixed string key. Each literal owns two fields: a plain default, and a
 * nullable State that stays null until the first read made with live literals switched on. On that
 * first read, liveLiteral is called with the key and the current default, and the returned State
 * is cached. Later enabled reads return that State's value. The accessors share no fields with one
 * another, so they can be called in any order.
 */
package com.intuit.smartlook.core.view.audiomenu.model

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * As an object it is a single instance, so there is one cache of State references per process for
 * the keys below. LiveLiteralFileInfo names the source file these keys belong to. The comment
 * above each field and accessor repeats its key, which shows which default and which cached State
 * go together.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/audiomenu/model/AudioMenuItem.kt")
internal object `LiveLiterals$AudioMenuItemKt` {
  // Boolean$branch$when$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen0Value`: Boolean = true

  // Boolean$branch$when-1$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen1Value`: Boolean = false

  // Boolean$branch$when-2$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen2Value`: Boolean = false

  // Boolean$branch$when-3$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen3Value`: Boolean = false

  // Boolean$branch$when-4$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen4Value`: Boolean = false

  // Boolean$branch$when-5$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen5Value`: Boolean = false

  // Int$class-AudioMenuItem
  private var `audioMenuItemInt`: Int = 0

  // Boolean$branch$when$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen0State`: State<Boolean>? = null

  // Boolean$branch$when-1$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen1State`: State<Boolean>? = null

  // Boolean$branch$when-2$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen2State`: State<Boolean>? = null

  // Boolean$branch$when-3$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen3State`: State<Boolean>? = null

  // Boolean$branch$when-4$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen4State`: State<Boolean>? = null

  // Boolean$branch$when-5$fun-equals$class-AudioMenuItem
  private var `equalsBranchWhen5State`: State<Boolean>? = null

  // Boolean$fun-equals$class-AudioMenuItem
  private var `equalsResultState`: State<Boolean>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier0State`: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier1State`: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier2State`: State<Int>? = null

  // Int$class-AudioMenuItem
  private var `audioMenuItemIntState`: State<Int>? = null

  // String$0$str$fun-toString$class-AudioMenuItem
  private var `toStringPrefixState`: State<String>? = null

  // String$1$str$fun-toString$class-AudioMenuItem
  private var `iconLabelState`: State<String>? = null

  // String$10$str$fun-toString$class-AudioMenuItem
  private var `isEnabledLabelState`: State<String>? = null

  // String$12$str$fun-toString$class-AudioMenuItem
  private var `toStringSuffixState`: State<String>? = null

  // String$3$str$fun-toString$class-AudioMenuItem
  private var `separator0State`: State<String>? = null

  // String$4$str$fun-toString$class-AudioMenuItem
  private var `titleLabelState`: State<String>? = null

  // String$6$str$fun-toString$class-AudioMenuItem
  private var `separator1State`: State<String>? = null

  // String$7$str$fun-toString$class-AudioMenuItem
  private var `typeLabelState`: State<String>? = null

  // String$9$str$fun-toString$class-AudioMenuItem
  private var `separator2State`: State<String>? = null

  // Boolean$fun-equals$class-AudioMenuItem
  private var `equalsResultValue`: Boolean = true

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier0Value`: Int = 31

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier1Value`: Int = 31

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-AudioMenuItem
  private var `hashCodeMultiplier2Value`: Int = 31

  // String$0$str$fun-toString$class-AudioMenuItem
  private var `toStringPrefixValue`: String = "AudioMenuItem("

  // String$1$str$fun-toString$class-AudioMenuItem
  private var `iconLabelValue`: String = "icon="

  // String$10$str$fun-toString$class-AudioMenuItem
  private var `isEnabledLabelValue`: String = "isEnabled="

  // String$12$str$fun-toString$class-AudioMenuItem
  private var `toStringSuffixValue`: String = ")"

  // String$3$str$fun-toString$class-AudioMenuItem
  private var `separator0Value`: String = ", "

  // String$4$str$fun-toString$class-AudioMenuItem
  private var `titleLabelValue`: String = "title="

  // String$6$str$fun-toString$class-AudioMenuItem
  private var `separator1Value`: String = ", "

  // String$7$str$fun-toString$class-AudioMenuItem
  private var `typeLabelValue`: String = "type="

  // String$9$str$fun-toString$class-AudioMenuItem
  private var `separator2Value`: String = ", "

  // Boolean$branch$when$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when$fun_equals$class_AudioMenuItem`(): Boolean {
    // With the flag off, no State is ever created and the default true is returned, so this read
    // costs one field access.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen0Value`
    // Copying the field into a local lets the null check and the read below use the same
    // reference.
    val cached = `equalsBranchWhen0State`
    if (cached == null) {
      // On the first enabled read the key is registered with the default, true, as the State's
      // starting value.
      val created = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen0Value`)
      // Caching the State sends every later enabled call to the else branch, so liveLiteral is
      // called once for this key.
      `equalsBranchWhen0State` = created
      return created.value
    } else {
      // Returns the value the State holds now. This can differ from true if the value was changed
      // through this key after registration.
      return cached.value
    }
  }

  // Boolean$branch$when-1$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when_1$fun_equals$class_AudioMenuItem`(): Boolean {
    // Unlike the first branch accessor, a disabled read here yields false, the default for the
    // when-1 key.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen1Value`
    val cached = `equalsBranchWhen1State`
    if (cached == null) {
      // The default false is passed at this moment; later changes to the default field would not
      // reach an already cached State.
      val created = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen1Value`)
      `equalsBranchWhen1State` = created
      return created.value
    } else {
      // A cached State is read as-is; the default field is no longer consulted while the flag
      // stays on.
      return cached.value
    }
  }

  // Boolean$branch$when-2$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when_2$fun_equals$class_AudioMenuItem`(): Boolean {
    // The when-2 key defaults to false, like when-1. Each key keeps its own pair of fields, so the
    // two values can diverge.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen2Value`
    val cached = `equalsBranchWhen2State`
    if (cached == null) {
      val created = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen2Value`)
      // Without this assignment each enabled call would create a fresh State from the default.
      `equalsBranchWhen2State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Boolean$branch$when-3$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when_3$fun_equals$class_AudioMenuItem`(): Boolean {
    // Disabled path for the when-3 key: returns false straight from its default field.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen3Value`
    val cached = `equalsBranchWhen3State`
    if (cached == null) {
      val created = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen3Value`)
      // The cached reference belongs to this key alone; the other branch keys keep separate State
      // fields.
      `equalsBranchWhen3State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Boolean$branch$when-4$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when_4$fun_equals$class_AudioMenuItem`(): Boolean {
    // Returns false for the when-4 key whenever the flag is off.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen4Value`
    val cached = `equalsBranchWhen4State`
    if (cached == null) {
      val created = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen4Value`)
      // Storing here means the null check above is true at most once per key, as long as the field
      // is not cleared.
      `equalsBranchWhen4State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Boolean$branch$when-5$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$branch$when_5$fun_equals$class_AudioMenuItem`(): Boolean {
    // Last of the six branch keys, when-5, which also defaults to false.
    if (!isLiveLiteralsEnabled) return `equalsBranchWhen5Value`
    val cached = `equalsBranchWhen5State`
    if (cached == null) {
      val created = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-AudioMenuItem", `equalsBranchWhen5Value`)
      `equalsBranchWhen5State` = created
      return created.value
    } else {
      // Reading value on the cached State gives the current literal for when-5.
      return cached.value
    }
  }

  // Boolean$fun-equals$class-AudioMenuItem
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-AudioMenuItem", offset = -2)
  public fun `Boolean$fun_equals$class_AudioMenuItem`(): Boolean {
    // Default true for the key with no branch suffix, the one named for equals itself.
    if (!isLiveLiteralsEnabled) return `equalsResultValue`
    val cached = `equalsResultState`
    if (cached == null) {
      // Registers that key with true as its starting value.
      val created = liveLiteral("Boolean\$fun-equals\$class-AudioMenuItem", `equalsResultValue`)
      `equalsResultState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioMenuItem
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AudioMenuItem", offset = -2)
  public fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AudioMenuItem`(): Int {
    // With the flag off, the first hashCode multiplier is the fixed 31, since nothing in this
    // object assigns hashCodeMultiplier0Value after initialization.
    if (!isLiveLiteralsEnabled) return `hashCodeMultiplier0Value`
    val cached = `hashCodeMultiplier0State`
    if (cached == null) {
      // The key encodes its position: argument 0 of the times call inside the first set-result
      // step. Registration starts the State at 31.
      val created = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AudioMenuItem", `hashCodeMultiplier0Value`)
      `hashCodeMultiplier0State` = created
      return created.value
    } else {
      // If 31 is changed to 17 through this key, this branch returns 17 while the other two
      // multipliers stay 31.
      return cached.value
    }
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioMenuItem
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AudioMenuItem", offset = -2)
  public fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AudioMenuItem`(): Int {
    // Second multiplier, for the set-result-1 key, with default 31.
    if (!isLiveLiteralsEnabled) return `hashCodeMultiplier1Value`
    val cached = `hashCodeMultiplier1State`
    if (cached == null) {
      // This key has its own State, separate from the multiplier above, even though both start at
      // 31.
      val created = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AudioMenuItem", `hashCodeMultiplier1Value`)
      `hashCodeMultiplier1State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-AudioMenuItem
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-AudioMenuItem", offset = -2)
  public fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AudioMenuItem`(): Int {
    // Third multiplier, for the set-result-2 key, also 31 by default.
    if (!isLiveLiteralsEnabled) return `hashCodeMultiplier2Value`
    val cached = `hashCodeMultiplier2State`
    if (cached == null) {
      val created = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-AudioMenuItem", `hashCodeMultiplier2Value`)
      // Cached so repeated enabled reads return the same State's value.
      `hashCodeMultiplier2State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // Int$class-AudioMenuItem
  @LiveLiteralInfo(key = "Int\$class-AudioMenuItem", offset = -1)
  public fun `Int$class_AudioMenuItem`(): Int {
    // The class-level Int defaults to 0.
    if (!isLiveLiteralsEnabled) return `audioMenuItemInt`
    val cached = `audioMenuItemIntState`
    if (cached == null) {
      // Registered under the short key Int$class-AudioMenuItem, starting from 0.
      val created = liveLiteral("Int\$class-AudioMenuItem", `audioMenuItemInt`)
      `audioMenuItemIntState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$0$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$0$str$fun_toString$class_AudioMenuItem`(): String {
    // With the flag off, toString's first piece is the literal "AudioMenuItem(".
    if (!isLiveLiteralsEnabled) return `toStringPrefixValue`
    val cached = `toStringPrefixState`
    if (cached == null) {
      // The State starts as "AudioMenuItem(" and keeps that value unless it is changed through
      // this key.
      val created = liveLiteral("String\$0\$str\$fun-toString\$class-AudioMenuItem", `toStringPrefixValue`)
      `toStringPrefixState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$1$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$1$str$fun_toString$class_AudioMenuItem`(): String {
    // Disabled reads return "icon=".
    if (!isLiveLiteralsEnabled) return `iconLabelValue`
    val cached = `iconLabelState`
    if (cached == null) {
      // Registers the String$1 key, starting as "icon=".
      val created = liveLiteral("String\$1\$str\$fun-toString\$class-AudioMenuItem", `iconLabelValue`)
      `iconLabelState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$10$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$10$str$fun_toString$class_AudioMenuItem`(): String {
    // Disabled reads return "isEnabled=" for the String$10 key.
    if (!isLiveLiteralsEnabled) return `isEnabledLabelValue`
    val cached = `isEnabledLabelState`
    if (cached == null) {
      // The key's index, 10, is part of the key string and has to match for lookups by key.
      val created = liveLiteral("String\$10\$str\$fun-toString\$class-AudioMenuItem", `isEnabledLabelValue`)
      `isEnabledLabelState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$12$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$12$str$fun_toString$class_AudioMenuItem`(): String {
    // Returns the closing ")" when the flag is off.
    if (!isLiveLiteralsEnabled) return `toStringSuffixValue`
    val cached = `toStringSuffixState`
    if (cached == null) {
      // Registers ")" under the String$12 key.
      val created = liveLiteral("String\$12\$str\$fun-toString\$class-AudioMenuItem", `toStringSuffixValue`)
      `toStringSuffixState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$3$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$3$str$fun_toString$class_AudioMenuItem`(): String {
    // First of three ", " pieces. Each of the three has its own key and State, so changing one
    // leaves the others as ", ".
    if (!isLiveLiteralsEnabled) return `separator0Value`
    val cached = `separator0State`
    if (cached == null) {
      // Starts the String$3 State at ", ".
      val created = liveLiteral("String\$3\$str\$fun-toString\$class-AudioMenuItem", `separator0Value`)
      `separator0State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$4$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$4$str$fun_toString$class_AudioMenuItem`(): String {
    // Disabled reads return "title=".
    if (!isLiveLiteralsEnabled) return `titleLabelValue`
    val cached = `titleLabelState`
    if (cached == null) {
      // Registers "title=" under the String$4 key.
      val created = liveLiteral("String\$4\$str\$fun-toString\$class-AudioMenuItem", `titleLabelValue`)
      `titleLabelState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$6$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$6$str$fun_toString$class_AudioMenuItem`(): String {
    // Second ", " piece, read from its own default field when the flag is off.
    if (!isLiveLiteralsEnabled) return `separator1Value`
    val cached = `separator1State`
    if (cached == null) {
      // The String$6 key gets its own State even though its starting text equals the String$3
      // piece.
      val created = liveLiteral("String\$6\$str\$fun-toString\$class-AudioMenuItem", `separator1Value`)
      `separator1State` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$7$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$7$str$fun_toString$class_AudioMenuItem`(): String {
    // Disabled reads return "type=".
    if (!isLiveLiteralsEnabled) return `typeLabelValue`
    val cached = `typeLabelState`
    if (cached == null) {
      // Registers "type=" under the String$7 key.
      val created = liveLiteral("String\$7\$str\$fun-toString\$class-AudioMenuItem", `typeLabelValue`)
      `typeLabelState` = created
      return created.value
    } else {
      return cached.value
    }
  }

  // String$9$str$fun-toString$class-AudioMenuItem
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-AudioMenuItem", offset = -2)
  public fun `String$9$str$fun_toString$class_AudioMenuItem`(): String {
    // Third ", " piece, for the String$9 key.
    if (!isLiveLiteralsEnabled) return `separator2Value`
    val cached = `separator2State`
    if (cached == null) {
      // Registers the String$9 key with ", ".
      val created = liveLiteral("String\$9\$str\$fun-toString\$class-AudioMenuItem", `separator2Value`)
      `separator2State` = created
      return created.value
    } else {
      // Returns the cached State's current text for the String$9 key.
      return cached.value
    }
  }
}
