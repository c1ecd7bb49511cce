/*
 * Declares, as one Compose interface of read-only Color properties, the whole palette a theme has
 * to supply. Raw hue scales come first, then colors named for roles: text, links, icons, ui,
 * containers, actions, inputs, dividers, code, data, messages, logos and page backgrounds. Every
 * property is abstract, so an implementation must provide all of them. Code that reads through
 * this interface sees the same names whichever implementation it is given. No property has a
 * default or is derived from another, so each value is only what the implementation returns.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Adding a member is a breaking change for every implementation, because an interface val with no
 * getter has no default. Give it a default getter here if existing implementations must keep
 * compiling. An implementation may override any of these vals with a stored value, a computed
 * getter or a var.
 */
public interface ColorTokens {
  /**
   * Eight hue families, teal, orange, red, green, blue, pink, purple and yellow, each get five
   * steps listed from 500 down to 100. Blue alone has an extra member, blueTint, outside that
   * numbering. The numbers are only names, so nothing ties blue300 to blue400 unless the
   * implementation does.
   */
  public val teal500: Color

  public val teal400: Color

  public val teal300: Color

  public val teal200: Color

  public val teal100: Color

  public val orange500: Color

  public val orange400: Color

  public val orange300: Color

  public val orange200: Color

  public val orange100: Color

  public val red500: Color

  public val red400: Color

  public val red300: Color

  public val red200: Color

  public val red100: Color

  public val green500: Color

  public val green400: Color

  public val green300: Color

  public val green200: Color

  public val green100: Color

  public val blue500: Color

  public val blue400: Color

  public val blue300: Color

  public val blue200: Color

  public val blue100: Color

  public val blueTint: Color

  public val pink500: Color

  public val pink400: Color

  public val pink300: Color

  public val pink200: Color

  public val pink100: Color

  public val purple500: Color

  public val purple400: Color

  public val purple300: Color

  public val purple200: Color

  public val purple100: Color

  public val yellow500: Color

  public val yellow400: Color

  public val yellow300: Color

  public val yellow200: Color

  public val yellow100: Color

  /**
   * The gray scale runs in the same descending order but has nine steps, 900 to 100, so it is the
   * only one of these hue scales with steps above 500.
   */
  public val gray900: Color

  public val gray800: Color

  public val gray700: Color

  public val gray600: Color

  public val gray500: Color

  public val gray400: Color

  public val gray300: Color

  public val gray200: Color

  public val gray100: Color

  /**
   * Single colors with no scale. The overlay here and containerOverlay further down are separate
   * members, so an implementation may return different values for them.
   */
  public val black: Color

  public val white: Color

  public val shadow: Color

  public val overlay: Color

  /**
   * Three indicator colors, for selection, focus and progress. They are separate from the focus
   * variants in the ui, action and input groups, each of which has its own value.
   */
  public val selectionIndicator: Color

  public val focusIndicator: Color

  public val progressIndicator: Color

  /**
   * Nine text roles. textInverse and textComplementary are distinct members, as are iconInverse
   * and iconComplementary below, so each pair can differ.
   */
  public val textPrimary: Color

  public val textSecondary: Color

  public val textTertiary: Color

  public val textQuaternary: Color

  public val textComplementary: Color

  public val textInverse: Color

  public val textDisabled: Color

  public val textHighlight: Color

  public val textAccent: Color

  /**
   * Link text has five states: base, hover, active, visited and focus. Link backgrounds and the
   * complementary link text have only a base and a visited value, so a hover or focus on those has
   * no member of its own.
   */
  public val linkText: Color

  public val linkTextHover: Color

  public val linkTextActive: Color

  public val linkTextVisited: Color

  public val linkTextFocus: Color

  public val linkBackground: Color

  public val linkBackgroundVisited: Color

  public val linkTextComplementary: Color

  public val linkTextComplementaryVisited: Color

  /**
   * Five icon roles matching part of the text roles; there is no tertiary, highlight or accent
   * icon color.
   */
  public val iconInverse: Color

  public val iconPrimary: Color

  public val iconSecondary: Color

