package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the GenUXPlayerPlugin string constants.
// Each accessor returns its constant, or the cached live state value when live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
  // String literals
  private var `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "feedback"
  /**
   * Each initial string serves both paths: it is returned directly while live literals are
   * disabled, and it becomes the starting value of the State when they are enabled. Editing it
   * changes the first result either way.
   */
  private var `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "collection"
  private var `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "source-list"
  private var `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "tile-header"
  private var `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action-chip"
  /**
   * This and the next field belong to mapOf arguments, not to registerAsset's first argument, so
   * their keys carry the to/mapOf path. The key shapes must stay distinct from the registerAsset
   * ones.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "title"
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "subtitle"
  private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
  /**
   * Three fields hold the same "type" text but carry distinct keys (registerAsset_28, _31, _32)
   * and separate State caches. Each can take its own value, so folding them into one accessor
   * would make the three call sites share it.
   */
  private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
  private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
  /**
   * This is the last literal in the file; its key and offset (12860) are the largest in the set.
   */
  private var `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "GenUXPlayerAssetsPlugin"
  // String state objects
  private var `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  /**
   * Every State cache starts null and is filled only by its own accessor, on the first read with
   * live literals enabled.
   */
  private var `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null
  private var `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
    null

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-registerAsset\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 4294
  )
  /**
   * The suppression affects only the naming check on the backtick name; it does not change
   * behavior.
   */
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    // The flag is read on every call, so each read follows its current value. While it is false,
    // liveLiteral is never called and the State cache stays null.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    // The cache is copied into a local because it is a mutable property, and only a local can be
    // smart-cast after the null check. The return below reads the same reference that was checked.
    var tmp0_cached = `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    // The State is built at most once per accessor and reused on every later enabled call. After
    // the first read, the returned text comes from the State, not from the plain field.
    if (tmp0_cached == null) {
      // The key passed here must match the key in the @LiveLiteralInfo above exactly, so change
      // both together. It spells the member name with hyphens where the name has underscores
      // (registerAsset-1 for registerAsset_1). The second argument is the field's current string,
      // which only seeds the State.
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-registerAsset\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      // Storing the State here means the null branch runs only on the first read with live
      // literals enabled.
      `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    // Once cached, this returns whatever the State holds, which may differ from the field's
    // initial string.
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 4423
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 4555
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 4688
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 4804
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 6472
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 6768
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  /**
   * Each \$ keeps a dollar sign literal in the key; an unescaped $ would begin a string template.
   * So "\$\$\$this" is the text $$$this.
   */
  @LiveLiteralInfo(
      key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 10447
  )
  @Suppress("PrivatePropertyName")
  fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11519
  )
  @Suppress("PrivatePropertyName")
  fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11838
  )
  @Suppress("PrivatePropertyName")
  fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-tap\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 12860
  )
  @Suppress("PrivatePropertyName")
  fun `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var tmp0_cached = `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (tmp0_cached == null) {
      tmp0_cached =
          liveLiteral(
              "String\$arg-0\$call-tap\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
              `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          )
      `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
          tmp0_cached
    }
    return tmp0_cached.value
  }
}
