/*
 * Supplies the constant values of the audio menu Compose view through getters on one singleton
 * object: the three preview entries, the addHeader typography numbers, the two fixed pieces of a
 * click log message and a class-level Int. Each value has three parts: a private var holding its
 * default, a getter tagged with @LiveLiteralInfo, and a nullable State cache declared at the end
 * of the object. When isLiveLiteralsEnabled is false, a getter returns the default var and touches
 * nothing else. When it is true, the first call registers the default with liveLiteral under the
 * getter's key and stores the returned State; every later call reads that State's value. The
 * getters share no fields with each other, so they may be called in any order and any number of
 * times.
 */
package com.intuit.smartlook.core.view.audiomenu.view.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/audiomenu/view/compose/AudioMenuComposeView.kt")
object `LiveLiterals$AudioMenuComposeViewKt` {
  /**
   * Default label of the first preview entry. It is returned directly whenever live literals are
   * off, and it is the initial value handed to liveLiteral when they are on. Nothing in this
   * object assigns to it after initialisation.
   */
  private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "Bluetooth device"

  /**
   * The key here and the string passed to liveLiteral below must stay identical character for
   * character. The State is registered under the runtime string, while the annotation is what
   * describes this getter. Offset 3285 locates the literal in the named source file; the other two
   * arguments of the same entry follow at 3305 and 3313.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3285)
  fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    // Fast path: with live literals switched off, the getter reads only the default var. It never
    // creates a State, and the cache field stays null.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    // Copying the nullable var into a local lets Kotlin smart-cast tmp0 to a non-null State after
    // the check below; a mutable property cannot be smart-cast.
    var tmp0 = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    // The cache is null only until the first call that reaches this point. After that the stored
    // State is reused and liveLiteral is not called again.
    if (tmp0 == null) {
      // liveLiteral returns a State registered under the key and seeded with the default
      // "Bluetooth device". Through that State the Compose runtime can swap in a new value while
      // the app runs.
      tmp0 = liveLiteral("String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      // Storing the State is what keeps later calls off the liveLiteral path; without this step
      // every call would repeat the registration lookup.
      `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    // Returns the current live value, for example "Bluetooth device" until the runtime updates
    // this key to another string, after which that string is returned. Because this is a State
    // read, a composable that calls the getter is recomposed when the value changes.
    return tmp0.value
  }

  /**
   * Second argument of the first preview entry's constructor call, default "type1". Its getter
   * follows the same disabled path and cached path as the label getter above.
   */
  private var `String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "type1"

  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3305)
  fun `String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      // This string must equal the annotation key at offset 3305; a mismatch would leave the
      // getter reading a State registered under a different key from the one its annotation
      // declares.
      tmp0 = liveLiteral("String\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Third argument of the first preview entry, a Boolean. Of the three entries, only this one
   * defaults to true; the second and third hold false.
   */
  private var `Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3313)
  fun `Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    // With live literals off this returns true; with them on, it returns whatever Boolean the
    // State currently holds.
    return tmp0.value
  }

