/*
 * Holds the constants keyed to the equals, hashCode, toString and serializer of
 * GenUXJPCWelcomeMessageCollectionAssetData, one getter per value, so a value can be read from a
 * runtime State instead of a fixed field while live literals are enabled. Each entry is a trio: a
 * private backing field with the constant, an annotated getter named after the entry's key, and a
 * nullable State cache. With isLiveLiteralsEnabled false, the getter returns the backing field.
 * Otherwise its first call gets a State from liveLiteral under the key, seeded with the backing
 * field, and caches it, and every call returns that State's value. The file-wide opt-in lets the
 * code use the runtime's InternalComposeApi members without marking each call.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Being an object, this is one process-wide instance, so every backing field and State cache below
 * is shared by all callers. No shown code writes a backing field or clears a cache after it is
 * filled. The file annotation ties all the keys in this object to one source file.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/genux/GenUXJPCCustomCollection.kt")
object `LiveLiterals$GenUXJPCCustomCollectionKt` {
  // Boolean$branch$when$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen: Boolean = true

  /**
   * The key in this annotation and the string passed to liveLiteral below are the same text. If a
   * maintainer edits one of them and not the other, the State this getter reads sits under a
   * different key than the one the annotation declares.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    // This flag is read on every call and not cached, so a getter can take either path from one
    // call to the next. While it is false, no State is created or read, and the result is just the
    // backing field, here true.
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen
    }
    // The cache is copied into a local first, so the null check and the later value read use the
    // same reference even if the field is reassigned in between.
    val tmp0 = stateBoolBranchWhen
    // The first enabled call finds the cache null and builds the State. Every later enabled call
    // skips the lookup and reads the cached State. For example, three enabled calls make exactly
    // one liveLiteral call.
    return (if (tmp0 == null) {
      // The backing field is passed as the initial value, so until something updates the value
      // under this key the State yields the same true that the disabled path returns.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen)
      // This store is the only write to the cache in this object, and it always writes a non-null
      // State. So once filled, the cache stays filled for the life of the object, even if the
      // enabled flag later turns false.
      stateBoolBranchWhen = tmp1
      tmp1
    } else tmp0).value
  }
  /**
   * This stays null until the first call made while live literals are enabled. The getter's null
   * check depends on null meaning not yet fetched.
   */
  private var stateBoolBranchWhen: State<Boolean>? = null

  // Boolean$branch$when-1$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen1: Boolean = false

  /**
   * This entry's default is false, unlike the true of the unnumbered branch entry above. Each of
   * the branch entries numbered 1 through 9 has its own key and State, so changing one of their
   * values leaves the others as they are.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    // As in every getter here, the disabled path returns the backing field unchanged, which for
    // this entry is false.
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen1
    }
    val tmp0 = stateBoolBranchWhen1
    // The same lazy fetch and cache pattern applies here, against stateBoolBranchWhen1 only.
    // Caches are never shared between entries, even when two defaults are equal.
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen1)
      stateBoolBranchWhen1 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen1: State<Boolean>? = null

  // Boolean$branch$when-2$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen2: Boolean = false

  /**
   * Entries 2 through 9 repeat the pattern with their own keys, fields and caches. When adding an
   * entry, copy the whole trio and keep the annotation key and the liveLiteral key identical.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen2
    }
    val tmp0 = stateBoolBranchWhen2
    return (if (tmp0 == null) {
      // Here the seed is boolBranchWhen2, false. A wrong field name in this argument would seed
      // the State with another entry's value.
      val tmp1 = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen2)
      stateBoolBranchWhen2 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen2: State<Boolean>? = null

  // Boolean$branch$when-3$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen3: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen3
    }
    val tmp0 = stateBoolBranchWhen3
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen3)
      stateBoolBranchWhen3 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen3: State<Boolean>? = null

  // Boolean$branch$when-4$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen4: Boolean = false

  /**
   * This key differs from its neighbours only in its digit suffix. A typo in that suffix makes
   * this getter read a different entry's State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen4
    }
    val tmp0 = stateBoolBranchWhen4
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen4)
      stateBoolBranchWhen4 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen4: State<Boolean>? = null

  // Boolean$branch$when-5$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen5: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen5
    }
    val tmp0 = stateBoolBranchWhen5
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen5)
      stateBoolBranchWhen5 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen5: State<Boolean>? = null

  // Boolean$branch$when-6$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen6: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen6
    }
    val tmp0 = stateBoolBranchWhen6
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen6)
      stateBoolBranchWhen6 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen6: State<Boolean>? = null

  // Boolean$branch$when-7$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen7: Boolean = false

  /**
   * The key numbering goes up to 9, so the key text alone gives ten branch entries for equals,
   * counting the unnumbered one. Each of them is read through its own getter.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-7\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_7$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen7
    }
    val tmp0 = stateBoolBranchWhen7
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-7\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen7)
      stateBoolBranchWhen7 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen7: State<Boolean>? = null

  // Boolean$branch$when-8$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen8: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$branch\$when-8\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_8$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen8
    }
    val tmp0 = stateBoolBranchWhen8
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-8\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen8)
      stateBoolBranchWhen8 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateBoolBranchWhen8: State<Boolean>? = null

  // Boolean$branch$when-9$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolBranchWhen9: Boolean = false

  /**
   * This is the last numbered branch entry, with default false, like entries 1 through 8.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-9\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$branch$when_9$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return boolBranchWhen9
    }
    val tmp0 = stateBoolBranchWhen9
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-9\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolBranchWhen9)
      stateBoolBranchWhen9 = tmp1
      tmp1
    } else tmp0).value
  }
  /**
   * Like every cache here, this is null until the getter's first enabled call and is not reset
   * afterwards.
   */
  private var stateBoolBranchWhen9: State<Boolean>? = null

  // Boolean$fun-equals$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var boolFunEquals: Boolean = true

  /**
   * This key has no branch segment, and its default is true. Apart from the key and the default,
   * its getter works like the branch getters above.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Boolean$fun_equals$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Boolean {
    // The disabled path returns the backing field, true.
    if (!isLiveLiteralsEnabled) {
      return boolFunEquals
    }
    val tmp0 = stateBoolFunEquals
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$fun-equals\$class-GenUXJPCWelcomeMessageCollectionAssetData", boolFunEquals)
      stateBoolFunEquals = tmp1
      tmp1
    } else tmp0).value
  }
  /**
   * This cache belongs to the fun-equals entry only.
   */
  private var stateBoolFunEquals: State<Boolean>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes: Int = 31

  /**
   * The key text sets this 31 as argument 0 of a times call whose result goes into a plus that
   * sets result in hashCode. Read that way, a running result of 2 gives 2 * 31 = 62 before the
   * next term is added. The disabled path returns 31.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    // With the flag off, the multiplier is the backing field, 31, on every call.
    if (!isLiveLiteralsEnabled) {
      return intArgTimes
    }
    val tmp0 = stateIntArgTimes
    return (if (tmp0 == null) {
      // The State is seeded with 31, so an enabled read gives 31 until the value under this key is
      // changed.
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes)
      stateIntArgTimes = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes1: Int = 31

  /**
   * The suffixes 1 through 6 on set-result give seven multiplier entries, all seeded with 31 and
   * each with its own State. Changing one value changes only the step that reads it.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes1
    }
    val tmp0 = stateIntArgTimes1
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes1)
      stateIntArgTimes1 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes1: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes2: Int = 31

  /**
   * The same 31 default and the same cache pattern as the entries around it, under the
   * set-result-2 key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes2
    }
    val tmp0 = stateIntArgTimes2
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes2)
      stateIntArgTimes2 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes2: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes3: Int = 31

  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes3
    }
    val tmp0 = stateIntArgTimes3
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes3)
      stateIntArgTimes3 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes3: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes4: Int = 31

  /**
   * Entries 3 through 6 differ from this one only in the digit inside the key and in their field
   * and cache names.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes4
    }
    val tmp0 = stateIntArgTimes4
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes4)
      stateIntArgTimes4 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes4: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes5: Int = 31

  /**
   * The default is 31, and the only key text that differs from its neighbours is the set-result-5
   * suffix.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes5
    }
    val tmp0 = stateIntArgTimes5
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes5)
      stateIntArgTimes5 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes5: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intArgTimes6: Int = 31

  /**
   * This is the last multiplier entry. Its State, once created, is held in stateIntArgTimes6.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intArgTimes6
    }
    val tmp0 = stateIntArgTimes6
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intArgTimes6)
      stateIntArgTimes6 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntArgTimes6: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg: Int = 0

  /**
   * The key text sets this 0 in a when branch that forms argument 0 of a plus that sets result.
   * Read that way, a running result of 62 plus this branch's 0 stays 62. Its default is 0, and the
   * disabled path returns 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    // The backing field is 0 and is never written in the shown code, so with the flag off this
    // always returns 0.
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg
    }
    val tmp0 = stateIntBranchWhenArg
    return (if (tmp0 == null) {
      // The seed is 0, so an enabled read matches the disabled result until the value under this
      // key is changed.
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg)
      stateIntBranchWhenArg = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg1: Int = 0

  /**
   * There are seven branch entries, suffixes none through 6, which matches the seven multiplier
   * entries above. Each holds 0 under its own key.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg1
    }
    val tmp0 = stateIntBranchWhenArg1
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg1)
      stateIntBranchWhenArg1 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg1: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg2: Int = 0

  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg2
    }
    val tmp0 = stateIntBranchWhenArg2
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg2)
      stateIntBranchWhenArg2 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg2: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg3: Int = 0

  /**
   * This entry is built the same way under the set-result-3 key, with default 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg3
    }
    val tmp0 = stateIntBranchWhenArg3
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg3)
      stateIntBranchWhenArg3 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg3: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg4: Int = 0

  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg4
    }
    val tmp0 = stateIntBranchWhenArg4
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg4)
      stateIntBranchWhenArg4 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg4: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg5: Int = 0

  /**
   * This is the set-result-5 branch entry, with default 0. Its cache is separate from the
   * set-result-5 multiplier entry even though the two keys share that suffix.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-5\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg5
    }
    val tmp0 = stateIntBranchWhenArg5
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-5\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg5)
      stateIntBranchWhenArg5 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg5: State<Int>? = null

  // Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenArg6: Int = 0

  /**
   * This is the last branch-plus entry, with default 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-6\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_6$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenArg6
    }
    val tmp0 = stateIntBranchWhenArg6
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-6\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenArg6)
      stateIntBranchWhenArg6 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenArg6: State<Int>? = null

  // Int$branch$when$val-result$fun-hashCode$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intBranchWhenVal: Int = 0

  /**
   * The key names val-result rather than set-result, which places this 0 in a when branch of the
   * declaration of result. Read that way, hashCode would start its result at 0 on that branch.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    // With the flag off, this returns 0.
    if (!isLiveLiteralsEnabled) {
      return intBranchWhenVal
    }
    val tmp0 = stateIntBranchWhenVal
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXJPCWelcomeMessageCollectionAssetData", intBranchWhenVal)
      stateIntBranchWhenVal = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntBranchWhenVal: State<Int>? = null

  // Int$class-$serializer$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var intClassSerializer: Int = 0

  /**
   * This is the only entry in the object with offset -1. Every other annotation here uses -2. Its
   * default is 0.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -1)
  fun `Int$class_$serializer$class_GenUXJPCWelcomeMessageCollectionAssetData`(): Int {
    // The disabled path returns 0, and no State is touched.
    if (!isLiveLiteralsEnabled) {
      return intClassSerializer
    }
    val tmp0 = stateIntClassSerializer
    return (if (tmp0 == null) {
      // The State is seeded with 0.
      val tmp1 = liveLiteral("Int\$class-\$serializer\$class-GenUXJPCWelcomeMessageCollectionAssetData", intClassSerializer)
      stateIntClassSerializer = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateIntClassSerializer: State<Int>? = null

  // String$0$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart0: String = "GenUXJPCWelcomeMessageCollectionAssetData("

  /**
   * This is the first piece of the toString text. Taken in key-index order, the seventeen string
   * pieces run: class name with an opening parenthesis, id=, then ", " type=, ", " values=, ", "
   * headerInfo=, ", " feedback=, ", " linkButtonList=, ", " sources=, ", " suggestedResponses=,
   * and a closing parenthesis. The object has no getter for indices 2, 5, 8, 11, 14, 17, 20 or 23.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$0$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    // The disabled path returns the fixed class-name prefix, opening parenthesis included.
    if (!isLiveLiteralsEnabled) {
      return toStringPart0
    }
    val tmp0 = stateToStringPart0
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$0\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart0)
      stateToStringPart0 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart0: State<String>? = null

  // String$1$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart1: String = "id="

  /**
   * Entries are declared in text order of their keys, so 10, 12 and onward come before 3 in the
   * file. Use the index inside the key, not the position in the file, to find where a piece falls
   * in the output.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$1$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart1
    }
    val tmp0 = stateToStringPart1
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$1\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart1)
      stateToStringPart1 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart1: State<String>? = null

  // String$10$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart10: String = "headerInfo="

  /**
   * Index 10 is headerInfo=. It falls after the ", " at index 9 and before the ", " at index 12.
   */
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$10$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart10
    }
    val tmp0 = stateToStringPart10
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$10\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart10)
      stateToStringPart10 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart10: State<String>? = null

  // String$12$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart12: String = ", "

  /**
   * Seven entries hold the same ", " text, each under its own index key and State. Editing the
   * separator at index 12 changes only the gap before feedback=.
   */
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$12$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart12
    }
    val tmp0 = stateToStringPart12
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$12\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart12)
      stateToStringPart12 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart12: State<String>? = null

  // String$13$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart13: String = "feedback="

  /**
   * Index 13 is feedback=, which comes after the separator at index 12.
   */
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$13$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart13
    }
    val tmp0 = stateToStringPart13
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$13\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart13)
      stateToStringPart13 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart13: State<String>? = null

  // String$15$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart15: String = ", "

  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$15$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart15
    }
    val tmp0 = stateToStringPart15
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$15\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart15)
      stateToStringPart15 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart15: State<String>? = null

  // String$16$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart16: String = "linkButtonList="

  /**
   * Index 16 is linkButtonList=, which comes after the separator at index 15.
   */
  @LiveLiteralInfo(key = "String\$16\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$16$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart16
    }
    val tmp0 = stateToStringPart16
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$16\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart16)
      stateToStringPart16 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart16: State<String>? = null

  // String$18$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart18: String = ", "

  @LiveLiteralInfo(key = "String\$18\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$18$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart18
    }
    val tmp0 = stateToStringPart18
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$18\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart18)
      stateToStringPart18 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart18: State<String>? = null

  // String$19$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart19: String = "sources="

  /**
   * Index 19 is sources=, which comes after the separator at index 18.
   */
  @LiveLiteralInfo(key = "String\$19\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$19$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart19
    }
    val tmp0 = stateToStringPart19
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$19\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart19)
      stateToStringPart19 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart19: State<String>? = null

  // String$21$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart21: String = ", "

  @LiveLiteralInfo(key = "String\$21\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$21$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart21
    }
    val tmp0 = stateToStringPart21
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$21\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart21)
      stateToStringPart21 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart21: State<String>? = null

  // String$22$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart22: String = "suggestedResponses="

  /**
   * Index 22 is suggestedResponses=, the last label, followed only by the closing parenthesis at
   * index 24.
   */
  @LiveLiteralInfo(key = "String\$22\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$22$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart22
    }
    val tmp0 = stateToStringPart22
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$22\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart22)
      stateToStringPart22 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart22: State<String>? = null

  // String$24$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart24: String = ")"

  /**
   * Index 24 is the highest index, and its value is the closing parenthesis that ends the text.
   */
  @LiveLiteralInfo(key = "String\$24\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$24$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart24
    }
    val tmp0 = stateToStringPart24
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$24\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart24)
      stateToStringPart24 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart24: State<String>? = null

  // String$3$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart3: String = ", "

  /**
   * Index 3 is the first separator. It falls after id= and before type= at index 4.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$3$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart3
    }
    val tmp0 = stateToStringPart3
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$3\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart3)
      stateToStringPart3 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart3: State<String>? = null

  // String$4$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart4: String = "type="

  /**
   * Index 4 is type=. Its getter follows the same lazy State pattern as every other entry.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$4$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart4
    }
    val tmp0 = stateToStringPart4
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$4\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart4)
      stateToStringPart4 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart4: State<String>? = null

  // String$6$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart6: String = ", "

  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$6$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart6
    }
    val tmp0 = stateToStringPart6
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$6\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart6)
      stateToStringPart6 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart6: State<String>? = null

  // String$7$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart7: String = "values="

  /**
   * Index 7 is values=. It falls between the separators at indices 6 and 9.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$7$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart7
    }
    val tmp0 = stateToStringPart7
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$7\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart7)
      stateToStringPart7 = tmp1
      tmp1
    } else tmp0).value
  }
  private var stateToStringPart7: State<String>? = null

  // String$9$str$fun-toString$class-GenUXJPCWelcomeMessageCollectionAssetData
  private var toStringPart9: String = ", "

  /**
   * Index 9 is the separator before headerInfo=. Its default is ", ", like the six other separator
   * entries.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", offset = -2)
  fun `String$9$str$fun_toString$class_GenUXJPCWelcomeMessageCollectionAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return toStringPart9
    }
    val tmp0 = stateToStringPart9
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("String\$9\$str\$fun-toString\$class-GenUXJPCWelcomeMessageCollectionAssetData", toStringPart9)
      stateToStringPart9 = tmp1
      tmp1
    } else tmp0).value
  }
  /**
   * This last cache, like all the others, starts null and is filled only by its own getter on the
   * first call made while live literals are enabled.
   */
  private var stateToStringPart9: State<String>? = null
}
