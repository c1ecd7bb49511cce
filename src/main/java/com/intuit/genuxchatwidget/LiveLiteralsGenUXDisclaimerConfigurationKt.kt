/*
 * Supplies the literal values of the disclaimer configuration source (toString text pieces,
 * class-level Ints, equals Booleans and hashCode multipliers) through Compose live literals. Each
 * accessor checks the runtime-wide isLiveLiteralsEnabled flag first. If the flag is off, the
 * accessor returns its fixed default. If it is on, the accessor returns the value of a State that
 * liveLiteral supplies for its string key. Each accessor owns one private nullable cache field,
 * which is filled on its first enabled call and reused afterwards, so liveLiteral runs at most
 * once per key while its cache is set. Callers need no setup and no call order.
 */
package com.intuit.genuxchatwidget

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for GenUXDisclaimerConfiguration.kt: each returns its default literal
// unless live literals are enabled, in which case the value comes from a cached State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXDisclaimerConfiguration.kt")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GenUXDisclaimerConfigurationKt` {
  /**
   * The cache fields are numbered 0 to 26 in the same order as the accessors below. Each field's
   * State type matches its accessor's return type. Null means that no enabled call has yet fetched
   * the State for that key.
   */
  private var _liveLiteralCache0: State<Int>? = null
  /**
   * Fields 1 to 3 back the String pieces keyed under CustomText's toString, and fields 4 to 10
   * back those under TextWithHyperlink's toString.
   */
  private var _liveLiteralCache1: State<String>? = null
  private var _liveLiteralCache2: State<String>? = null
  private var _liveLiteralCache3: State<String>? = null
  private var _liveLiteralCache4: State<String>? = null
  private var _liveLiteralCache5: State<String>? = null
  private var _liveLiteralCache6: State<String>? = null
  private var _liveLiteralCache7: State<String>? = null
  private var _liveLiteralCache8: State<String>? = null
  private var _liveLiteralCache9: State<String>? = null
  private var _liveLiteralCache10: State<String>? = null
  /**
   * Fields 11 to 14 back the class-level Int keys of CustomText, TextWithHyperlink,
   * DefaultDisclaimerText and NoDisclaimer. Each of them defaults to 0, as does field 0 for the
   * outer class.
   */
  private var _liveLiteralCache11: State<Int>? = null
  private var _liveLiteralCache12: State<Int>? = null
  private var _liveLiteralCache13: State<Int>? = null
  private var _liveLiteralCache14: State<Int>? = null
  /**
   * Fields 15 to 24 back the Boolean keys found under the equals functions of CustomText and
   * TextWithHyperlink, and every one of them defaults to true.
   */
  private var _liveLiteralCache15: State<Boolean>? = null
  private var _liveLiteralCache16: State<Boolean>? = null
  private var _liveLiteralCache17: State<Boolean>? = null
  private var _liveLiteralCache18: State<Boolean>? = null
  private var _liveLiteralCache19: State<Boolean>? = null
  private var _liveLiteralCache20: State<Boolean>? = null
  private var _liveLiteralCache21: State<Boolean>? = null
  private var _liveLiteralCache22: State<Boolean>? = null
  private var _liveLiteralCache23: State<Boolean>? = null
  private var _liveLiteralCache24: State<Boolean>? = null
  /**
   * Fields 25 and 26 back the two Int keys under TextWithHyperlink's hashCode, and both default to
   * 31.
   */
  private var _liveLiteralCache25: State<Int>? = null
  private var _liveLiteralCache26: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-GenUXDisclaimerConfiguration", offset = -1)
  @JvmName(name = "Int\$class_GenUXDisclaimerConfiguration")
  fun `Int$class_GenUXDisclaimerConfiguration`(): Int {
    // While live literals are off, the default is returned at once and the cache is neither read
    // nor written. A run with the flag off therefore never calls liveLiteral, and leaves field 0
    // null.
    if (!isLiveLiteralsEnabled) {
      return 0
    }
    // The field is read once into a local, so the null test and the value read act on the same
    // reference.
    val cached = _liveLiteralCache0
    return if (cached == null) {
      // The second argument supplies 0 as this key's default, and the result is the State whose
      // value this accessor reports.
      val state = liveLiteral("Int\$class-GenUXDisclaimerConfiguration", 0)
      // Once the State is stored, later enabled calls skip liveLiteral and take the else branch.
      _liveLiteralCache0 = state
      state.value
    } else {
      // The value is read from the State on every call rather than kept as a plain Int, so a
      // change to the State after the first call shows up in later calls. If the flag is turned
      // off later, the default 0 comes back even though the cache is set.
      cached.value
    }
  }
  /**
   * Uses cache field 1 with the default "CustomText(". The keys under CustomText's toString are
   * numbered 0, 1 and 3, and each key has its own accessor.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$0\$str\$fun_toString\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `String$0$str$fun_toString$class_CustomText$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "CustomText("
    }
    val cached = _liveLiteralCache1
    return if (cached == null) {
      // The default handed to liveLiteral must equal the literal returned in the disabled branch
      // above. Otherwise the text would differ depending on whether live literals are on.
      val state = liveLiteral("String\$0\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", "CustomText(")
      _liveLiteralCache1 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 2 with the default "disclaimerText=". If two accessors were pointed at the
   * same cache field, the one called first would decide the State that both of them return.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$1\$str\$fun_toString\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `String$1$str$fun_toString$class_CustomText$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "disclaimerText="
    }
    val cached = _liveLiteralCache2
    return if (cached == null) {
      val state = liveLiteral("String\$1\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", "disclaimerText=")
      _liveLiteralCache2 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 3 and defaults to a single closing parenthesis, the last String key under
   * CustomText's toString.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$3\$str\$fun_toString\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `String$3$str$fun_toString$class_CustomText$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return ")"
    }
    val cached = _liveLiteralCache3
    return if (cached == null) {
      val state = liveLiteral("String\$3\$str\$fun-toString\$class-CustomText\$class-GenUXDisclaimerConfiguration", ")")
      _liveLiteralCache3 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 4 with the default "TextWithHyperlink(". The TextWithHyperlink toString keys
   * 0, 1, 3, 4, 6, 7 and 9 map in order to cache fields 4 through 10.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$0\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$0$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "TextWithHyperlink("
    }
    val cached = _liveLiteralCache4
    return if (cached == null) {
      val state = liveLiteral("String\$0\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", "TextWithHyperlink(")
      _liveLiteralCache4 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 5 with the default "fullDisclaimerText=".
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$1\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$1$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "fullDisclaimerText="
    }
    val cached = _liveLiteralCache5
    return if (cached == null) {
      val state = liveLiteral("String\$1\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", "fullDisclaimerText=")
      _liveLiteralCache5 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 6 and defaults to a comma followed by a space. Key 6 below has the same
   * default but its own key and cache field 8.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$3\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$3$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return ", "
    }
    val cached = _liveLiteralCache6
    return if (cached == null) {
      // The State is fetched by the full key string, so key 3 and key 6 stay independent even
      // though both default to ", ". A change to this one leaves the other unchanged.
      val state = liveLiteral("String\$3\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", ", ")
      _liveLiteralCache6 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 7 with the default "hyperLinkText=".
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$4\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$4$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "hyperLinkText="
    }
    val cached = _liveLiteralCache7
    return if (cached == null) {
      val state = liveLiteral("String\$4\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", "hyperLinkText=")
      _liveLiteralCache7 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 8 and defaults to ", ", and it is kept apart from field 6 by its distinct
   * key.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$6\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$6$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return ", "
    }
    val cached = _liveLiteralCache8
    return if (cached == null) {
      val state = liveLiteral("String\$6\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", ", ")
      _liveLiteralCache8 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 9 with the default "hyperLinkActionHandler=".
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$7\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$7$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return "hyperLinkActionHandler="
    }
    val cached = _liveLiteralCache9
    return if (cached == null) {
      val state = liveLiteral("String\$7\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", "hyperLinkActionHandler=")
      _liveLiteralCache9 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 10 and defaults to a single closing parenthesis. It is the last String key
   * under TextWithHyperlink's toString, and it is separate from the CustomText key that has the
   * same text.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "String\$9\$str\$fun_toString\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `String$9$str$fun_toString$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return ")"
    }
    val cached = _liveLiteralCache10
    return if (cached == null) {
      val state = liveLiteral("String\$9\$str\$fun-toString\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", ")")
      _liveLiteralCache10 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 11, the class-level Int key for CustomText, which defaults to 0.
   */
  @LiveLiteralInfo(key = "Int\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -1)
  @JvmName(name = "Int\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `Int$class_CustomText$class_GenUXDisclaimerConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return 0
    }
    val cached = _liveLiteralCache11
    return if (cached == null) {
      val state = liveLiteral("Int\$class-CustomText\$class-GenUXDisclaimerConfiguration", 0)
      _liveLiteralCache11 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 12, the class-level Int key for TextWithHyperlink, which defaults to 0.
   */
  @LiveLiteralInfo(key = "Int\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -1)
  @JvmName(name = "Int\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Int$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return 0
    }
    val cached = _liveLiteralCache12
    return if (cached == null) {
      val state = liveLiteral("Int\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", 0)
      _liveLiteralCache12 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 13, the class-level Int key for DefaultDisclaimerText, which defaults to 0.
   */
  @LiveLiteralInfo(key = "Int\$class-DefaultDisclaimerText\$class-GenUXDisclaimerConfiguration", offset = -1)
  @JvmName(name = "Int\$class_DefaultDisclaimerText\$class_GenUXDisclaimerConfiguration")
  fun `Int$class_DefaultDisclaimerText$class_GenUXDisclaimerConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return 0
    }
    val cached = _liveLiteralCache13
    return if (cached == null) {
      val state = liveLiteral("Int\$class-DefaultDisclaimerText\$class-GenUXDisclaimerConfiguration", 0)
      _liveLiteralCache13 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 14, the class-level Int key for NoDisclaimer, which defaults to 0.
   */
  @LiveLiteralInfo(key = "Int\$class-NoDisclaimer\$class-GenUXDisclaimerConfiguration", offset = -1)
  @JvmName(name = "Int\$class_NoDisclaimer\$class_GenUXDisclaimerConfiguration")
  fun `Int$class_NoDisclaimer$class_GenUXDisclaimerConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return 0
    }
    val cached = _liveLiteralCache14
    return if (cached == null) {
      val state = liveLiteral("Int\$class-NoDisclaimer\$class-GenUXDisclaimerConfiguration", 0)
      _liveLiteralCache14 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 15, the Boolean key directly under CustomText's equals, which defaults to
   * true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$fun_equals\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$fun_equals$class_CustomText$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache15
    return if (cached == null) {
      val state = liveLiteral("Boolean\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache15 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 16, the Boolean key for the first when branch in CustomText's equals. Its key
   * has no numeric suffix, while later branches carry -1 and -2.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when\$fun_equals\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when$fun_equals$class_CustomText$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache16
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache16 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 17, the Boolean key directly under TextWithHyperlink's equals, which defaults
   * to true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache17
    return if (cached == null) {
      val state = liveLiteral("Boolean\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache17 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 18, the first when-branch Boolean key in TextWithHyperlink's equals. The
   * branches of that function run from this key through when-4.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache18
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache18 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 19 for CustomText's when-1 branch key. The cache indexes follow accessor
   * order, not branch number, so this key sits between two TextWithHyperlink keys.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_1\$fun_equals\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_1$fun_equals$class_CustomText$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache19
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache19 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 20 for TextWithHyperlink's when-1 branch key, which defaults to true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_1\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_1$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache20
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache20 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 21 for CustomText's when-2 branch key, the last Boolean key named under
   * CustomText.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_2\$fun_equals\$class_CustomText\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_2$fun_equals$class_CustomText$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache21
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-CustomText\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache21 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 22 for TextWithHyperlink's when-2 branch key, which defaults to true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_2\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_2$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache22
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache22 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 23 for TextWithHyperlink's when-3 branch key. Only TextWithHyperlink has keys
   * past when-2.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_3\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_3$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache23
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache23 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 24 for TextWithHyperlink's when-4 branch key, the last Boolean accessor,
   * which defaults to true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Boolean\$branch\$when_4\$fun_equals\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Boolean$branch$when_4$fun_equals$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return true
    }
    val cached = _liveLiteralCache24
    return if (cached == null) {
      val state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", true)
      _liveLiteralCache24 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 25, the Int key for the argument of times that sets result in
   * TextWithHyperlink's hashCode, and it defaults to 31. As such a multiplier, a running result of
   * 2 followed by a next hash of 5 gives 2 * 31 + 5 = 67.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Int\$arg_0\$call_times\$\$this\$call_plus\$set_result\$fun_hashCode\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return 31
    }
    val cached = _liveLiteralCache25
    return if (cached == null) {
      // The default 31 is given to liveLiteral as well, so with live literals on, the multiplier
      // stays 31 until the State's value changes.
      val state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", 31)
      _liveLiteralCache25 = state
      state.value
    } else {
      cached.value
    }
  }
  /**
   * Uses cache field 26, the second multiplier key, whose key differs from field 25's only by the
   * "-1" suffix after set-result. With the default 31, a result of 67 followed by a hash of 1
   * gives 67 * 31 + 1 = 2078.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", offset = -2)
  @JvmName(name = "Int\$arg_0\$call_times\$\$this\$call_plus\$set_result_1\$fun_hashCode\$class_TextWithHyperlink\$class_GenUXDisclaimerConfiguration")
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_TextWithHyperlink$class_GenUXDisclaimerConfiguration`(): Int {
    // With live literals off, both hashCode multipliers are the fixed 31. Hash values are then the
    // same on every call, whatever was cached while the flag was on.
    if (!isLiveLiteralsEnabled) {
      return 31
    }
    val cached = _liveLiteralCache26
    return if (cached == null) {
      val state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TextWithHyperlink\$class-GenUXDisclaimerConfiguration", 31)
      _liveLiteralCache26 = state
      state.value
    } else {
      cached.value
    }
  }
}
