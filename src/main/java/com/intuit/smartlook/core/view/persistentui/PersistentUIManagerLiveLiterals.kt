/*
 * Supplies twenty-five literal values for keys ending in class-PersistentUIManager: sixteen
 * Booleans, one Int and eight Strings. Each getter returns its private default while
 * isLiveLiteralsEnabled is false. Otherwise it reads its nullable State field, on a miss asks
 * liveLiteral for a State under the getter's key seeded with that same default, stores it, and
 * returns the State's current value. Default fields, State fields and getters pair one to one, and
 * only a getter writes its own State field, so after the first enabled call each later call reuses
 * the stored State.
 */
package com.intuit.smartlook.core.view.persistentui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Being an object, it keeps one set of fields for the whole process, so a State cached by any
 * caller is the one every later call to that getter returns.
 */
@OptIn(ComposeCompilerApi::class, InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/persistentui/PersistentUIManager.kt")
internal object `LiveLiterals$PersistentUIManagerKt` {
  // Literal default values
  private var presenceFlagDefault: Boolean = true

  /**
   * removeViewFlagDefault and dismissFlagDefault are the only false Boolean defaults; the other
   * fourteen are true. Pointing a caller at the wrong Boolean getter can therefore change what it
   * reads without any error.
   */
  private var removeViewFlagDefault: Boolean = false

  private var dismissFlagDefault: Boolean = false

  private var showViewFlagDefault: Boolean = true

  /**
   * Seeds the only Boolean key that contains call-setMeetingActive rather than
   * set-mIsPUIAddedToParentView or a when branch.
   */
  private var joinMeetingActiveFlagDefault: Boolean = true

  /**
   * The number in meetingStateFlag1Default through meetingStateFlag11Default appears in no key. By
   * the getters that read them, flags 1 to 9 go with the keys holding nine down to one cond
   * segment, each ending in cond-1. Flags 10 and 11 go with the two keys holding two and one cond
   * segment and no cond-1.
   */
  private var meetingStateFlag1Default: Boolean = true

  private var meetingStateFlag2Default: Boolean = true

  private var meetingStateFlag3Default: Boolean = true

  private var meetingStateFlag4Default: Boolean = true

  private var meetingStateFlag5Default: Boolean = true

  private var meetingStateFlag6Default: Boolean = true

  private var meetingStateFlag7Default: Boolean = true

  private var meetingStateFlag8Default: Boolean = true

  private var meetingStateFlag9Default: Boolean = true

  private var meetingStateFlag10Default: Boolean = true

  private var meetingStateFlag11Default: Boolean = true

  /**
   * Seed and disabled-path result for the only Int getter here. It is separate from the Int getter
   * in the receiver's object, which starts at 0, because each object has its own fields and keys.
   */
  private var defaultIntDefault: Int = 8

  /**
   * String defaults come back exactly as written, trailing spaces and colons included; the getters
   * neither trim nor join them.
   */
  private var initLogDefault: String = "init PUI Manager : "

  private var activityChangeLogDefault: String = "showPersistentUI : onActivityChange"

  private var presenceEmissionLogDefault: String = "Collect presence emission : "

  private var presenceReceivedLogDefault: String = "showPUI : Presence received :"

  private var nullConversationLogDefault: String = "showPUI : Null conversationId received"

  /**
   * Read only by the getter whose key contains call-initMeetingConfiguration, both when live
   * literals are off and as that key's seed.
   */
  private var initConfigDefaultDefault: String = ""

  private var meetingStateLogDefault: String = "mMeetingState = "

  private var joinLogDefault: String = "join meeting triggered"

  // Live literal states, created on first access
  private var `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`: State<Boolean>? = null

  /**
   * Cache for the removePersistentUIView key. It stays null while live literals are off, so
   * nothing here creates a State on the disabled path.
   */
  private var `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-removePersistentUIView$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-dismissViewAndCleanUp$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-showPersistentUIView$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$arg-0$call-setMeetingActive$fun-onJoinButtonClicked$class-PersistentUIManager`: State<Boolean>? = null

  /**
   * These eleven keys differ only in how many cond segments they hold, and they must stay
   * distinct. liveLiteral hands back the State already held for a key, so two getters sharing one
   * key would share one value.
   */
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  private var `Boolean$branch$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<Boolean>? = null

  /**
   * The single State<Int> field, seeded from defaultIntDefault, 8. Its key text differs from every
   * Boolean and String key, so it never shares a State with them.
   */
  private var `Int$class-PersistentUIManager`: State<Int>? = null

  private var `String$0$str$arg-1$call-log$class-PersistentUIManager`: State<String>? = null

  private var `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`: State<String>? = null

  private var `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`: State<String>? = null

  /**
   * Its key differs from the one above only by call-log-1 in place of call-log, which is enough to
   * give it a separate State.
   */
  private var `String$0$str$arg-1$call-log-1$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`: State<String>? = null

  private var `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`: State<String>? = null

  /**
   * Cache for the one key under configureActivityChangeObserver. Like every cache here it is
   * private, so only its getter can fill it.
   */
  private var `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-observeForever$fun-configureActivityChangeObserver$class-PersistentUIManager`: State<String>? = null

  private var `String$arg-1$call-log$fun-onJoinButtonClicked$class-PersistentUIManager`: State<String>? = null

  /**
   * Last of the eight String caches. Its key must match its getter's two copies character for
   * character, or the getter fills this field with a State for a different key.
   */
  private var `String$branch$when$arg-0$call-initMeetingConfiguration$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`: State<String>? = null

  /**
   * Default true. With live literals on and no value set for the key, the first call stores a
   * State holding true and returns true. Every later call returns that State's current value,
   * which stays true until something sets a new value under this key.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager", offset = 3828)
  fun `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`():
          Boolean {
    // The flag is tested before the cache, so switching live literals off makes this return
    // presenceFlagDefault again even after a State has been stored.
    if (!isLiveLiteralsEnabled) {
      return presenceFlagDefault
    }
    // Reading the field into a local lets Kotlin smart-cast it after the null check; the store
    // below is what lets later calls skip liveLiteral.
    var state = `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager",
                      presenceFlagDefault)
      `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default false. Trace with live literals on: the first call finds the field null, calls
   * liveLiteral with false, stores the State and returns false. A second call finds the field set,
   * skips liveLiteral and returns the State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$branch\$if\$fun-removePersistentUIView\$class-PersistentUIManager", offset = 7271)
  fun `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-removePersistentUIView$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return removeViewFlagDefault
    }
    var state = `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-removePersistentUIView$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$branch\$if\$fun-removePersistentUIView\$class-PersistentUIManager",
                      removeViewFlagDefault)
      `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-removePersistentUIView$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default false. Its key lacks the branch$if segment and names dismissViewAndCleanUp instead of
   * removePersistentUIView, so it keeps a State of its own even though both getters seed false.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$fun-dismissViewAndCleanUp\$class-PersistentUIManager", offset = 7731)
  fun `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-dismissViewAndCleanUp$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return dismissFlagDefault
    }
    // A State created by this getter is never shared with the removePersistentUIView getter, since
    // each one reads and writes only its own field.
    var state = `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-dismissViewAndCleanUp$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$fun-dismissViewAndCleanUp\$class-PersistentUIManager",
                      dismissFlagDefault)
      `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-dismissViewAndCleanUp$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true. Of the four keys containing set-mIsPUIAddedToParentView, this one and the
   * configureUserPresenceObserver one seed true, while the removePersistentUIView and
   * dismissViewAndCleanUp ones seed false.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$fun-showPersistentUIView\$class-PersistentUIManager", offset = 7025)
  fun `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-showPersistentUIView$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return showViewFlagDefault
    }
    var state = `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-showPersistentUIView$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$arg-0\$call-\$set-mIsPUIAddedToParentView\$\$fun-showPersistentUIView\$class-PersistentUIManager",
                      showViewFlagDefault)
      `Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-showPersistentUIView$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true. The default is read only when the State is created, so once a State exists for
   * this key, its value rather than joinMeetingActiveFlagDefault decides what an enabled call
   * returns.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setMeetingActive\$fun-onJoinButtonClicked\$class-PersistentUIManager", offset = 7975)
  fun `Boolean$arg-0$call-setMeetingActive$fun-onJoinButtonClicked$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return joinMeetingActiveFlagDefault
    }
    // On first enabled use, liveLiteral receives joinMeetingActiveFlagDefault, true, as the
    // starting value for this key.
    var state = `Boolean$arg-0$call-setMeetingActive$fun-onJoinButtonClicked$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$arg-0\$call-setMeetingActive\$fun-onJoinButtonClicked\$class-PersistentUIManager",
                      joinMeetingActiveFlagDefault)
      `Boolean$arg-0$call-setMeetingActive$fun-onJoinButtonClicked$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Flag 1 getter, default true, key with nine cond segments. While live literals are off it
   * returns true and never touches its State field.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4873)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag1Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    // No code here resets a State field to null, so in sequential calls this branch runs at most
    // once per field.
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag1Default)
      // Without this store, each enabled call would ask liveLiteral again instead of reusing the
      // cached State.
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4928)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag2Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag2Default)
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true. Worked case with live literals on: the first call seeds the State with true and
   * returns true. If the key's value is later set to false, this getter returns false while
   * meetingStateFlag3Default still holds true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4987)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag3Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag3Default)
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with six cond segments. The body matches flags 1 to 3 apart from the default
   * field and key, so a change to the caching steps has to be made in each copy.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5040)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag4Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag4Default)
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with five cond segments, returned unchanged while live literals are off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5093)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag5Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag5Default)
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with four cond segments. The getter takes no parameters and has no effect
   * beyond filling its own State field.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5141)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag6Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag6Default)
      `Boolean$branch$when$cond$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with three cond segments. Like every getter here, it reads only its own two
   * fields and the shared flag.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5192)
  fun `Boolean$branch$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag7Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag7Default)
      `Boolean$branch$when$cond$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with two cond segments, the second being cond-1.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5261)
  fun `Boolean$branch$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag8Default
    }
    // Holds the State for the flag 8 key once created; it is reused on every later enabled call.
    var state = `Boolean$branch$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag8Default)
      `Boolean$branch$when$cond$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true, key with a single cond-1 segment, the shortest of the nine cond-1 keys.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 5310)
  fun `Boolean$branch$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag9Default
    }
    var state = `Boolean$branch$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag9Default)
      `Boolean$branch$when$cond-1$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true. This key has two cond segments and no cond-1, unlike the nine keys above, so it
   * resolves to a State separate from all of them.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4550)
  fun `Boolean$branch$when$cond$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag10Default
    }
    var state = `Boolean$branch$when$cond$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag10Default)
      `Boolean$branch$when$cond$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default true. Its key has one cond segment and no cond-1, and it differs from the flag 9 key
   * only by cond in place of cond-1.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4596)
  fun `Boolean$branch$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          Boolean {
    if (!isLiveLiteralsEnabled) {
      return meetingStateFlag11Default
    }
    var state = `Boolean$branch$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Boolean\$branch\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateFlag11Default)
      `Boolean$branch$when$cond$when$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * The only Int getter here. It returns 8 while live literals are off; when they are on, the
   * first call seeds a State<Int> with 8 and later calls return that State's current value.
   */
  @LiveLiteralInfo(key = "Int\$class-PersistentUIManager", offset = -1)
  fun `Int$class-PersistentUIManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return defaultIntDefault
    }
    // The cache steps are the same as in the Boolean getters; only the value type and the seed
    // differ.
    var state = `Int$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("Int\$class-PersistentUIManager", defaultIntDefault)
      `Int$class-PersistentUIManager` = state
    }
    // Returns an Int read from State<Int>; with no value set for the key, this is 8.
    return state.value
  }

  /**
   * Default "init PUI Manager : " with its trailing space. Its key names only the class and no
   * function segment, unlike every other String key here.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$class-PersistentUIManager", offset = 1922)
  fun `String$0$str$arg-1$call-log$class-PersistentUIManager`(): String {
    if (!isLiveLiteralsEnabled) {
      // With live literals off, the text comes straight from initLogDefault and no State is
      // created.
      return initLogDefault
    }
    var state = `String$0$str$arg-1$call-log$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("String\$0\$str\$arg-1\$call-log\$class-PersistentUIManager",
                      initLogDefault)
      `String$0$str$arg-1$call-log$class-PersistentUIManager` = state
    }
    return state.value
  }

  /**
   * Default "mMeetingState = " with a trailing space. Its key sits under
   * configureMeetingStateOberver, the same function segment as the eleven Boolean flag keys.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager", offset = 4474)
  fun `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`():
          String {
    if (!isLiveLiteralsEnabled) {
      return meetingStateLogDefault
    }
    var state = `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`
    // On the first enabled call the field is null, so a State seeded with "mMeetingState = " is
    // created and stored; later calls return its value without calling liveLiteral.
    if (state == null) {
      state =
              liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateOberver\$class-PersistentUIManager",
                      meetingStateLogDefault)
      `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default "Collect presence emission : ". This getter and the next share every key segment
   * except call-log versus call-log-1.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager", offset = 2804)
  fun `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`():
          String {
    if (!isLiveLiteralsEnabled) {
      return presenceEmissionLogDefault
    }
    var state = `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager",
                      presenceEmissionLogDefault)
      `String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default "showPUI : Presence received :", which ends in a colon with no trailing space, unlike
   * the emission text.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log-1\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager", offset = 2952)
  fun `String$0$str$arg-1$call-log-1$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`():
          String {
    if (!isLiveLiteralsEnabled) {
      return presenceReceivedLogDefault
    }
    var state = `String$0$str$arg-1$call-log-1$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("String\$0\$str\$arg-1\$call-log-1\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager",
                      presenceReceivedLogDefault)
      `String$0$str$arg-1$call-log-1$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default "showPUI : Null conversationId received". It is seeded and returned like the others,
   * with no formatting applied.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager", offset = 3148)
  fun `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`():
          String {
    if (!isLiveLiteralsEnabled) {
      return nullConversationLogDefault
    }
    var state = `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`
    // A State stored here lasts for the life of the process, because the object lives that long
    // and nothing clears the field.
    if (state == null) {
      state =
              liveLiteral("String\$arg-1\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager",
                      nullConversationLogDefault)
      `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default "showPersistentUI : onActivityChange". This is the only key here containing
   * observeForever and configureActivityChangeObserver.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureActivityChangeObserver\$class-PersistentUIManager", offset = 2490)
  fun `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-observeForever$fun-configureActivityChangeObserver$class-PersistentUIManager`():
          String {
    if (!isLiveLiteralsEnabled) {
      return activityChangeLogDefault
    }
    var state = `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-observeForever$fun-configureActivityChangeObserver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("String\$arg-1\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureActivityChangeObserver\$class-PersistentUIManager",
                      activityChangeLogDefault)
      `String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-observeForever$fun-configureActivityChangeObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Default "join meeting triggered". Its key shares the onJoinButtonClicked segment with the
   * setMeetingActive Boolean getter, but it has a separate String State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$fun-onJoinButtonClicked\$class-PersistentUIManager", offset = 7902)
  fun `String$arg-1$call-log$fun-onJoinButtonClicked$class-PersistentUIManager`(): String {
    if (!isLiveLiteralsEnabled) {
      return joinLogDefault
    }
    var state = `String$arg-1$call-log$fun-onJoinButtonClicked$class-PersistentUIManager`
    if (state == null) {
      // Seeded with "join meeting triggered"; the Boolean getter for the same function is seeded
      // with true and keeps its own State.
      state =
              liveLiteral("String\$arg-1\$call-log\$fun-onJoinButtonClicked\$class-PersistentUIManager",
                      joinLogDefault)
      `String$arg-1$call-log$fun-onJoinButtonClicked$class-PersistentUIManager` =
              state
    }
    return state.value
  }

  /**
   * Reads initConfigDefaultDefault on both paths. The State created here is typed State<String>,
   * matching the other String getters.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-initMeetingConfiguration\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager", offset = 3401)
  fun `String$branch$when$arg-0$call-initMeetingConfiguration$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`():
          String {
    // Checked first, so turning live literals off after a State exists returns
    // initConfigDefaultDefault rather than the State's value.
    if (!isLiveLiteralsEnabled) {
      return initConfigDefaultDefault
    }
    var state = `String$branch$when$arg-0$call-initMeetingConfiguration$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`
    if (state == null) {
      state =
              liveLiteral("String\$branch\$when\$arg-0\$call-initMeetingConfiguration\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureUserPresenceObserver\$class-PersistentUIManager",
                      initConfigDefaultDefault)
      `String$branch$when$arg-0$call-initMeetingConfiguration$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager` =
              state
    }
    return state.value
  }
}