  public val iconComplementary: Color

  public val iconDisabled: Color

  /**
   * Eleven named families, agave through pepper, are listed by step rather than by family. Each
   * block holds the same eleven names in the same order at one step, starting at 0 and rising by
   * 10, so kiwi70 sits in the 70 block. Adding a family means adding one member to every step
   * block. Unlike the hue scales above, these steps ascend.
   */
  public val agave0: Color

  public val blueberry0: Color

  public val dragonfruit0: Color

  public val eggplant0: Color

  public val honey0: Color

  public val kiwi0: Color

  public val olive0: Color

  public val persimmon0: Color

  public val spearmint0: Color

  public val watermelon0: Color

  public val pepper0: Color

  public val agave10: Color

  public val blueberry10: Color

  public val dragonfruit10: Color

  public val eggplant10: Color

  public val honey10: Color

  public val kiwi10: Color

  public val olive10: Color

  public val persimmon10: Color

  public val spearmint10: Color

  public val watermelon10: Color

  public val pepper10: Color

  public val agave20: Color

  public val blueberry20: Color

  public val dragonfruit20: Color

  public val eggplant20: Color

  public val honey20: Color

  public val kiwi20: Color

  public val olive20: Color

  public val persimmon20: Color

  public val spearmint20: Color

  public val watermelon20: Color

  public val pepper20: Color

  public val agave30: Color

  public val blueberry30: Color

  public val dragonfruit30: Color

  public val eggplant30: Color

  public val honey30: Color

  public val kiwi30: Color

  public val olive30: Color

  public val persimmon30: Color

  public val spearmint30: Color

  public val watermelon30: Color

  public val pepper30: Color

  public val agave40: Color

  public val blueberry40: Color

  public val dragonfruit40: Color

  public val eggplant40: Color

  public val honey40: Color

  public val kiwi40: Color

  public val olive40: Color

  public val persimmon40: Color

  public val spearmint40: Color

  public val watermelon40: Color

  public val pepper40: Color

  public val agave50: Color

  public val blueberry50: Color

  public val dragonfruit50: Color

  public val eggplant50: Color

  public val honey50: Color

  public val kiwi50: Color

  public val olive50: Color

  public val persimmon50: Color

  public val spearmint50: Color

  public val watermelon50: Color

  public val pepper50: Color

  public val agave60: Color

  public val blueberry60: Color

  public val dragonfruit60: Color

  public val eggplant60: Color

  public val honey60: Color

  public val kiwi60: Color

  public val olive60: Color

  public val persimmon60: Color

  public val spearmint60: Color

  public val watermelon60: Color

  public val pepper60: Color

  public val agave70: Color

  public val blueberry70: Color

  public val dragonfruit70: Color

  public val eggplant70: Color

  public val honey70: Color

  public val kiwi70: Color

  public val olive70: Color

  public val persimmon70: Color

  public val spearmint70: Color

  public val watermelon70: Color

  public val pepper70: Color

  public val agave80: Color

  public val blueberry80: Color

  public val dragonfruit80: Color

  public val eggplant80: Color

  public val honey80: Color

  public val kiwi80: Color

  public val olive80: Color

  public val persimmon80: Color

  public val spearmint80: Color

  public val watermelon80: Color

  public val pepper80: Color

  public val agave90: Color

  public val blueberry90: Color

  public val dragonfruit90: Color

  public val eggplant90: Color

  public val honey90: Color

  public val kiwi90: Color

  public val olive90: Color

  public val persimmon90: Color

  public val spearmint90: Color

  public val watermelon90: Color

  public val pepper90: Color

  public val agave100: Color

  public val blueberry100: Color

  public val dragonfruit100: Color

  public val eggplant100: Color

  public val honey100: Color

  public val kiwi100: Color

  public val olive100: Color

  public val persimmon100: Color

  public val spearmint100: Color

  public val watermelon100: Color

  public val pepper100: Color

  /**
   * From step 100 on, ten more families, cardamom through wintermint, join the eleven, so the 100,
   * 110 and 120 blocks each hold twenty-one members. These ten have no steps below 100.
   */
  public val cardamom100: Color