  /**
   * Label of the second preview entry, "Speaker". The $1 segment of the name marks index 1 of the
   * listOf vararg; the getters for indices 0, 1 and 2 differ only in that segment, their keys,
   * their offsets and their defaults.
   */
  private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "Speaker"

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3375)
  fun `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      // The first call with live literals on seeds this key with "Speaker"; later calls skip this
      // branch because the cache is filled.
      tmp0 = liveLiteral("String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Second argument of the second entry, default "type2". Its offset, 3386, comes after the
   * label's 3375, in step with the order of the arguments in the source.
   */
  private var `String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "type2"

  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3386)
  fun `String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Flag of the second entry, false by default like the third entry's flag.
   */
  private var `Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3394)
  fun `Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      // Registers false under this entry's own key, so changing this flag at runtime leaves the
      // first entry's true value untouched.
      tmp0 = liveLiteral("Boolean\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Label of the third preview entry, "Headset", at index 2 of the listOf vararg as the $2 segment
   * shows.
   */
  private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "Headset"

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3457)
  fun `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Second argument of the third entry, default "type3". The three entries carry type1, type2 and
   * type3 in list order.
   */
  private var `String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "type3"

  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3468)
  fun `String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-2\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Flag of the third entry, default false. The flags of the three entries default to true, false
   * and false, in that order.
   */
  private var `Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3476)
  fun `Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-3\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-0\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    // Returns false until the runtime changes the value stored under this key.
    return tmp0.value
  }

  /**
   * Font size for the header typography built in addHeader. The key's get-sp segment shows that
   * this Int is the receiver of an sp conversion, so the default produces 14 sp.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`: Int = 14

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView", offset = 2352)
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`(): Int {
    // When live literals are off, this getter returns the plain Int 14 without creating a State.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView",
              `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`)
      `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Font weight for the same header typography, passed as the first argument of a constructor
   * call; the default is 400.
   */
  private var `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`: Int = 400

  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView", offset = 2399)
  fun `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView",
              `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`)
      `State$Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Line height for the header typography, also turned into sp. With the defaults the header gets
   * 14 sp text on a 20 sp line.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`: Int = 20

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp4_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView", offset = 2480)
  fun `Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp4_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-addHeader\$class-AudioMenuComposeView",
              `Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`)
      `State$Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView` = tmp0
    }
    // Only the Int is live here; any sp conversion happens at the call site each time the getter's
    // result is used.
    return tmp0.value
  }

  /**
   * First constant piece (index 0) of the string template printed by the preview's onItemClick
   * handler.
   */
  private var `String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = "Audio menu: "

  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-println\$fun-onItemClick\$class-\$no-name-provided\$\$arg-1\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3623)
  fun `String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$0\$str\$arg-0\$call-println\$fun-onItemClick\$class-\$no-name-provided\$\$arg-1\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Third constant piece (index 2) of the same template. Template piece 1 lies between the two
   * pieces, so with the defaults a value X prints as "Audio menu: X clicked".
   */
  private var `String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: String = " clicked"

  @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-println\$fun-onItemClick\$class-\$no-name-provided\$\$arg-1\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView", offset = 3648)
  fun `String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    }
    var tmp0 = `State$String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$2\$str\$arg-0\$call-println\$fun-onItemClick\$class-\$no-name-provided\$\$arg-1\$call-AudioMenu\$fun-AudioMenuComposePreview\$class-AudioMenuComposeView",
              `String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`)
      `State$String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Class-level Int for AudioMenuComposeView, default 0.
   */
  private var `Int$class_AudioMenuComposeView`: Int = 0

  /**
   * Its offset is -1, unlike every other literal in this object, which all carry positive offsets
   * in the thousands.
   */
  @LiveLiteralInfo(key = "Int\$class-AudioMenuComposeView", offset = -1)
  fun `Int$class_AudioMenuComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_AudioMenuComposeView`
    }
    var tmp0 = `State$Int$class_AudioMenuComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$class-AudioMenuComposeView", `Int$class_AudioMenuComposeView`)
      `State$Int$class_AudioMenuComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * One State cache per getter above, all null until their getter first runs with live literals
   * enabled. These fields are declared after the getters, which is fine: object properties are
   * initialised when the object is first accessed, before any getter can run.
   */
  private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  private var `State$String$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  /**
   * Boolean caches for the three entry flags. Each is written only by the getter whose name it
   * shares after the State$ prefix.
   */
  private var `State$Boolean$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`:
      State<Boolean>? = null
  private var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  private var `State$String$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  private var `State$Boolean$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`:
      State<Boolean>? = null
  private var `State$String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  private var `State$String$arg_2$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`: State<String>? = null
  private var `State$Boolean$arg_3$call_$init$$2$vararg$arg_0$call_listOf$arg_0$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`:
      State<Boolean>? = null
  /**
   * Int caches for the addHeader typography. State<Int> holds the plain numbers 14, 400 and 20,
   * not sp values.
   */
  private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`:
      State<Int>? = null
  private var `State$Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`:
      State<Int>? = null
  private var `State$Int$$$this$call_$get_sp$$val_tmp4_lineHeight$arg_1$call_$init$$val_typography$fun_addHeader$class_AudioMenuComposeView`:
      State<Int>? = null
  /**
   * Caches for the two log-message pieces; they are filled separately, so one piece can be live
   * while the other has never been read.
   */
  private var `State$String$0$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`:
      State<String>? = null
  private var `State$String$2$str$arg_0$call_println$fun_onItemClick$class_$no_name_provided$$arg_1$call_AudioMenu$fun_AudioMenuComposePreview$class_AudioMenuComposeView`:
      State<String>? = null
  /**
   * Cache for the class-level Int. Like every other cache, it is written only by its own getter.
   */
  private var `State$Int$class_AudioMenuComposeView`: State<Int>? = null
}
