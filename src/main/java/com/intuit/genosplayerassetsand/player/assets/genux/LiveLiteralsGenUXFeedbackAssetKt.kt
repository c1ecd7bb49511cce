/*
 * Holds a fixed set of Boolean, Int and String literals for FeedbackData and FeedbackMetaData, and
 * serves each one through a no-argument getter that has the same name as its backing field. Each
 * getter first checks isLiveLiteralsEnabled. When the flag is off, the getter returns the plain
 * field. When it is on, the getter asks liveLiteral, on first use only, for a State keyed by a
 * string and seeded with the field's value, caches that State in a matching nullable field, and
 * returns the State's current value. Every getter owns one plain field and one State field and
 * touches no other member state, so the getters can be called in any order.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in covers the internal runtime APIs used below: LiveLiteralFileInfo, LiveLiteralInfo,
 * liveLiteral and isLiveLiteralsEnabled. Without it the compiler flags each use of these marked
 * declarations.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/genux/GenUXFeedbackAsset.kt")
object `LiveLiterals$GenUXFeedbackAssetKt` {
  /**
   * Default Boolean results for the numbered equals branches, all false. FeedbackData has when_1
   * to when_5 and FeedbackMetaData has when_1 to when_3. Within this object these plain fields are
   * only read: by their getter when live literals are off, and as the seed passed to liveLiteral
   * when they are on.
   */
  private var `Boolean$branch$when_1$fun_equals$class_FeedbackData`: Boolean = false
  private var `Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_FeedbackData`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_FeedbackData`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`: Boolean = false
  private var `Boolean$branch$when_4$fun_equals$class_FeedbackData`: Boolean = false
  private var `Boolean$branch$when_5$fun_equals$class_FeedbackData`: Boolean = false
  /**
   * Zero-valued Int defaults for the hashCode branch literals of both classes. Each one seeds its
   * State the first time its getter runs with live literals on, and is returned unchanged when
   * they are off.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`: Int = 0
  private var `Int$branch$when$val_result$fun_hashCode$class_FeedbackData`: Int = 0
  private var `Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`: Int = 0
  /**
   * Int defaults of 0 for the serializer literals of FeedbackData and FeedbackMetaData, served by
   * the two serializer getters further down.
   */
  private var `Int$class_$serializer$class_FeedbackData`: Int = 0
  private var `Int$class_$serializer$class_FeedbackMetaData`: Int = 0
  /**
   * Cache slots, one per getter, each holding the State that liveLiteral returned for that
   * getter's key. Every slot starts null and is assigned only inside its own getter, and only on a
   * call made while live literals are enabled. While the flag stays off, a slot stays null for the
   * life of the object.
   */
  private var `State$Boolean$branch$when$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$branch$when$fun_equals$class_FeedbackMetaData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_5$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_FeedbackData`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_FeedbackMetaData`: State<Boolean>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackData`: State<Int>? = null
  private var `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`: State<Int>? = null
  private var `State$Int$class_$serializer$class_FeedbackData`: State<Int>? = null
  private var `State$Int$class_$serializer$class_FeedbackMetaData`: State<Int>? = null
  private var `State$String$0$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$0$str$fun_toString$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$10$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$12$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$7$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$9$str$fun_toString$class_FeedbackData`: State<String>? = null
  private var `State$String$param_accessibility$class_FeedbackMetaData`: State<String>? = null
  private var `State$String$param_alignment$class_FeedbackData`: State<String>? = null
  private var `State$String$param_label$class_FeedbackData`: State<String>? = null
  /**
   * Default strings for the label and alignment parameters of FeedbackData. They are returned
   * directly when live literals are off, or used as the first value of their State when they are
   * on.
   */
  private var `String$param_label$class_FeedbackData`: String = ""
  private var `String$param_alignment$class_FeedbackData`: String = ""
  /**
   * String pieces for FeedbackData's toString, numbered 0, 1, 3, 4, 6, 7, 9, 10 and 12. Joined in
   * index order they read FeedbackData(label=, alignment=, thumbsUp=, thumbsDown=). The three ", "
   * separators are separate fields, so each has its own key and State.
   */
  private var `String$0$str$fun_toString$class_FeedbackData`: String = "FeedbackData("
  private var `String$1$str$fun_toString$class_FeedbackData`: String = "label="
  private var `String$3$str$fun_toString$class_FeedbackData`: String = ", "
  private var `String$4$str$fun_toString$class_FeedbackData`: String = "alignment="
  private var `String$6$str$fun_toString$class_FeedbackData`: String = ", "
  private var `String$7$str$fun_toString$class_FeedbackData`: String = "thumbsUp="
  private var `String$9$str$fun_toString$class_FeedbackData`: String = ", "
  private var `String$10$str$fun_toString$class_FeedbackData`: String = "thumbsDown="
  private var `String$12$str$fun_toString$class_FeedbackData`: String = ")"
  /**
   * Three Int defaults of 31, one for each of the set_result, set_result_1 and set_result_2
   * hashCode literals of FeedbackData. Each seeds its own State, so changing one State leaves the
   * other two at 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`: Int = 31
  /**
   * Both equals defaults for FeedbackData are true, unlike the numbered branch defaults above,
   * which are false.
   */
  private var `Boolean$branch$when$fun_equals$class_FeedbackData`: Boolean = true
  private var `Boolean$fun_equals$class_FeedbackData`: Boolean = true
  /**
   * Default string for the accessibility parameter of FeedbackMetaData.
   */
  private var `String$param_accessibility$class_FeedbackMetaData`: String = ""
  /**
   * toString pieces for FeedbackMetaData. Joined in index order 0, 1, 3, 4, 6 they read
   * FeedbackMetaData(beacon=, accessibility=).
   */
  private var `String$0$str$fun_toString$class_FeedbackMetaData`: String = "FeedbackMetaData("
  private var `String$1$str$fun_toString$class_FeedbackMetaData`: String = "beacon="
  private var `String$3$str$fun_toString$class_FeedbackMetaData`: String = ", "
  private var `String$4$str$fun_toString$class_FeedbackMetaData`: String = "accessibility="
  private var `String$6$str$fun_toString$class_FeedbackMetaData`: String = ")"
  /**
   * The single hashCode multiplier default for FeedbackMetaData, 31, paired with the set_result
   * getter for that class.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`: Int = 31
  /**
   * Both equals defaults for FeedbackMetaData are true.
   */
  private var `Boolean$branch$when$fun_equals$class_FeedbackMetaData`: Boolean = true
  private var `Boolean$fun_equals$class_FeedbackMetaData`: Boolean = true

  /**
   * Serves the when-branch equals literal of FeedbackData. The key in this annotation is the same
   * string passed to liveLiteral below, and it names this getter; the same pairing holds in every
   * getter in the object. Worked trace with live literals on: the first call finds the cache null,
   * creates a State seeded with true, stores it and returns true. The second call skips creation
   * and returns the State's value at that moment.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_FeedbackData`(): Boolean {
    // When live literals are off, the getter returns the stored default and never creates or reads
    // a State. If the flag turns off after a State was cached, this branch still runs first, so
    // any value held in that State is ignored.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_FeedbackData`
    }
    // The cache is copied into a local first. Kotlin cannot smart-cast a mutable property, but it
    // can smart-cast this local to non-null after the null check, which allows the plain
    // state.value read at the end.
    var state = `State$Boolean$branch$when$fun_equals$class_FeedbackData`
    // Null means no State has been requested for this key yet while the flag was on. Once a State
    // is stored, this branch is skipped on every later call.
    if (state == null) {
      // In the key, `${'$'}` inserts a literal dollar sign, so the key reads
      // Boolean$branch$when$fun-equals$class-FeedbackData. It uses hyphens where the getter name
      // uses underscores. The second argument, currently true, becomes the State's starting value.
      state = liveLiteral("Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when$fun_equals$class_FeedbackData`)
      // Storing the State is what makes the creation one-time. Without this line, every call would
      // go back to liveLiteral.
      `State$Boolean$branch$when$fun_equals$class_FeedbackData` = state
    }
    // The result comes from the State, not from the field. A value placed in the State after
    // creation is therefore what callers get, even though the plain field still holds true.
    return state.value
  }

  /**
   * Same lazy pattern for the when-branch equals literal of FeedbackMetaData. It returns true from
   * the field while the flag is off, and the cached State's value once a State exists.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-FeedbackMetaData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_FeedbackMetaData`(): Boolean {
    // The flag check is repeated on every call, not just the first. The getter can switch between
    // field and State from one call to the next if the flag changes.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_FeedbackMetaData`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-FeedbackMetaData",
          `Boolean$branch$when$fun_equals$class_FeedbackMetaData`)
      `State$Boolean$branch$when$fun_equals$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the when_1 equals literal of FeedbackData, seeded from false. The hyphenated key ends
   * in when-1, matching the annotation.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_FeedbackData`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when_1$fun_equals$class_FeedbackData`)
      `State$Boolean$branch$when_1$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when_1 equals literal of FeedbackMetaData. It returns false while live literals are
   * off.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-FeedbackMetaData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`
    }
    // This getter reads and writes only its own when_1 FeedbackMetaData cache slot, so it is
    // independent of the FeedbackData getter above.
    var state = `State$Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-FeedbackMetaData",
          `Boolean$branch$when_1$fun_equals$class_FeedbackMetaData`)
      `State$Boolean$branch$when_1$fun_equals$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the when_2 equals literal of FeedbackData, seeded from false. The State is created on
   * the first enabled call and reused afterwards.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_FeedbackData`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when_2$fun_equals$class_FeedbackData`)
      `State$Boolean$branch$when_2$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when_2 equals literal of FeedbackMetaData, seeded from false.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-FeedbackMetaData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-FeedbackMetaData",
          `Boolean$branch$when_2$fun_equals$class_FeedbackMetaData`)
      `State$Boolean$branch$when_2$fun_equals$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the when_3 equals literal of FeedbackData. It returns false unless the cached State has
   * since been given another value.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_FeedbackData`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when_3$fun_equals$class_FeedbackData`)
      `State$Boolean$branch$when_3$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when_3 equals literal of FeedbackMetaData, seeded from false. This is the
   * highest-numbered branch literal kept for FeedbackMetaData.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-FeedbackMetaData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-FeedbackMetaData",
          `Boolean$branch$when_3$fun_equals$class_FeedbackMetaData`)
      `State$Boolean$branch$when_3$fun_equals$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the when_4 equals literal, which exists only for FeedbackData. Its default is false.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-4${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_FeedbackData`
    }
    var state = `State$Boolean$branch$when_4$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-4${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when_4$fun_equals$class_FeedbackData`)
      `State$Boolean$branch$when_4$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when_5 equals literal of FeedbackData, the last numbered branch kept for that
   * class. It is seeded from false.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-5${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_FeedbackData`
    }
    // If this slot is already non-null, liveLiteral is not called again, so a later change to the
    // plain field does not reach the cached State.
    var state = `State$Boolean$branch$when_5$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-5${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$branch$when_5$fun_equals$class_FeedbackData`)
      `State$Boolean$branch$when_5$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the top-level equals literal of FeedbackData. Its default is true, in contrast to the
   * false branch literals.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}fun-equals${'$'}class-FeedbackData", offset = -2)
  fun `Boolean$fun_equals$class_FeedbackData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_FeedbackData`
    }
    var state = `State$Boolean$fun_equals$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}fun-equals${'$'}class-FeedbackData",
          `Boolean$fun_equals$class_FeedbackData`)
      `State$Boolean$fun_equals$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the top-level equals literal of FeedbackMetaData, default true. The key omits any
   * branch segment: Boolean$fun-equals$class-FeedbackMetaData.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}fun-equals${'$'}class-FeedbackMetaData", offset = -2)
  fun `Boolean$fun_equals$class_FeedbackMetaData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_FeedbackMetaData`
    }
    var state = `State$Boolean$fun_equals$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Boolean${'$'}fun-equals${'$'}class-FeedbackMetaData",
          `Boolean$fun_equals$class_FeedbackMetaData`)
      `State$Boolean$fun_equals$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the first hashCode multiplier of FeedbackData. Trace with the flag off: the getter
   * returns 31 from the field. With the flag on and no State cached: a State seeded with 31 is
   * created, stored and read, giving 31 until that State changes.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the only hashCode multiplier of FeedbackMetaData, default 31. It has its own key and
   * State, apart from the three FeedbackData multipliers.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData",
          `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the set_result_1 multiplier of FeedbackData, default 31. The key differs from the
   * set_result one only by the -1 suffix, so the two never share a State.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the set_result_2 multiplier of FeedbackData, default 31. Changing its State leaves the
   * other two multiplier getters returning their own values.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch addend for set_result in FeedbackData's hashCode. It returns 0 from the
   * field while live literals are off.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData`)
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch addend for set_result in FeedbackMetaData's hashCode, seeded from 0.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData",
          `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData`)
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch addend for set_result_1 of FeedbackData, default 0. The State is
   * created on the first enabled call and cached afterwards.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch addend for set_result_2 of FeedbackData, default 0.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`
    }
    // Like every getter here, this one works on a local copy so that the final read can use the
    // smart-cast non-null State.
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch value for val_result in FeedbackData's hashCode, default 0.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-FeedbackData", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_FeedbackData`
    }
    var state = `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-FeedbackData",
          `Int$branch$when$val_result$fun_hashCode$class_FeedbackData`)
      `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the when-branch value for val_result in FeedbackMetaData's hashCode, default 0.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`
    }
    var state = `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-FeedbackMetaData",
          `Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData`)
      `State$Int$branch$when$val_result$fun_hashCode$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the serializer Int literal for FeedbackData, default 0. It follows the same lazy State
   * pattern as the hashCode getters.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-${'$'}serializer${'$'}class-FeedbackData", offset = -1)
  fun `Int$class_$serializer$class_FeedbackData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_FeedbackData`
    }
    var state = `State$Int$class_$serializer$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("Int${'$'}class-${'$'}serializer${'$'}class-FeedbackData",
          `Int$class_$serializer$class_FeedbackData`)
      `State$Int$class_$serializer$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the serializer Int literal for FeedbackMetaData, default 0, with its own key and cache
   * slot.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-${'$'}serializer${'$'}class-FeedbackMetaData", offset = -1)
  fun `Int$class_$serializer$class_FeedbackMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_FeedbackMetaData`
    }
    var state = `State$Int$class_$serializer$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("Int${'$'}class-${'$'}serializer${'$'}class-FeedbackMetaData",
          `Int$class_$serializer$class_FeedbackMetaData`)
      `State$Int$class_$serializer$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 0 of FeedbackData, default "FeedbackData(". With the flag on, callers
   * get the State's value, which may differ from this field once the State changes.
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$0$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$0$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$0$str$fun_toString$class_FeedbackData`)
      `State$String$0$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 0 of FeedbackMetaData, default "FeedbackMetaData(".
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData", offset = -2)
  fun `String$0$str$fun_toString$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_FeedbackMetaData`
    }
    var state = `State$String$0$str$fun_toString$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData",
          `String$0$str$fun_toString$class_FeedbackMetaData`)
      `State$String$0$str$fun_toString$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 1 of FeedbackData, default "label=".
   */
  @LiveLiteralInfo(key = "String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$1$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$1$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$1$str$fun_toString$class_FeedbackData`)
      `State$String$1$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 1 of FeedbackMetaData, default "beacon=".
   */
  @LiveLiteralInfo(key = "String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData", offset = -2)
  fun `String$1$str$fun_toString$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_FeedbackMetaData`
    }
    var state = `State$String$1$str$fun_toString$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData",
          `String$1$str$fun_toString$class_FeedbackMetaData`)
      `State$String$1$str$fun_toString$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 10 of FeedbackData, default "thumbsDown=". Getters are laid out with
   * keys in text order, so piece 10 sorts before piece 3.
   */
  @LiveLiteralInfo(key = "String${'$'}10${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$10$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$10$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}10${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$10$str$fun_toString$class_FeedbackData`)
      `State$String$10$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 12 of FeedbackData, default ")", the last piece in index order.
   */
  @LiveLiteralInfo(key = "String${'$'}12${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$12$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$12$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}12${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$12$str$fun_toString$class_FeedbackData`)
      `State$String$12$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 3 of FeedbackData, default ", ". It has its own State, separate from
   * pieces 6 and 9, which hold the same default text.
   */
  @LiveLiteralInfo(key = "String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$3$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$3$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$3$str$fun_toString$class_FeedbackData`)
      `State$String$3$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 3 of FeedbackMetaData, default ", ".
   */
  @LiveLiteralInfo(key = "String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData", offset = -2)
  fun `String$3$str$fun_toString$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_FeedbackMetaData`
    }
    var state = `State$String$3$str$fun_toString$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData",
          `String$3$str$fun_toString$class_FeedbackMetaData`)
      `State$String$3$str$fun_toString$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 4 of FeedbackData, default "alignment=".
   */
  @LiveLiteralInfo(key = "String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$4$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$4$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$4$str$fun_toString$class_FeedbackData`)
      `State$String$4$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 4 of FeedbackMetaData, default "accessibility=".
   */
  @LiveLiteralInfo(key = "String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData", offset = -2)
  fun `String$4$str$fun_toString$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_FeedbackMetaData`
    }
    var state = `State$String$4$str$fun_toString$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData",
          `String$4$str$fun_toString$class_FeedbackMetaData`)
      `State$String$4$str$fun_toString$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 6 of FeedbackData, the second ", " separator.
   */
  @LiveLiteralInfo(key = "String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$6$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$6$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$6$str$fun_toString$class_FeedbackData`)
      `State$String$6$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 6 of FeedbackMetaData, default ")", which closes that class's text.
   */
  @LiveLiteralInfo(key = "String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData", offset = -2)
  fun `String$6$str$fun_toString$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_FeedbackMetaData`
    }
    var state = `State$String$6$str$fun_toString$class_FeedbackMetaData`
    if (state == null) {
      state = liveLiteral("String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-FeedbackMetaData",
          `String$6$str$fun_toString$class_FeedbackMetaData`)
      `State$String$6$str$fun_toString$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 7 of FeedbackData, default "thumbsUp=".
   */
  @LiveLiteralInfo(key = "String${'$'}7${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$7$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$7$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}7${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$7$str$fun_toString$class_FeedbackData`)
      `State$String$7$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves toString piece 9 of FeedbackData, the third ", " separator.
   */
  @LiveLiteralInfo(key = "String${'$'}9${'$'}str${'$'}fun-toString${'$'}class-FeedbackData", offset = -2)
  fun `String$9$str$fun_toString$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_FeedbackData`
    }
    var state = `State$String$9$str$fun_toString$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}9${'$'}str${'$'}fun-toString${'$'}class-FeedbackData",
          `String$9$str$fun_toString$class_FeedbackData`)
      `State$String$9$str$fun_toString$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the default for FeedbackMetaData's accessibility parameter. With the flag off it
   * returns the field as is. With the flag on, the first call seeds a State from that field and
   * later calls return the State's value.
   */
  @LiveLiteralInfo(key = "String${'$'}param-accessibility${'$'}class-FeedbackMetaData", offset = 773)
  fun `String$param_accessibility$class_FeedbackMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_accessibility$class_FeedbackMetaData`
    }
    var state = `State$String$param_accessibility$class_FeedbackMetaData`
    if (state == null) {
      // The key here has a param segment, String$param-accessibility$class-FeedbackMetaData,
      // instead of a fun segment.
      state = liveLiteral("String${'$'}param-accessibility${'$'}class-FeedbackMetaData",
          `String$param_accessibility$class_FeedbackMetaData`)
      `State$String$param_accessibility$class_FeedbackMetaData` = state
    }
    return state.value
  }

  /**
   * Serves the default for FeedbackData's alignment parameter, following the same field-or-State
   * choice.
   */
  @LiveLiteralInfo(key = "String${'$'}param-alignment${'$'}class-FeedbackData", offset = 562)
  fun `String$param_alignment$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_alignment$class_FeedbackData`
    }
    var state = `State$String$param_alignment$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}param-alignment${'$'}class-FeedbackData",
          `String$param_alignment$class_FeedbackData`)
      `State$String$param_alignment$class_FeedbackData` = state
    }
    return state.value
  }

  /**
   * Serves the default for FeedbackData's label parameter, the last getter in the object. Like the
   * others, it creates its State at most once per enabled run and stores it in its own slot.
   */
  @LiveLiteralInfo(key = "String${'$'}param-label${'$'}class-FeedbackData", offset = 529)
  fun `String$param_label$class_FeedbackData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_label$class_FeedbackData`
    }
    var state = `State$String$param_label$class_FeedbackData`
    if (state == null) {
      state = liveLiteral("String${'$'}param-label${'$'}class-FeedbackData",
          `String$param_label$class_FeedbackData`)
      `State$String$param_label$class_FeedbackData` = state
    }
    // The value comes from the cached State, so a change made to that State after creation shows
    // up on the next call while the flag stays on.
    return state.value
  }
}