  public val fig100: Color

  public val ice100: Color

  public val kale100: Color

  public val basil100: Color

  public val nutmeg100: Color

  public val plum100: Color

  public val skin100: Color

  public val tofu100: Color

  public val wintermint100: Color

  public val agave110: Color

  public val blueberry110: Color

  public val dragonfruit110: Color

  public val eggplant110: Color

  public val honey110: Color

  public val kiwi110: Color

  public val olive110: Color

  public val persimmon110: Color

  public val spearmint110: Color

  public val watermelon110: Color

  public val pepper110: Color

  public val cardamom110: Color

  public val fig110: Color

  public val ice110: Color

  public val kale110: Color

  public val basil110: Color

  public val nutmeg110: Color

  public val plum110: Color

  public val skin110: Color

  public val tofu110: Color

  public val wintermint110: Color

  public val agave120: Color

  public val blueberry120: Color

  public val dragonfruit120: Color

  public val eggplant120: Color

  public val honey120: Color

  public val kiwi120: Color

  public val olive120: Color

  public val persimmon120: Color

  public val spearmint120: Color

  public val watermelon120: Color

  public val pepper120: Color

  public val cardamom120: Color

  public val fig120: Color

  public val ice120: Color

  public val kale120: Color

  public val basil120: Color

  public val nutmeg120: Color

  public val plum120: Color

  public val skin120: Color

  public val tofu120: Color

  public val wintermint120: Color

  /**
   * Only two families go past 120: pepper gets one more step, 130, and skin runs on to 190. That
   * makes skin the longest of the late-starting families, with ten steps from 100 to 190.
   */
  public val pepper130: Color

  public val skin130: Color

  public val skin140: Color

  public val skin150: Color

  public val skin160: Color

  public val skin170: Color

  public val skin180: Color

  public val skin190: Color

  /**
   * Status and emphasis colors with uneven states. uiPositive and uiInfo have no variants;
   * negative and attention have hover and active but no focus. Primary through neutral add focus,
   * and only neutral has selected. uiBeta, uiNew and uiDiscover are single values.
   */
  public val uiPositive: Color

  public val uiNegative: Color

  public val uiNegativeHover: Color

  public val uiNegativeActive: Color

  public val uiAttention: Color

  public val uiAttentionHover: Color

  public val uiAttentionActive: Color

  public val uiInfo: Color

  public val uiPrimary: Color

  public val uiPrimaryHover: Color

  public val uiPrimaryActive: Color

  public val uiPrimaryFocus: Color

  public val uiSecondary: Color

  public val uiSecondaryHover: Color

  public val uiSecondaryActive: Color

  public val uiSecondaryFocus: Color

  public val uiTertiary: Color

  public val uiTertiaryHover: Color

  public val uiTertiaryActive: Color

  public val uiTertiaryFocus: Color

  public val uiNeutral: Color

  public val uiNeutralHover: Color

  public val uiNeutralActive: Color

  public val uiNeutralFocus: Color

  public val uiNeutralSelected: Color

  public val uiBeta: Color

  public val uiNew: Color

  public val uiDiscover: Color

  /**
   * Container backgrounds and borders use the same names: info, negative, attention, positive,
   * primary, accent, secondary, tertiary and complementary. Only the accent background has hover,
   * active, selected and focus variants. containerOverlay belongs to neither set.
   */
  public val containerOverlay: Color

  public val containerBackgroundInfo: Color

  public val containerBackgroundNegative: Color

  public val containerBackgroundAttention: Color

  public val containerBackgroundPositive: Color

  public val containerBackgroundPrimary: Color

  public val containerBackgroundAccent: Color

  public val containerBackgroundAccentHover: Color

  public val containerBackgroundAccentActive: Color

  public val containerBackgroundAccentSelected: Color

  public val containerBackgroundAccentFocus: Color

  public val containerBackgroundSecondary: Color

  public val containerBackgroundTertiary: Color

  public val containerBackgroundComplementary: Color

  public val containerBorderInfo: Color

  public val containerBorderNegative: Color

