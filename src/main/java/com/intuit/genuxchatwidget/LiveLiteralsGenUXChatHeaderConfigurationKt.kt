/*
 * Supplies the fixed Boolean, Int and String values behind equals, hashCode and toString of the
 * Custom, TitleOnly and DefaultTitleAndLogo header configurations, as named by each accessor's key
 * string. Every accessor takes the same path. When isLiveLiteralsEnabled is false it returns a
 * private plain field. Otherwise it creates a Compose State with liveLiteral on first use, seeded
 * from that field, caches it in a matching nullable field and returns its value. The opt-in above
 * is needed because liveLiteral, isLiveLiteralsEnabled and the two info annotations are marked as
 * internal Compose runtime API.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxchatwidget

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The file annotation ties every key below to one source file, so the runtime can match a key here
 * to the literal it stands for. For each literal the object holds one plain default field, one
 * nullable State cache and one accessor that reads them.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatHeaderConfiguration.kt")
object `LiveLiterals$GenUXChatHeaderConfigurationKt` {
  // Boolean$branch$when$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhenFunEqualsCustom`: Boolean = true

  // Boolean$branch$when$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhenFunEqualsTitleOnly`: Boolean = true

  // Boolean$branch$when-1$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhen1FunEqualsCustom`: Boolean = false

  // Boolean$branch$when-1$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhen1FunEqualsTitleOnly`: Boolean = false

  // Boolean$branch$when-2$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhen2FunEqualsCustom`: Boolean = false

  // Boolean$branch$when-2$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhen2FunEqualsTitleOnly`: Boolean = false

  // Boolean$branch$when-3$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `booleanBranchWhen3FunEqualsCustom`: Boolean = false

  // Boolean$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `booleanFunEqualsCustom`: Boolean = true

  // Boolean$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `booleanFunEqualsTitleOnly`: Boolean = true

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Custom$class-GenUXChatHeaderConfiguration
  private var `intArg0CallTimesThisCallPlusSetResultFunHashCodeCustom`: Int = 31

  // Int$class-Custom$class-GenUXChatHeaderConfiguration
  private var `intCustom`: Int = 0

  // Int$class-DefaultTitleAndLogo$class-GenUXChatHeaderConfiguration
  private var `intDefaultTitleAndLogo`: Int = 0

  // Int$class-GenUXChatHeaderConfiguration
  private var `intGenUXChatHeaderConfiguration`: Int = 0

  // Int$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `intTitleOnly`: Int = 0

  // String$0$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stringZeroStrFunToStringCustom`: String = "Custom("

  // String$0$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stringZeroStrFunToStringTitleOnly`: String = "TitleOnly("

  // String$1$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stringOneStrFunToStringCustom`: String = "title="

  // String$1$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stringOneStrFunToStringTitleOnly`: String = "title="

  // String$3$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stringThreeStrFunToStringCustom`: String = ", "

  // String$3$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stringThreeStrFunToStringTitleOnly`: String = ")"

  // String$4$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stringFourStrFunToStringCustom`: String = "logoImage="

  // String$6$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stringSixStrFunToStringCustom`: String = ")"

  // State object for Boolean$branch$when$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhenFunEqualsCustom`: State<Boolean>? = null

  // State object for Boolean$branch$when$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhenFunEqualsTitleOnly`: State<Boolean>? = null

  // State object for Boolean$branch$when-1$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhen1FunEqualsCustom`: State<Boolean>? = null

  // State object for Boolean$branch$when-1$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhen1FunEqualsTitleOnly`: State<Boolean>? = null

  // State object for Boolean$branch$when-2$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhen2FunEqualsCustom`: State<Boolean>? = null

  // State object for Boolean$branch$when-2$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhen2FunEqualsTitleOnly`: State<Boolean>? = null

  // State object for Boolean$branch$when-3$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateBooleanBranchWhen3FunEqualsCustom`: State<Boolean>? = null

  // State object for Boolean$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateBooleanFunEqualsCustom`: State<Boolean>? = null

  // State object for Boolean$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateBooleanFunEqualsTitleOnly`: State<Boolean>? = null

  // State object for Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustom`: State<Int>? = null

  // State object for Int$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateIntCustom`: State<Int>? = null

  // State object for Int$class-DefaultTitleAndLogo$class-GenUXChatHeaderConfiguration
  private var `stateIntDefaultTitleAndLogo`: State<Int>? = null

  // State object for Int$class-GenUXChatHeaderConfiguration
  private var `stateIntGenUXChatHeaderConfiguration`: State<Int>? = null

  // State object for Int$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateIntTitleOnly`: State<Int>? = null

  // State object for String$0$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateStringZeroStrFunToStringCustom`: State<String>? = null

  // State object for String$0$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateStringZeroStrFunToStringTitleOnly`: State<String>? = null

  // State object for String$1$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateStringOneStrFunToStringCustom`: State<String>? = null

  // State object for String$1$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateStringOneStrFunToStringTitleOnly`: State<String>? = null

  // State object for String$3$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateStringThreeStrFunToStringCustom`: State<String>? = null

  // State object for String$3$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  private var `stateStringThreeStrFunToStringTitleOnly`: State<String>? = null

  // State object for String$4$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateStringFourStrFunToStringCustom`: State<String>? = null

  // State object for String$6$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  private var `stateStringSixStrFunToStringCustom`: State<String>? = null

  // Accessor for Boolean$branch$when$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_Custom$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // With live literals off, the plain field is the only source and the State cache is never
      // created. This returns true, and nothing in this object reassigns the field after
      // initialization.
      `booleanBranchWhenFunEqualsCustom`
    } else {
      // Reading the mutable cache into a local once lets the else branch use it as non-null,
      // because Kotlin will not smart-cast a var property that could change between the null check
      // and the use.
      val tmp0 = `stateBooleanBranchWhenFunEqualsCustom`
      // Null means this key has not been read yet with live literals on. After the first such read
      // the cache holds a non-null State and stays that way, since only a liveLiteral result is
      // ever assigned to it.
      if (tmp0 == null) {
        // liveLiteral returns a State registered under this exact key string and seeded with the
        // field's current value. Both paths therefore start out returning true.
        val tmp1 = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", `booleanBranchWhenFunEqualsCustom`)
        // Storing the State sends every later read to the else branch, so liveLiteral runs at most
        // once per key on a thread that sees the stored value.
        `stateBooleanBranchWhenFunEqualsCustom` = tmp1
        // The new State is the result of the if-expression, so the .value read below applies to it
        // on this same first call.
        tmp1
      } else {
        // Later reads return the cached State. Its value can differ from the plain field once the
        // runtime has updated the literal under this key.
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Same default, true, as the Custom entry above, but with its own field, cache and key. A
      // value changed under one key leaves the other untouched.
      `booleanBranchWhenFunEqualsTitleOnly`
    } else {
      val tmp0 = `stateBooleanBranchWhenFunEqualsTitleOnly`
      if (tmp0 == null) {
        // The key differs from the Custom one only in naming TitleOnly, and the runtime tells the
        // literals apart by that difference alone.
        val tmp1 = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `booleanBranchWhenFunEqualsTitleOnly`)
        `stateBooleanBranchWhenFunEqualsTitleOnly` = tmp1
        tmp1
      } else {
        // Returning the cached State rather than the field is what lets an updated value reach
        // callers.
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when-1$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_Custom$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default false. Across the Custom keys when, when-1, when-2 and when-3 the defaults run
      // true, false, false, false.
      `booleanBranchWhen1FunEqualsCustom`
    } else {
      val tmp0 = `stateBooleanBranchWhen1FunEqualsCustom`
      if (tmp0 == null) {
        // Seeded with false on first use, so enabling live literals alone does not change what
        // this accessor returns.
        val tmp1 = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", `booleanBranchWhen1FunEqualsCustom`)
        `stateBooleanBranchWhen1FunEqualsCustom` = tmp1
        tmp1
      } else {
        // The cache is shared by every later call, so all readers see the same State for this key.
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when-1$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // TitleOnly has entries for when, when-1 and when-2 but none for when-3, so its defaults run
      // true, false, false.
      `booleanBranchWhen1FunEqualsTitleOnly`
    } else {
      val tmp0 = `stateBooleanBranchWhen1FunEqualsTitleOnly`
      if (tmp0 == null) {
        // The key text must match the one in the annotation on this accessor character for
        // character. The escaped dollar signs keep Kotlin from reading $branch or $when as string
        // templates.
        val tmp1 = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `booleanBranchWhen1FunEqualsTitleOnly`)
        `stateBooleanBranchWhen1FunEqualsTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when-2$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_Custom$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default false, identical to the when-1 entry but held separately under a when-2 key.
      `booleanBranchWhen2FunEqualsCustom`
    } else {
      val tmp0 = `stateBooleanBranchWhen2FunEqualsCustom`
      if (tmp0 == null) {
        // Each accessor passes its own field as the seed. Copying this block for a new literal
        // means changing the key, the field and the cache together.
        val tmp1 = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", `booleanBranchWhen2FunEqualsCustom`)
        `stateBooleanBranchWhen2FunEqualsCustom` = tmp1
        tmp1
      } else {
        // No reset path exists here. Once created, this State is reused for the life of the
        // object.
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when-2$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default false for the TitleOnly when-2 entry.
      `booleanBranchWhen2FunEqualsTitleOnly`
    } else {
      val tmp0 = `stateBooleanBranchWhen2FunEqualsTitleOnly`
      if (tmp0 == null) {
        // First creation for this key stores the State before returning it, as in every other
        // accessor.
        val tmp1 = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `booleanBranchWhen2FunEqualsTitleOnly`)
        `stateBooleanBranchWhen2FunEqualsTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for Boolean$branch$when-3$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_Custom$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default false. This is the only when-3 entry in the object, and it belongs to Custom.
      `booleanBranchWhen3FunEqualsCustom`
    } else {
      val tmp0 = `stateBooleanBranchWhen3FunEqualsCustom`
      if (tmp0 == null) {
        // The cache is assigned from a value that was null only a moment before. Two first reads
        // racing on different threads could each call liveLiteral, and the later assignment is the
        // one kept.
        val tmp1 = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", `booleanBranchWhen3FunEqualsCustom`)
        `stateBooleanBranchWhen3FunEqualsCustom` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for Boolean$fun-equals$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$fun_equals$class_Custom$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default true for the entry keyed on equals of Custom itself, outside any when branch.
      `booleanFunEqualsCustom`
    } else {
      val tmp0 = `stateBooleanFunEqualsCustom`
      if (tmp0 == null) {
        // Seeds the State with true, the same value the disabled path returns.
        val tmp1 = liveLiteral("Boolean\$fun-equals\$class-Custom\$class-GenUXChatHeaderConfiguration", `booleanFunEqualsCustom`)
        `stateBooleanFunEqualsCustom` = tmp1
        tmp1
      } else {
        // Later reads with live literals on return only the State's value and never read the plain
        // field again.
        tmp0
      }.value
    }

  // Accessor for Boolean$fun-equals$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Boolean$fun_equals$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): Boolean =
    if (!isLiveLiteralsEnabled) {
      // Default true, the TitleOnly counterpart of the entry above.
      `booleanFunEqualsTitleOnly`
    } else {
      val tmp0 = `stateBooleanFunEqualsTitleOnly`
      if (tmp0 == null) {
        // The seed is read from the field at the moment of first creation, and the field holds
        // true.
        val tmp1 = liveLiteral("Boolean\$fun-equals\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `booleanFunEqualsTitleOnly`)
        `stateBooleanFunEqualsTitleOnly` = tmp1
        tmp1
      } else {
        // Reuses the State cached on the first enabled read.
        tmp0
      }.value
    }

  // Accessor for Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Custom$class_GenUXChatHeaderConfiguration`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Returns 31 on every call while live literals are off. With them on, it returns 31 until
      // the runtime changes the value under this key. The key places it as the argument of a times
      // call in hashCode for Custom.
      `intArg0CallTimesThisCallPlusSetResultFunHashCodeCustom`
    } else {
      val tmp0 = `stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustom`
      if (tmp0 == null) {
        // The Int is seeded the same way as the Booleans, and the State has type State<Int>, so
        // .value yields an Int with no conversion.
        val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Custom\$class-GenUXChatHeaderConfiguration", `intArg0CallTimesThisCallPlusSetResultFunHashCodeCustom`)
        `stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustom` = tmp1
        tmp1
      } else {
        // Returns the cached State, so hashCode reads the same State on every call.
        tmp0
      }.value
    }

  // Accessor for Int$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Int\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -1)
  fun `Int$class_Custom$class_GenUXChatHeaderConfiguration`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Default 0 under a class-level key for Custom. This annotation gives offset -1 where the
      // entries above give -2.
      `intCustom`
    } else {
      val tmp0 = `stateIntCustom`
      if (tmp0 == null) {
        // First creation seeds the State with 0.
        val tmp1 = liveLiteral("Int\$class-Custom\$class-GenUXChatHeaderConfiguration", `intCustom`)
        `stateIntCustom` = tmp1
        tmp1
      } else {
        // Later reads reuse the cached State.
        tmp0
      }.value
    }

  // Accessor for Int$class-DefaultTitleAndLogo$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Int\$class-DefaultTitleAndLogo\$class-GenUXChatHeaderConfiguration", offset = -1)
  fun `Int$class_DefaultTitleAndLogo$class_GenUXChatHeaderConfiguration`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Default 0 under the class-level key for DefaultTitleAndLogo, the only literal in this
      // object that names that class.
      `intDefaultTitleAndLogo`
    } else {
      val tmp0 = `stateIntDefaultTitleAndLogo`
      if (tmp0 == null) {
        // Seeds the State with 0 on the first enabled read.
        val tmp1 = liveLiteral("Int\$class-DefaultTitleAndLogo\$class-GenUXChatHeaderConfiguration", `intDefaultTitleAndLogo`)
        `stateIntDefaultTitleAndLogo` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for Int$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Int\$class-GenUXChatHeaderConfiguration", offset = -1)
  fun `Int$class_GenUXChatHeaderConfiguration`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Default 0 under a key that names GenUXChatHeaderConfiguration alone, with no nested class.
      `intGenUXChatHeaderConfiguration`
    } else {
      val tmp0 = `stateIntGenUXChatHeaderConfiguration`
      if (tmp0 == null) {
        // Uses the shortest key in the object, and like every key it must stay unique among the
        // keys tied to this file.
        val tmp1 = liveLiteral("Int\$class-GenUXChatHeaderConfiguration", `intGenUXChatHeaderConfiguration`)
        `stateIntGenUXChatHeaderConfiguration` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for Int$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "Int\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -1)
  fun `Int$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): Int =
    if (!isLiveLiteralsEnabled) {
      // Default 0 for the TitleOnly class-level key.
      `intTitleOnly`
    } else {
      val tmp0 = `stateIntTitleOnly`
      if (tmp0 == null) {
        // First enabled read stores the State seeded with 0.
        val tmp1 = liveLiteral("Int\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `intTitleOnly`)
        `stateIntTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$0$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$0$str$fun_toString$class_Custom$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "Custom(". The Custom toString pieces, keyed 0, 1, 3, 4 and 6, concatenate in key
      // order to "Custom(title=, logoImage=)".
      `stringZeroStrFunToStringCustom`
    } else {
      val tmp0 = `stateStringZeroStrFunToStringCustom`
      if (tmp0 == null) {
        // Seeds the String State with "Custom(". An empty or changed value set later under this
        // key would be returned as it is.
        val tmp1 = liveLiteral("String\$0\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", `stringZeroStrFunToStringCustom`)
        `stateStringZeroStrFunToStringCustom` = tmp1
        tmp1
      } else {
        // Reuses the cached State.
        tmp0
      }.value
    }

  // Accessor for String$0$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$0$str$fun_toString$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "TitleOnly(". The TitleOnly pieces keyed 0, 1 and 3 concatenate to
      // "TitleOnly(title=)".
      `stringZeroStrFunToStringTitleOnly`
    } else {
      val tmp0 = `stateStringZeroStrFunToStringTitleOnly`
      if (tmp0 == null) {
        // Seeds the State with "TitleOnly(".
        val tmp1 = liveLiteral("String\$0\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `stringZeroStrFunToStringTitleOnly`)
        `stateStringZeroStrFunToStringTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$1$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$1$str$fun_toString$class_Custom$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "title=". This text is equal to the TitleOnly entry but kept in a separate field
      // and key.
      `stringOneStrFunToStringCustom`
    } else {
      val tmp0 = `stateStringOneStrFunToStringCustom`
      if (tmp0 == null) {
        // First enabled read stores a State seeded with "title=".
        val tmp1 = liveLiteral("String\$1\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", `stringOneStrFunToStringCustom`)
        `stateStringOneStrFunToStringCustom` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$1$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$1$str$fun_toString$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "title=" for TitleOnly, independent of the Custom entry with the same text.
      `stringOneStrFunToStringTitleOnly`
    } else {
      val tmp0 = `stateStringOneStrFunToStringTitleOnly`
      if (tmp0 == null) {
        // Seeds the State with "title=" under the TitleOnly key.
        val tmp1 = liveLiteral("String\$1\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `stringOneStrFunToStringTitleOnly`)
        `stateStringOneStrFunToStringTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$3$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$3$str$fun_toString$class_Custom$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns ", " under key index 3 for Custom, while the same index for TitleOnly holds ")".
      // The same number stands for different pieces in the two classes.
      `stringThreeStrFunToStringCustom`
    } else {
      val tmp0 = `stateStringThreeStrFunToStringCustom`
      if (tmp0 == null) {
        // Seeds the State with ", ".
        val tmp1 = liveLiteral("String\$3\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", `stringThreeStrFunToStringCustom`)
        `stateStringThreeStrFunToStringCustom` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$3$str$fun-toString$class-TitleOnly$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$3$str$fun_toString$class_TitleOnly$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns ")", the last TitleOnly piece, so that class has no entries at index 4 or 6.
      `stringThreeStrFunToStringTitleOnly`
    } else {
      val tmp0 = `stateStringThreeStrFunToStringTitleOnly`
      if (tmp0 == null) {
        // Seeds the State with ")".
        val tmp1 = liveLiteral("String\$3\$str\$fun-toString\$class-TitleOnly\$class-GenUXChatHeaderConfiguration", `stringThreeStrFunToStringTitleOnly`)
        `stateStringThreeStrFunToStringTitleOnly` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$4$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$4$str$fun_toString$class_Custom$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns "logoImage=", which appears only among the Custom pieces.
      `stringFourStrFunToStringCustom`
    } else {
      val tmp0 = `stateStringFourStrFunToStringCustom`
      if (tmp0 == null) {
        // First enabled read stores a State seeded with "logoImage=".
        val tmp1 = liveLiteral("String\$4\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", `stringFourStrFunToStringCustom`)
        `stateStringFourStrFunToStringCustom` = tmp1
        tmp1
      } else {
        tmp0
      }.value
    }

  // Accessor for String$6$str$fun-toString$class-Custom$class-GenUXChatHeaderConfiguration
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", offset = -2)
  fun `String$6$str$fun_toString$class_Custom$class_GenUXChatHeaderConfiguration`(): String =
    if (!isLiveLiteralsEnabled) {
      // Returns ")", the last Custom piece, at index 6.
      `stringSixStrFunToStringCustom`
    } else {
      val tmp0 = `stateStringSixStrFunToStringCustom`
      if (tmp0 == null) {
        // Seeds the State with ")" under the Custom index-6 key.
        val tmp1 = liveLiteral("String\$6\$str\$fun-toString\$class-Custom\$class-GenUXChatHeaderConfiguration", `stringSixStrFunToStringCustom`)
        `stateStringSixStrFunToStringCustom` = tmp1
        tmp1
      } else {
        // Reuses the cached State, the same final step every accessor in this object takes.
        tmp0
      }.value
    }
}
