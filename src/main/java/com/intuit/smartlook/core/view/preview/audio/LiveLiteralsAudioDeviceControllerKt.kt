/*
 * Serves a fixed set of Boolean, Int, Long and String values through zero-argument getters, each
 * paired with a private default field and a private nullable State cache. While
 * isLiveLiteralsEnabled is false a getter returns its default field directly. Once the flag is
 * true, the first call asks liveLiteral for a State keyed by the getter's key string and seeded
 * with the default, then stores it in the cache field. That call and every later enabled call
 * return the State's value. Getters share no fields with one another, and no call order is
 * required.
 */
package com.intuit.smartlook.core.view.preview.audio

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * OptIn is required because isLiveLiteralsEnabled, liveLiteral and both LiveLiteral annotations
 * are internal Compose runtime API; LiveLiteralFileInfo names the source file whose literals the
 * keys below refer to.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/audio/AudioDeviceController.kt")
object `LiveLiterals$AudioDeviceControllerKt` {
  /**
   * Each private var is both the value its getter returns with live literals off and the seed
   * passed to liveLiteral with them on; the shown code only reads these fields, so editing one
   * changes both results.
   */
  private var `Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = true
  private var `Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = true
  private var `Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`:
      Boolean = true
  private var `Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`:
      Boolean = true
  private var `Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = true
  private var `Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = true
  /**
   * Unlike the six Boolean defaults above, these two start false; entries are kept apart by key
   * string, so getters with equal defaults still end up with separate States.
   */
  private var `Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = false
  private var `Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      Boolean = false
  /**
   * Int defaults of 1, 8 and 0; liveLiteral takes its type from the default, so each one yields a
   * State<Int> that fits its State$Int cache field.
   */
  private var `Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      Int = 1
  private var `Int$class-AudioDeviceController`: Int = 8
  private var `Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`: Int = 0
  /**
   * The one Long entry; its 1000 literal is typed Long, matching both the getter's Long return
   * type and the State<Long> cache declared below.
   */
  private var `Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`:
      Long = 1000
  /**
   * String defaults are returned exactly as written, so the whitespace and brackets inside them
   * are part of the value a caller receives.
   */
  private var `String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`: String =
      "Unknown (AudioDeviceInfo: "
  private var `String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      String = " ("
  private var `String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`: String = ")"
  private var `String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      String = ")"
  /**
   * Cache fields start null; each is set by its own getter the first time that getter runs with
   * live literals enabled while the field is still null, and the shown code never clears it.
   */
  private var `State$Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Boolean>? = null
  private var `State$Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Int>? = null
  private var `State$Int$class-AudioDeviceController`: State<Int>? = null
  private var `State$Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<Int>? = null
  private var `State$Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`:
      State<Long>? = null
  private var `State$String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`:
      State<String>? = null
  private var `State$String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<String>? = null
  private var `State$String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`:
      State<String>? = null
  private var `State$String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`:
      State<String>? = null

  /**
   * Boolean getter defaulting to true. Trace with the flag on: the first call finds the cache
   * null, stores the State built from the key and true, and returns true; a second call finds the
   * cache set and reads state.value without calling liveLiteral.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 5763)
  fun `Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    // With the flag false the cache field is neither read nor written, so a getter that only ever
    // runs disabled leaves its cache null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    // Copying the field into a local lets Kotlin smart-cast it to non-null after the if, which a
    // mutable object property would not allow, and makes the check and the read act on one
    // reference.
    var state = `State$Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      // The \$ escapes stop Kotlin from reading a string template, so the key text matches the
      // annotation key and the method name character for character.
      state = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController`)
      // Storing the State here is what lets later enabled calls skip liveLiteral; without it every
      // call would request the State again.
      `State$Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    // Returns the State's current value, which starts out equal to the default passed in above.
    return state.value
  }

  /**
   * Same lazy pattern and the same true default as the previous getter, but with a different key
   * and cache field, so a State made here never answers the previous getter, and the reverse also
   * holds.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if-1\$else\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 6323)
  fun `Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if-1\$else\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Boolean$arg-1$call-EQEQ$cond$if-1$else$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Boolean getter defaulting to true. If the first calls happen with the flag off and it is
   * turned on later, the next call still finds the cache null and seeds a new State with true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-4\$when\$fun-getReadableType\$class-AudioDeviceController",
      offset = 7047)
  fun `Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`
    }
    var state = `State$Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$cond-4\$when\$fun-getReadableType\$class-AudioDeviceController",
          `Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController`)
      `State$Boolean$branch$when$cond-4$when$fun-getReadableType$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Its key differs from the cond-4 getter's only in the digit, so an edit to either key has to be
   * made in both its annotation and its liveLiteral call to keep the pair matching.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-5\$when\$fun-getReadableType\$class-AudioDeviceController",
      offset = 7173)
  fun `Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`
    }
    var state = `State$Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$cond-5\$when\$fun-getReadableType\$class-AudioDeviceController",
          `Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController`)
      `State$Boolean$branch$when$cond-5$when$fun-getReadableType$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Defaults to true; the state local is reloaded from the cache on every call, so between calls
   * the field, not the local, carries the State forward.
   */
  @LiveLiteralInfo(key = "Boolean\$set-isHandsetAvailable\$else\$if\$branch\$if-1\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 4581)
  fun `Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$set-isHandsetAvailable\$else\$if\$branch\$if-1\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Boolean$set-isHandsetAvailable$else$if$branch$if-1$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Changing the flag between calls only switches which source is read: a State already stored
   * stays in its field and is used again once the flag is back on.
   */
  @LiveLiteralInfo(key = "Boolean\$set-isWiredHeadsetOn\$branch\$if\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 4260)
  fun `Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$set-isWiredHeadsetOn\$branch\$if\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Boolean$set-isWiredHeadsetOn$branch$if$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Defaults to false; callers receive a plain Boolean rather than the State, so they see a new
   * value only by calling the getter again.
   */
  @LiveLiteralInfo(key = "Boolean\$val-isHandsetAvailable\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 3430)
  fun `Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$val-isHandsetAvailable\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Boolean$val-isHandsetAvailable$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Also defaults to false, under its own key, so it builds its own State on its first enabled
   * call, independently of the getter above.
   */
  @LiveLiteralInfo(key = "Boolean\$val-isWiredHeadsetOn\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 3387)
  fun `Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Boolean\$val-isWiredHeadsetOn\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Boolean$val-isWiredHeadsetOn$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Int getter defaulting to 1; with the flag on, state.value is unboxed from the State<Int> and
   * returned as the Int the signature declares.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 5232)
  fun `Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Int$arg-1$call-greater$cond$if$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Getter defaulting to 8, whose key is the shortest in this object; it follows the same two-path
   * pattern as every other getter here.
   */
  @LiveLiteralInfo(key = "Int\$class-AudioDeviceController",
      offset = -1)
  fun `Int$class-AudioDeviceController`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-AudioDeviceController`
    }
    var state = `State$Int$class-AudioDeviceController`
    if (state == null) {
      // liveLiteral's type argument is inferred from the Int default, giving a State<Int> that
      // fits the declared type of the cache field.
      state = liveLiteral("Int\$class-AudioDeviceController", `Int$class-AudioDeviceController`)
      `State$Int$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Defaults to 0; zero is returned as-is when disabled and used as the seed when enabled, since
   * only the cache is null-checked, never the value.
   */
  @LiveLiteralInfo(key = "Int\$val-wiredDeviceCount\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 3692)
  fun `Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Int\$val-wiredDeviceCount\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$Int$val-wiredDeviceCount$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Long getter defaulting to 1000; the same 1000 is returned on the disabled path and seeds the
   * State on the first enabled call, so both paths agree until the State's value changes.
   */
  @LiveLiteralInfo(key = "Long\$arg-0\$call-sleep\$branch\$if\$fun-onReceive\$class-\$no-name-provided\$\$arg-0\$call-\$set-receiver\$\$else\$if\$fun-registerAudioDeviceCallBack\$class-AudioDeviceController",
      offset = 2457)
  fun `Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`():
      Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`
    }
    var state = `State$Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("Long\$arg-0\$call-sleep\$branch\$if\$fun-onReceive\$class-\$no-name-provided\$\$arg-0\$call-\$set-receiver\$\$else\$if\$fun-registerAudioDeviceCallBack\$class-AudioDeviceController",
          `Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController`)
      `State$Long$arg-0$call-sleep$branch$if$fun-onReceive$class-$no-name-provided$$arg-0$call-$set-receiver$$else$if$fun-registerAudioDeviceCallBack$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Returns "Unknown (AudioDeviceInfo: " by default; the text ends with a space and an open
   * bracket, so whatever follows it is joined outside this getter.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$else\$when\$fun-getReadableType\$class-AudioDeviceController",
      offset = 7312)
  fun `String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`
    }
    var state = `State$String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$else\$when\$fun-getReadableType\$class-AudioDeviceController",
          `String$0$str$else$when$fun-getReadableType$class-AudioDeviceController`)
      `State$String$0$str$else$when$fun-getReadableType$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Default " (" with a leading space; on the first enabled call that exact two-character text
   * seeds the State.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-\$init\$\$arg-0\$call-add\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 4822)
  fun `String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$arg-0\$call-\$init\$\$arg-0\$call-add\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$String$1$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Default ")". Disabled, the call returns ")" from the field; enabled, the first call caches a
   * State holding ")" and returns it.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$else\$when\$fun-getReadableType\$class-AudioDeviceController",
      offset = 7343)
  fun `String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`
    }
    var state = `State$String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("String\$2\$str\$else\$when\$fun-getReadableType\$class-AudioDeviceController",
          `String$2$str$else$when$fun-getReadableType$class-AudioDeviceController`)
      `State$String$2$str$else$when$fun-getReadableType$class-AudioDeviceController` = state
    }
    return state.value
  }

  /**
   * Holds the same ")" text as the String$2 getter but under a different key, so the two can
   * return different text once either State changes on its own.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$arg-0\$call-\$init\$\$arg-0\$call-add\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
      offset = 4855)
  fun `String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    }
    var state = `State$String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$arg-0\$call-\$init\$\$arg-0\$call-add\$body\$loop\$branch\$if\$fun-listAudioDevices\$class-AudioDeviceController",
          `String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController`)
      `State$String$3$str$arg-0$call-$init$$arg-0$call-add$body$loop$branch$if$fun-listAudioDevices$class-AudioDeviceController` = state
    }
    return state.value
  }
}