  public val containerBorderAttention: Color

  public val containerBorderPositive: Color

  public val containerBorderPrimary: Color

  public val containerBorderAccent: Color

  public val containerBorderSecondary: Color

  public val containerBorderTertiary: Color

  public val containerBorderComplementary: Color

  /**
   * Five action kinds, passive, standard, negative, complementary and special use, each get a
   * solid set and a subtle set, both with hover, active and focus. Only passive and complementary
   * add a border member, so an outlined standard action has no matching border color here.
   */
  public val actionPassive: Color

  public val actionPassiveHover: Color

  public val actionPassiveActive: Color

  public val actionPassiveFocus: Color

  public val actionPassiveBorder: Color

  public val actionPassiveSubtle: Color

  public val actionPassiveSubtleHover: Color

  public val actionPassiveSubtleActive: Color

  public val actionPassiveSubtleFocus: Color

  public val actionStandard: Color

  public val actionStandardHover: Color

  public val actionStandardActive: Color

  public val actionStandardFocus: Color

  public val actionStandardSubtle: Color

  public val actionStandardSubtleHover: Color

  public val actionStandardSubtleActive: Color

  public val actionStandardSubtleFocus: Color

  public val actionNegative: Color

  public val actionNegativeHover: Color

  public val actionNegativeActive: Color

  public val actionNegativeFocus: Color

  public val actionNegativeSubtle: Color

  public val actionNegativeSubtleHover: Color

  public val actionNegativeSubtleActive: Color

  public val actionNegativeSubtleFocus: Color

  public val actionComplementary: Color

  public val actionComplementaryHover: Color

  public val actionComplementaryActive: Color

  public val actionComplementaryFocus: Color

  public val actionComplementaryBorder: Color

  public val actionComplementarySubtle: Color

  public val actionComplementarySubtleHover: Color

  public val actionComplementarySubtleActive: Color

  public val actionComplementarySubtleFocus: Color

  public val actionSpecialUse: Color

  public val actionSpecialUseHover: Color

  public val actionSpecialUseActive: Color

  public val actionSpecialUseFocus: Color

  public val actionSpecialUseSubtle: Color

  public val actionSpecialUseSubtleHover: Color

  public val actionSpecialUseSubtleActive: Color

  public val actionSpecialUseSubtleFocus: Color

  /**
   * Primary, secondary and tertiary input backgrounds and borders each carry hover, focus and
   * active, and only the primary background adds selected. Disabled, readonly, error and warning
   * each have a background and a border. Only the backgrounds add a focus variant, and only for
   * error and warning.
   */
  public val inputLabel: Color

  public val inputPlaceholder: Color

  public val inputPlaceholderDisabled: Color

  public val inputBackgroundPrimary: Color

  public val inputBackgroundPrimaryHover: Color

  public val inputBackgroundPrimaryFocus: Color

  public val inputBackgroundPrimaryActive: Color

  public val inputBackgroundPrimarySelected: Color

  public val inputBackgroundSecondary: Color

  public val inputBackgroundSecondaryHover: Color

  public val inputBackgroundSecondaryFocus: Color

  public val inputBackgroundSecondaryActive: Color

  public val inputBackgroundTertiary: Color

  public val inputBackgroundTertiaryHover: Color

  public val inputBackgroundTertiaryFocus: Color

  public val inputBackgroundTertiaryActive: Color

  public val inputBackgroundDisabled: Color

  public val inputBackgroundReadonly: Color

  public val inputBackgroundError: Color

  public val inputBackgroundErrorFocus: Color

  /**
   * Member order has no effect on lookup or on implementations, so this focus variant coming
   * before its base warning value needs no matching order anywhere else.
   */
  public val inputBackgroundWarningFocus: Color

  public val inputBackgroundWarning: Color

  public val inputBorderPrimary: Color

  public val inputBorderPrimaryHover: Color

  public val inputBorderPrimaryFocus: Color

  public val inputBorderPrimaryActive: Color

  public val inputBorderSecondary: Color

  public val inputBorderSecondaryHover: Color

