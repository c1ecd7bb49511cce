/*
 * Keeps one default value per named literal key and hands each value out through an accessor
 * function that can switch to a Compose State supplied by the runtime. Each key has three parts: a
 * private default field, an accessor, and a nullable State cache field. While
 * isLiveLiteralsEnabled is false, an accessor returns its default field directly. Otherwise the
 * first call creates the State with liveLiteral, stores it in the cache field, and every later
 * call returns the State's value. The defaults and caches are the object's only state, and no
 * accessor reads another key's fields.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genosplayerassetsand.player.assets.text

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiteral keys for GenUXJPCTextAsset.kt
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/text/GenUXJPCTextAsset.kt")
internal object `LiveLiterals$GenUXJPCTextAssetKt` {
  /**
   * Default for the first equals branch. With live literals disabled, the matching accessor
   * returns this true as it is; when they are enabled, the value only seeds the State on the first
   * call.
   */
  private var `Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`: Boolean = true
  /**
   * The next three when-branch defaults are false, unlike the first branch and the overall equals
   * default, which are true. Each key keeps its own value even where two defaults match.
   */
  private var `Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`: Boolean = false
  private var `Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`: Boolean = false
  private var `Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`: Boolean = false
  /**
   * Overall equals default, true. It is kept apart from the branch keys so it can be changed on
   * its own.
   */
  private var `Boolean$fun-equals$class-GenUXJPCTextAssetData`: Boolean = true
  /**
   * Int default 0 for the getSpans argument key inside linkify. Its accessor returns it unchanged
   * whenever live literals are off.
   */
  private var `Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`:
      Int = 0
  /**
   * Default 31 for the key that names a times call in hashCode of GenUXJPCTextAssetData. With
   * literals disabled, its accessor returns 31 on every call; once a State exists, a changed State
   * value replaces 31 in later reads.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      Int = 31
  /**
   * Two separate hashCode keys both default to 0. They hold distinct State caches, so a change
   * under one key leaves the other at 0.
   */
  private var `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      Int = 0
  private var `Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      Int = 0
  /**
   * Default 0 for the serializer key. Its annotation gives offset -1, where the equals, hashCode
   * and toString keys use -2.
   */
  private var `Int$class-$serializer$class-GenUXJPCTextAssetData`: Int = 0
  /**
   * The toString pieces are numbered 0, 1, 3, 4 and 6, and slots 2 and 5 have no literal here.
   * Read in key order, the five defaults are "GenUXJPCTextAssetData(", "value=", ", ", "parentId="
   * and ")".
   */
  private var `String$0$str$fun-toString$class-GenUXJPCTextAssetData`: String =
      "GenUXJPCTextAssetData("
  private var `String$1$str$fun-toString$class-GenUXJPCTextAssetData`: String =
      "value="
  private var `String$3$str$fun-toString$class-GenUXJPCTextAssetData`: String =
      ", "
  private var `String$4$str$fun-toString$class-GenUXJPCTextAssetData`: String =
      "parentId="
  private var `String$6$str$fun-toString$class-GenUXJPCTextAssetData`: String =
      ")"
  /**
   * This key and the urlAt key below both default to "URL", but they own separate fields and
   * States. Changing one leaves the other unchanged, so if the two must agree, both keys have to
   * change together.
   */
  private var `String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`:
      String = "URL"
  private var `String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`:
      String = "URL"

  /**
   * The \$ escapes stop string templating, so the key text here is exactly the accessor's
   * backticked name and matches the key passed to liveLiteral below.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`(): Boolean {
    // The flag is checked on every call. If it reads false after a State was cached, the accessor
    // falls back to the default field and ignores the cached State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`
    }
    // The cache is copied into a local so that the null check and the later read use the same
    // reference.
    var tmp0_cache = `State$Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`
    // Null means no enabled call has been made yet for this key, so only that first call creates a
    // State.
    if (tmp0_cache == null) {
      // liveLiteral receives the key and the current default, and the default becomes the State's
      // starting value.
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXJPCTextAssetData",
              `Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`)
      // Once the State is stored, later calls skip liveLiteral, and the default field is no longer
      // read while the flag stays true.
      `State$Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    // A read of a Compose State's value during composition is tracked, so a change to it can
    // recompose code that used this literal.
    return tmp0_cache.value
  }
  /**
   * Starts null and is set only by the accessor above. It is declared after that accessor, but
   * object initialization sets it before any call can reach it.
   */
  private var `State$Boolean$branch$when$fun-equals$class-GenUXJPCTextAssetData`: State<Boolean>? =
      null

  /**
   * Same lookup as the first branch key, for the when-1 branch. Its default, false, is what it
   * returns while literals are off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache = `State$Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXJPCTextAssetData",
              `Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`)
      `State$Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$branch$when-1$fun-equals$class-GenUXJPCTextAssetData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the when-2 branch. It follows the same path: the default while disabled, then a
   * lazily cached State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache = `State$Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXJPCTextAssetData",
              `Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`)
      `State$Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$branch$when-2$fun-equals$class-GenUXJPCTextAssetData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the when-3 branch. With literals disabled, it returns false, the default stored
   * for this key.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache = `State$Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXJPCTextAssetData",
              `Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`)
      `State$Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$branch$when-3$fun-equals$class-GenUXJPCTextAssetData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the overall equals key. Its State is independent of the three branch States.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Boolean$fun-equals$class-GenUXJPCTextAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache = `State$Boolean$fun-equals$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache = liveLiteral("Boolean\$fun-equals\$class-GenUXJPCTextAssetData",
          `Boolean$fun-equals$class-GenUXJPCTextAssetData`)
      `State$Boolean$fun-equals$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$fun-equals$class-GenUXJPCTextAssetData`: State<Boolean>? =
      null

  /**
   * Accessor for the getSpans key in linkify. Unlike the equals keys, its annotation carries a
   * positive offset, 4980.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-getSpans\$val-spans\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-linkify", offset = 4980)
  fun `Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`
    }
    var tmp0_cache =
        `State$Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Int\$arg-0\$call-getSpans\$val-spans\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-linkify",
              `Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`)
      `State$Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$arg-0$call-getSpans$val-spans$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`:
      State<Int>? =
      null

  /**
   * Returns 31 while literals are off. After the first enabled call, the value comes from the
   * cached State instead.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCTextAssetData",
              `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      State<Int>? =
      null

  /**
   * Accessor for the hashCode when-branch argument key, which defaults to 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXJPCTextAssetData",
              `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`)
      `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      State<Int>? =
      null

  /**
   * Accessor for the key naming the when branch of val result in hashCode. Its default is 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXJPCTextAssetData", offset = -2)
  fun `Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXJPCTextAssetData",
              `Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`)
      `State$Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$branch$when$val-result$fun-hashCode$class-GenUXJPCTextAssetData`:
      State<Int>? =
      null

  /**
   * Accessor for the serializer key. It caches a State like the others, even though its default is
   * a plain 0.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXJPCTextAssetData", offset = -1)
  fun `Int$class-$serializer$class-GenUXJPCTextAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-$serializer$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache = `State$Int$class-$serializer$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache = liveLiteral("Int\$class-\$serializer\$class-GenUXJPCTextAssetData",
          `Int$class-$serializer$class-GenUXJPCTextAssetData`)
      `State$Int$class-$serializer$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$class-$serializer$class-GenUXJPCTextAssetData`: State<Int>? =
      null

  /**
   * Returns "GenUXJPCTextAssetData(", the text under toString key 0, while literals are off.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXJPCTextAssetData", offset = -2)
  fun `String$0$str$fun-toString$class-GenUXJPCTextAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$String$0$str$fun-toString$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$0\$str\$fun-toString\$class-GenUXJPCTextAssetData",
              `String$0$str$fun-toString$class-GenUXJPCTextAssetData`)
      `State$String$0$str$fun-toString$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$0$str$fun-toString$class-GenUXJPCTextAssetData`:
      State<String>? =
      null

  /**
   * Accessor for key 1, default "value=".
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXJPCTextAssetData", offset = -2)
  fun `String$1$str$fun-toString$class-GenUXJPCTextAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$String$1$str$fun-toString$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$1\$str\$fun-toString\$class-GenUXJPCTextAssetData",
              `String$1$str$fun-toString$class-GenUXJPCTextAssetData`)
      `State$String$1$str$fun-toString$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$1$str$fun-toString$class-GenUXJPCTextAssetData`:
      State<String>? =
      null

  /**
   * Accessor for key 3, default ", ".
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXJPCTextAssetData", offset = -2)
  fun `String$3$str$fun-toString$class-GenUXJPCTextAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$String$3$str$fun-toString$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$3\$str\$fun-toString\$class-GenUXJPCTextAssetData",
              `String$3$str$fun-toString$class-GenUXJPCTextAssetData`)
      `State$String$3$str$fun-toString$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$3$str$fun-toString$class-GenUXJPCTextAssetData`:
      State<String>? =
      null

  /**
   * Accessor for key 4, default "parentId=".
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXJPCTextAssetData", offset = -2)
  fun `String$4$str$fun-toString$class-GenUXJPCTextAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$String$4$str$fun-toString$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$4\$str\$fun-toString\$class-GenUXJPCTextAssetData",
              `String$4$str$fun-toString$class-GenUXJPCTextAssetData`)
      `State$String$4$str$fun-toString$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$4$str$fun-toString$class-GenUXJPCTextAssetData`:
      State<String>? =
      null

  /**
   * Accessor for key 6, default ")", the last numbered toString piece.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXJPCTextAssetData", offset = -2)
  fun `String$6$str$fun-toString$class-GenUXJPCTextAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-GenUXJPCTextAssetData`
    }
    var tmp0_cache =
        `State$String$6$str$fun-toString$class-GenUXJPCTextAssetData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$6\$str\$fun-toString\$class-GenUXJPCTextAssetData",
              `String$6$str$fun-toString$class-GenUXJPCTextAssetData`)
      `State$String$6$str$fun-toString$class-GenUXJPCTextAssetData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$6$str$fun-toString$class-GenUXJPCTextAssetData`:
      State<String>? =
      null

  /**
   * Accessor for the addStringAnnotation argument inside linkify's loop. Its default is "URL" and
   * its offset is 5300.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-addStringAnnotation\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-linkify", offset = 5300)
  fun `String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`
    }
    var tmp0_cache =
        `State$String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$arg-0\$call-addStringAnnotation\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-linkify",
              `String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`)
      `State$String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$arg-0$call-addStringAnnotation$body$loop$fun-$anonymous$$arg-0$call-buildAnnotatedString$fun-linkify`:
      State<String>? =
      null

  /**
   * Accessor for the getStringAnnotations argument in urlAt. Its default is "URL", and it caches
   * its own State in the field below.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringAnnotations\$\$\$this\$call-forEach\$fun-urlAt", offset = 5513)
  fun `String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`
    }
    var tmp0_cache =
        `State$String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$arg-0\$call-getStringAnnotations\$\$\$this\$call-forEach\$fun-urlAt",
              `String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`)
      `State$String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt` =
          tmp0_cache
    }
    return tmp0_cache.value
  }
  /**
   * The last cache field. Like every State field here, it stays null until its accessor runs with
   * live literals enabled.
   */
  private var `State$String$arg-0$call-getStringAnnotations$$$this$call-forEach$fun-urlAt`:
      State<String>? =
      null
}
