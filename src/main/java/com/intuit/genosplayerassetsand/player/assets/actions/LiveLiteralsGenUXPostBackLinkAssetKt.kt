/*
 * Holds nine default strings, seven default booleans and eight default ints, and gives each one a
 * getter that returns either that plain default or a value read from a Compose runtime State. Each
 * getter first checks isLiveLiteralsEnabled, and when it is off it returns the private default
 * field and touches nothing else. When it is on, the first call passes the getter's key and the
 * default to liveLiteral and caches the returned State in a matching nullable field. Every later
 * call then reads that State's value. A default field, its getter, its key string and its State
 * field are tied together only by name, so all four must be changed together.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The OptIn to InternalComposeApi lets this object use the runtime's live-literal annotations and
 * its isLiveLiteralsEnabled and liveLiteral functions. Because the object is internal, only its
 * own module can reach the getters.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/actions/GenUXPostBackLinkAsset.kt")
internal object `LiveLiterals$GenUXPostBackLinkAssetKt` {
  /**
   * This is the default for the serializer key. It is returned unchanged while live literals are
   * off, and it seeds that key's State on the first call made while they are on. Nothing in this
   * object assigns it again after initialization, so later changes show up only through the cached
   * State.
   */
  private var `Int$class-$serializer$class-GenUXPostBackLinkAssetData`: Int = 0
  /**
   * Read in key-number order (0, 1, 3, 4, 6, 7, 9, 10, 12), the toString fragments are
   * "GenUXPostBackLinkAssetData(", "label=", ", ", "metaData=", ", ", "value=", ", ", "parentId="
   * and ")". Numbers 2, 5, 8 and 11 have no entry in this object.
   */
  private var `String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`: String =
      "GenUXPostBackLinkAssetData("
  private
      /**
       * This is the default for key 1. When live literals are off, its getter returns exactly
       * "label=".
       */
      var `String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = "label="
  private
      /**
       * This is the default for key 10. It is declared ahead of key 3 here, but declaration order
       * has no effect because each getter reads only its own field.
       */
      var `String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = "parentId="
  private
      /**
       * This is the closing fragment, key 12. It is the highest-numbered string key in this
       * object.
       */
      var `String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = ")"
  private
      /**
       * It holds the same ", " text as keys 6 and 9, but each of the three is seeded and cached
       * under its own key and its own State field. A value held for one key therefore does not
       * feed the other two.
       */
      var `String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = ", "
  private
      /**
       * This is the default for key 4. Editing the text here changes only what the getter returns
       * while live literals are off, and the seed it passes the first time they are on.
       */
      var `String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = "metaData="
  private
      /**
       * This is the second of the three ", " defaults, under key 6.
       */
      var `String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = ", "
  private
      /**
       * This is the default for key 7. It is read only through its getter, because the field is
       * private.
       */
      var `String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = "value="
  private
      /**
       * This is the third ", " default, under key 9.
       */
      var `String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`: String = ", "
  private
      /**
       * Of the seven boolean defaults, the plain branch key and the equals key start true, and
       * branch keys 1 to 5 start false.
       */
      var `Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = true
  private
      /**
       * This is the only boolean key here without a branch segment in its name. Its default is
       * true.
       */
      var `Boolean$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = true
  private
      /**
       * Branch keys 1 through 5 all default to false, and each has its own getter and State field.
       */
      var `Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = false
  private
      var `Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = false
  private
      var `Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = false
  private
      var `Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = false
  private
      var `Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`: Boolean = false
  private
      /**
       * This is the default for the val-result branch key. It starts at 0, like the three
       * set-result branch keys below.
       */
      var `Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`: Int = 0
  private
      /**
       * This defaults to 31. The set-result, set-result-1 and set-result-2 call-times keys each
       * hold 31, and each is paired with a branch key holding 0.
       */
      var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 31
  private
      /**
       * This defaults to 0 and is paired by name with the set-result call-times key above.
       */
      var `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 0
  private
      /**
       * This is the set-result-1 call-times default, 31. It is cached separately from the
       * set-result and set-result-2 keys.
       */
      var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 31
  private
      /**
       * This is the set-result-1 branch default, 0.
       */
      var `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 0
  private
      /**
       * This is the set-result-2 call-times default, 31.
       */
      var `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 31
  private
      /**
       * This is the set-result-2 branch default, 0. It is the last of the eight int defaults.
       */
      var `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`:
      Int = 0
  /**
   * The key in LiveLiteralInfo is written with escaped dollar signs so Kotlin keeps each "$" as
   * text instead of reading "$branch" as a template. The key must match the string passed to
   * liveLiteral character for character.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    // This fast path runs while live literals are off. No State is created or read, so the result
    // is always the field's default, here true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    // The cache is copied into a local so the null check and the later read use one value.
    var state = `State$Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`
    // A null cache means no earlier call has run while live literals were on. The State fields all
    // start as null.
    if (state == null) {
      // liveLiteral receives this getter's key and the current default. Traced example: on the
      // first enabled call, the key and true go in, and the State that comes back is stored.
      state =
          liveLiteral(
              "Boolean\$branch\$when\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`)
      // Caching the State means liveLiteral is reached at most once per successful first call for
      // this key. Later calls skip straight to the read.
      `State$Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    // The value is read from the State rather than the field, so it can differ from the default
    // once the State holds something else.
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    // If the flag goes back to false after a State was cached, this branch is taken again. The
    // getter then returns the field's default and ignores the cached State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$fun-equals$class-GenUXPostBackLinkAssetData`
    // For this key the seed is true, taken from the boolean default declared earlier.
    if (state == null) {
      state =
          liveLiteral(
              "Boolean\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    // While live literals are off, this getter returns false, its field's default.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The seed here is false. On the first enabled call, the key for branch 1 and false are
      // passed to liveLiteral.
      state =
          liveLiteral(
              "Boolean\$branch\$when-1\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    // This returns the State's current value, which starts from the false seed.
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // This follows the same create-once pattern as the other branch keys, with its own State
      // field for branch 2.
      state =
          liveLiteral(
              "Boolean\$branch\$when-2\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The branch 3 State is created on the first enabled call and then reused.
      state =
          liveLiteral(
              "Boolean\$branch\$when-3\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The branch 4 seed is false.
      state =
          liveLiteral(
              "Boolean\$branch\$when-4\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The branch 5 seed is false. This is the last of the seven boolean getters.
      state =
          liveLiteral(
              "Boolean\$branch\$when-5\$fun-equals\$class-GenUXPostBackLinkAssetData",
              `Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`)
      `State$Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`(): Int {
    // While live literals are off, the val-result branch getter returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // For this key, the int seed passed to liveLiteral is 0.
      state =
          liveLiteral(
              "Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // While live literals are off, this returns 31.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // On the first enabled call, liveLiteral gets this key and 31. The State it returns is
      // stored in the matching field.
      state =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // This returns 0 while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The seed passed here is 0.
      state =
          liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // This returns 31 while live literals are off. It reads the set-result-1 field, not the
    // set-result field.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key string names set-result-1. Pairing it with the set-result default would seed the
      // wrong State.
      state =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // This returns 0 while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The set-result-1 branch seed is 0.
      state =
          liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // This returns 31 while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // On the first enabled call, this seeds the set-result-2 call-times State with 31.
      state =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`():
      Int {
    // This returns 0 while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The set-result-2 branch seed is 0.
      state =
          liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXPostBackLinkAssetData",
              `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`)
      `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  /**
   * This key's LiveLiteralInfo carries offset -1, while every other key in this object carries -2.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXPostBackLinkAssetData", offset = -1)
  fun `Int$class-$serializer$class-GenUXPostBackLinkAssetData`(): Int {
    // This returns 0 while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Int$class-$serializer$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$Int$class-$serializer$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The serializer key's State is seeded with 0.
      state =
          liveLiteral(
              "Int\$class-\$serializer\$class-GenUXPostBackLinkAssetData",
              `Int$class-$serializer$class-GenUXPostBackLinkAssetData`)
      `State$Int$class-$serializer$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // While live literals are off, this returns "GenUXPostBackLinkAssetData(".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The first enabled call seeds the State for key 0 with the opening fragment.
      state =
          liveLiteral(
              "String\$0\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$0$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns "label=" while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The first enabled call passes this key and "label=" to liveLiteral.
      state =
          liveLiteral(
              "String\$1\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$1$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns ", " while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key 3 State is seeded with ", " and cached apart from keys 6 and 9.
      state =
          liveLiteral(
              "String\$3\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$3$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns "metaData=" while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key 4 seed is "metaData=".
      state =
          liveLiteral(
              "String\$4\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$4$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns ", " while live literals are off, the same text as keys 3 and 9.
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      state =
          liveLiteral(
              "String\$6\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$6$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns "value=" while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key 7 seed is "value=".
      state =
          liveLiteral(
              "String\$7\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$7$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns ", " while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      state =
          liveLiteral(
              "String\$9\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$9$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns "parentId=" while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key 10 seed is "parentId=".
      state =
          liveLiteral(
              "String\$10\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$10$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-GenUXPostBackLinkAssetData", offset = -2)
  fun `String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`(): String {
    // This returns ")" while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`
    }
    var state = `State$String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`
    if (state == null) {
      // The key 12 seed is ")". This is the last of the nine string getters.
      state =
          liveLiteral(
              "String\$12\$str\$fun-toString\$class-GenUXPostBackLinkAssetData",
              `String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`)
      `State$String$12$str$fun-toString$class-GenUXPostBackLinkAssetData` = state
    }
    return state.value
  }
  /**
   * These are the State caches, one for each getter. Each starts as null and is set only inside
   * its own getter on the first call made while live literals are on.
   */
  private var `State$Boolean$branch$when$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-1$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-2$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-3$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-4$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-5$fun-equals$class-GenUXPostBackLinkAssetData`: State<Boolean>? = null
  /**
   * These are the int caches, eight in all, each matched by name to one int getter and its
   * default.
   */
  private var `State$Int$branch$when$val-result$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  /**
   * This is the cache for the serializer key, the only one whose LiveLiteralInfo offset is -1.
   */
  private var `State$Int$class-$serializer$class-GenUXPostBackLinkAssetData`: State<Int>? = null
  /**
   * These are the string caches, nine in all, one for each toString fragment key.
   */
  private var `State$String$0$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$1$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$3$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$4$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$6$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$7$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$9$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  private var `State$String$10$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
  /**
   * This is the cache for key 12. Like every other State field, it is never cleared once it has
   * been set.
   */
  private var `State$String$12$str$fun-toString$class-GenUXPostBackLinkAssetData`: State<String>? = null
}