  public val inputBorderSecondaryFocus: Color

  public val inputBorderSecondaryActive: Color

  public val inputBorderTertiary: Color

  public val inputBorderTertiaryHover: Color

  public val inputBorderTertiaryFocus: Color

  public val inputBorderTertiaryActive: Color

  public val inputBorderDisabled: Color

  public val inputBorderReadonly: Color

  public val inputBorderError: Color

  public val inputBorderWarning: Color

  /**
   * Dividers have three ranks and tracks two; neither group has state variants.
   */
  public val dividerPrimary: Color

  public val dividerSecondary: Color

  public val dividerTertiary: Color

  public val trackPrimary: Color

  public val trackSecondary: Color

  /**
   * Fifteen colors named after source-code elements: one for each kind of element, three numbered
   * variable colors, and one each for line highlight and line number.
   */
  public val codeBoolean: Color

  public val codeAttribute: Color

  public val codeComment: Color

  public val codeKeyword: Color

  public val codeNumber: Color

  public val codeOperator: Color

  public val codeText: Color

  public val codeString: Color

  public val codeType: Color

  public val codeVariable1: Color

  public val codeVariable2: Color

  public val codeVariable3: Color

  public val codeLineHighlight: Color

  public val codeLineNumber: Color

  public val codeQualifier: Color

  /**
   * Seven data roles, each a base value plus steps 100 to 400 listed in ascending order, the
   * reverse of the hue scales at the top. The base has no number, so dataPositive and
   * dataPositive100 are separate members that an implementation may set alike or apart.
   */
  public val dataNeutral: Color

  public val dataNeutral100: Color

  public val dataNeutral200: Color

  public val dataNeutral300: Color

  public val dataNeutral400: Color

  public val dataPositive: Color

  public val dataPositive100: Color

  public val dataPositive200: Color

  public val dataPositive300: Color

  public val dataPositive400: Color

  public val dataNegative: Color

  public val dataNegative100: Color

  public val dataNegative200: Color

  public val dataNegative300: Color

  public val dataNegative400: Color

  public val dataAttention: Color

  public val dataAttention100: Color

  public val dataAttention200: Color

  public val dataAttention300: Color

  public val dataAttention400: Color

  public val dataPrimary: Color

  public val dataPrimary100: Color

  public val dataPrimary200: Color

  public val dataPrimary300: Color

  public val dataPrimary400: Color

  public val dataSecondary: Color

  public val dataSecondary100: Color

  public val dataSecondary200: Color

  public val dataSecondary300: Color

  public val dataSecondary400: Color

  public val dataTertiary: Color

  public val dataTertiary100: Color

  public val dataTertiary200: Color

  public val dataTertiary300: Color

  public val dataTertiary400: Color

  /**
   * Ten category colors numbered from 1, not 0. A caller indexing by a zero-based position has to
   * add one, so position 0 maps to dataCategory1 and position 9 to dataCategory10.
   */
  public val dataCategory1: Color

  public val dataCategory2: Color

  public val dataCategory3: Color

  public val dataCategory4: Color

  public val dataCategory5: Color

  public val dataCategory6: Color

  public val dataCategory7: Color

  public val dataCategory8: Color

  public val dataCategory9: Color

  public val dataCategory10: Color

  /**
   * Sent and received messages each get a background and a text color: four members in a
   * two-by-two grid.
   */
  public val messageBackgroundReceived: Color

  public val messageBackgroundSent: Color

  public val messageTextReceived: Color

  public val messageTextSent: Color

  /**
   * Six logo colors, one per logo, with no state variants.
   */
  public val logoIntuit: Color

  public val logoCreditkarma: Color

  public val logoMailchimp: Color

  public val logoMint: Color

  public val logoQuickbooks: Color

  public val logoTurbotax: Color

  /**
   * Four page background colors: accent plus primary, secondary and tertiary, the same ranks used
   * by container and input backgrounds.
   */
  public val pageBackgroundAccent: Color

  public val pageBackgroundPrimary: Color

  public val pageBackgroundSecondary: Color

  public val pageBackgroundTertiary: Color
}
