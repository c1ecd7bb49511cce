/*
 * Supplies one fixed set of Compose colors for the ColorTokens interface: first a raw palette of
 * hue scales, then semantic tokens for actions, code, containers, data, inputs, links, messages,
 * pages, text and UI states that draw on that palette. Each value is either a Color built from a
 * 0xAARRGGBB literal, whose first byte is alpha, or a reference to a palette property declared
 * above it. The class has no methods and no mutable state; callers simply read its properties,
 * normally through the interface type. Kotlin runs property initializers top to bottom, so every
 * palette property that is referenced must stay declared above the token that uses it.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ColorTokens

/**
 * Holds only vals assigned once at construction, and each is an immutable Color. Because the class
 * is internal, it is visible only inside its own module.
 */
internal class TurbotaxLightColorTokens: ColorTokens {
    /**
     * tealTint and ttGreen carry no override, so ColorTokens does not declare them. Code that
     * holds only the interface type cannot read them; they are reachable only through this
     * concrete class.
     */
    val tealTint = Color(0xFFF2FBFC)
    /**
     * Declared at the top because containerBackgroundAccentFocus and linkBackground take their
     * values from it. Moving it below them would make those initializers read the field before it
     * is assigned.
     */
    override val blueTint: Color = Color(0xFFEBF9FF)

    override val logoCreditkarma: Color = Color(0xFF2E971A)
    /**
     * Has the same literal, 0xFF2CA01C, as green200. The two are separate literals, so editing one
     * leaves the other unchanged.
     */
    override val logoQuickbooks: Color = Color(0xFF2CA01C)
    /**
     * Has the same literal, 0xFFD52B1E, as red200 and actionNegativeFocus. A change here is not
     * reflected in those tokens.
     */
    override val logoTurbotax: Color = Color(0xFFD52B1E)
    /**
     * Has no override, so it is outside the interface like tealTint.
     */
    val ttGreen = Color(0xFF53C27C)
    override val logoMint: Color = Color(0xFF00A38F)
    override val logoIntuit: Color = Color(0xFF236CFF)
    override val logoMailchimp: Color = Color(0xFFFFE01B)

    override val black: Color = Color(0xFF000000)
    /**
     * blue, purple, teal, green, orange, yellow, red and pink have steps 100 to 500 that get
     * lighter as the number rises. For example, blue100 is 0xFF055393 and blue500 is 0xFF34BFFF.
     */
    override val blue100: Color = Color(0xFF055393)
    override val blue200: Color = Color(0xFF0077C5)
    override val blue300: Color = Color(0xFF0097E6)
    override val blue400: Color = Color(0xFF21ABF6)
    override val blue500: Color = Color(0xFF34BFFF)
    /**
     * The fruit and spice scales run the other way: step 0 is the lightest and the colour darkens
     * as the number grows, from blueberry0 0xFFF4F9FF to blueberry120 0xFF001D3C. Declaration
     * order is not numeric order, since blueberry100 to 120 sit before blueberry20. Lookups are by
     * name, so order matters only for initializer references.
     */
    override val blueberry0: Color = Color(0xFFF4F9FF)
    override val blueberry10: Color = Color(0xFFE0EDFF)
    override val blueberry100: Color = Color(0xFF103661)
    override val blueberry110: Color = Color(0xFF00254A)
    override val blueberry120: Color = Color(0xFF001D3C)
    override val blueberry20: Color = Color(0xFFC5E1FF)
    override val blueberry30: Color = Color(0xFFA0CFFF)
    override val blueberry40: Color = Color(0xFF7CBCFF)
    override val blueberry50: Color = Color(0xFF5DABFF)
    override val blueberry60: Color = Color(0xFF3492EF)
    override val blueberry70: Color = Color(0xFF2B77CC)
    override val blueberry80: Color = Color(0xFF205EA3)
    override val blueberry90: Color = Color(0xFF17497F)

    override val dragonfruit0: Color = Color(0xFFFFF5FB)
    override val dragonfruit10: Color = Color(0xFFFFE6F4)
    override val dragonfruit20: Color = Color(0xFFFFD1E9)
    override val dragonfruit30: Color = Color(0xFFFFB5DF)
    override val dragonfruit40: Color = Color(0xFFFF95D3)
    override val dragonfruit50: Color = Color(0xFFFF77C7)
    override val dragonfruit60: Color = Color(0xFFF54BAC)
    override val dragonfruit70: Color = Color(0xFFD72792)
    override val dragonfruit80: Color = Color(0xFFB30078)
    override val dragonfruit90: Color = Color(0xFF8D005D)
    override val dragonfruit100: Color = Color(0xFF6C0046)
    override val dragonfruit110: Color = Color(0xFF4D0031)
    override val dragonfruit120: Color = Color(0xFF3F0027)

    override val honey0: Color = Color(0xFFFFFBE9)
    override val honey10: Color = Color(0xFFFFF2C1)
    override val honey20: Color = Color(0xFFFDE68C)
    override val honey30: Color = Color(0xFFFEDB5E)
    override val honey40: Color = Color(0xFFF9C741)
    override val honey50: Color = Color(0xFFEDA700)
    override val honey60: Color = Color(0xFFD99001)
    override val honey70: Color = Color(0xFFC27A00)
    override val honey80: Color = Color(0xFFAC6500)
    override val honey90: Color = Color(0xFF8D4D00)
    override val honey100: Color = Color(0xFF703A00)
    override val honey110: Color = Color(0xFF562A00)
    override val honey120: Color = Color(0xFF3E1C00)

    override val eggplant0: Color = Color(0xFFF9F7FF)
    override val eggplant10: Color = Color(0xFFF0E9FF)
    override val eggplant20: Color = Color(0xFFE2D9FF)
    override val eggplant30: Color = Color(0xFFD0C2FF)
    override val eggplant40: Color = Color(0xFFC0ABFF)
    override val eggplant50: Color = Color(0xFFB496FF)
    override val eggplant60: Color = Color(0xFFA275FF)
    override val eggplant70: Color = Color(0xFF8F4BFF)
    override val eggplant80: Color = Color(0xFF7C00F6)
    override val eggplant90: Color = Color(0xFF6100C2)
    override val eggplant100: Color = Color(0xFF490097)
    override val eggplant110: Color = Color(0xFF33006E)
    override val eggplant120: Color = Color(0xFF28005A)

    /**
     * pepper adds a 130 step beyond the usual 120. Its steps supply most neutral semantic tokens
     * below by literal; for example, textPrimary, iconPrimary and codeText all copy pepper120's
     * 0xFF21262A.
     */
    override val pepper0: Color = Color(0xFFF0F4F6)
    override val pepper10: Color = Color(0xFFE2E9ED)
    override val pepper20: Color = Color(0xFFD5DEE3)
    override val pepper30: Color = Color(0xFFC3CED5)
    override val pepper40: Color = Color(0xFFADBAC2)
    override val pepper50: Color = Color(0xFF9AA7B0)
    override val pepper60: Color = Color(0xFF859299)
    override val pepper70: Color = Color(0xFF727E85)
    override val pepper80: Color = Color(0xFF5D686F)
    override val pepper90: Color = Color(0xFF4C555B)
    override val pepper100: Color = Color(0xFF3C4348)
    override val pepper110: Color = Color(0xFF2B3135)
    override val pepper120: Color = Color(0xFF21262A)
    override val pepper130: Color = Color(0xFF181C1F)

    override val agave0: Color = Color(0xFFF0FDFF)
    override val agave10: Color = Color(0xFFE1F9FF)
    override val agave20: Color = Color(0xFFC2F5FF)
    override val agave30: Color = Color(0xFF81F2FE)
    override val agave40: Color = Color(0xFF38E8F6)
    override val agave50: Color = Color(0xFF00D0E0)
    override val agave60: Color = Color(0xFF00B3C2)
    override val agave70: Color = Color(0xFF009EAC)
    override val agave80: Color = Color(0xFF00828D)
    override val agave90: Color = Color(0xFF006771)
    override val agave100: Color = Color(0xFF005056)
    override val agave110: Color = Color(0xFF003C42)
    override val agave120: Color = Color(0xFF002A2E)

    override val kiwi0: Color = Color(0xFFEFFFF0)
    override val kiwi10: Color = Color(0xFFD8FFDB)
    override val kiwi20: Color = Color(0xFFAFFFB9)
    override val kiwi30: Color = Color(0xFF7FFA94)
    override val kiwi40: Color = Color(0xFF5BEF76)
    override val kiwi50: Color = Color(0xFF3BD85E)
    override val kiwi60: Color = Color(0xFF00BB42)
    override val kiwi70: Color = Color(0xFF00A63B)
    override val kiwi80: Color = Color(0xFF00892E)
    override val kiwi90: Color = Color(0xFF006C23)
    override val kiwi100: Color = Color(0xFF005419)
    override val kiwi110: Color = Color(0xFF004012)
    override val kiwi120: Color = Color(0xFF002C09)

    /**
     * basil, like cardamom, nutmeg, tofu, plum, fig, wintermint, ice and kale below, has only
     * steps 100 to 120, so there is no step 0 to 90 to reference.
     */
    override val basil100: Color = Color(0xFF315B41)
    override val basil110: Color = Color(0xFF274933)
    override val basil120: Color = Color(0xFF1C3525)

    override val olive0: Color = Color(0xFFF3FFE3)
    override val olive10: Color = Color(0xFFE7FDC8)
    override val olive20: Color = Color(0xFFD3FA90)
    override val olive30: Color = Color(0xFFC5EF71)
    override val olive40: Color = Color(0xFFB9E15E)
    override val olive50: Color = Color(0xFFA1CC3B)
    override val olive60: Color = Color(0xFF86B000)
    override val olive70: Color = Color(0xFF769C00)
    override val olive80: Color = Color(0xFF618000)
    override val olive90: Color = Color(0xFF4C6600)
    override val olive100: Color = Color(0xFF3A4F00)
    override val olive110: Color = Color(0xFF2B3B00)
    override val olive120: Color = Color(0xFF1D2900)

    override val persimmon0: Color = Color(0xFFFFF7EC)
    override val persimmon10: Color = Color(0xFFFFEAC7)
    override val persimmon20: Color = Color(0xFFFFD8A0)
    override val persimmon30: Color = Color(0xFFFFBE6F)
    override val persimmon40: Color = Color(0xFFFCA354)
    override val persimmon50: Color = Color(0xFFF88A42)
    override val persimmon60: Color = Color(0xFFE56C1D)
    override val persimmon70: Color = Color(0xFFC84F00)
    override val persimmon80: Color = Color(0xFFA53900)
    override val persimmon90: Color = Color(0xFF832900)
    override val persimmon100: Color = Color(0xFF651E00)
    override val persimmon110: Color = Color(0xFF481200)
    override val persimmon120: Color = Color(0xFF390E00)

    /**
     * Even in these near-white scales the colour darkens as the number rises, for example from
     * cardamom100 0xFFECF6EF to cardamom120 0xFFD1E0D6.
     */
    override val cardamom100: Color = Color(0xFFECF6EF)
    override val cardamom110: Color = Color(0xFFDDECE1)
    override val cardamom120: Color = Color(0xFFD1E0D6)

    override val nutmeg100: Color = Color(0xFFF6F3F3)
    override val nutmeg110: Color = Color(0xFFEDE7E8)
    override val nutmeg120: Color = Color(0xFFDFD4D8)

    override val tofu100: Color = Color(0xFFF4F4EF)
    override val tofu110: Color = Color(0xFFEAEAE3)
    override val tofu120: Color = Color(0xFFDFDFD8)

    override val plum100: Color = Color(0xFF564B7D)
    override val plum110: Color = Color(0xFF3F365C)
    override val plum120: Color = Color(0xFF342C4C)

    override val fig100: Color = Color(0xFF275582)
    override val fig110: Color = Color(0xFF1A3D5F)
    override val fig120: Color = Color(0xFF14324F)

    override val wintermint100: Color = Color(0xFFEFF4F9)
    override val wintermint110: Color = Color(0xFFE4EBF3)
    override val wintermint120: Color = Color(0xFFD1DEE9)

    override val ice100: Color = Color(0xFFEAF6F7)
    override val ice110: Color = Color(0xFFD5ECEF)
    override val ice120: Color = Color(0xFFBEE3E7)

    override val spearmint0: Color = Color(0xFFECFFF7)
    override val spearmint10: Color = Color(0xFFD7FDEF)
    override val spearmint20: Color = Color(0xFFA6FDE2)
    override val spearmint30: Color = Color(0xFF50FBD4)
    override val spearmint40: Color = Color(0xFF00EEC5)
    override val spearmint50: Color = Color(0xFF00D5B0)
    override val spearmint60: Color = Color(0xFF00B797)
    override val spearmint70: Color = Color(0xFF00A286)
    override val spearmint80: Color = Color(0xFF00856D)
    override val spearmint90: Color = Color(0xFF006A56)
    override val spearmint100: Color = Color(0xFF005244)
    override val spearmint110: Color = Color(0xFF003E31)
    override val spearmint120: Color = Color(0xFF002B21)

    override val kale100: Color = Color(0xFF325F6B)
    override val kale110: Color = Color(0xFF244750)
    override val kale120: Color = Color(0xFF19343B)

    /**
     * gray100 0xFF393A3D is the darkest step, and lightness rises through gray800 0xFFF4F5F8.
     * gray900 0xFFF1F1F1 is slightly darker than gray800, so at the top of this scale the number
     * alone does not give lightness order.
     */
    override val gray100: Color = Color(0xFF393A3D)
    override val gray200: Color = Color(0xFF6B6C72)
    override val gray300: Color = Color(0xFF8D9096)
    override val gray400: Color = Color(0xFFBABEC5)
    override val gray500: Color = Color(0xFFD4D7DC)
    override val gray600: Color = Color(0xFFE3E5E8)
    override val gray700: Color = Color(0xFFECEEF1)
    override val gray800: Color = Color(0xFFF4F5F8)
    override val gray900: Color = Color(0xFFF1F1F1)

    override val purple100: Color = Color(0xFF4E2B8F)
    override val purple200: Color = Color(0xFF6436AF)
    override val purple300: Color = Color(0xFF7A3DD8)
    override val purple400: Color = Color(0xFF9457FA)
    override val purple500: Color = Color(0xFFA898FF)

    override val teal100: Color = Color(0xFF037C8F)
    override val teal200: Color = Color(0xFF0493A3)
    override val teal300: Color = Color(0xFF05A4B5)
    override val teal400: Color = Color(0xFF06B6C9)
    override val teal500: Color = Color(0xFF07C4D9)

    override val green100: Color = Color(0xFF108000)
    override val green200: Color = Color(0xFF2CA01C)
    override val green300: Color = Color(0xFF53B700)
    override val green400: Color = Color(0xFF7FD000)
    override val green500: Color = Color(0xFFA9E838)

    override val orange100: Color = Color(0xFFF95700)
    override val orange200: Color = Color(0xFFFF6A00)
    override val orange300: Color = Color(0xFFFF8000)
    override val orange400: Color = Color(0xFFFF9331)
    override val orange500: Color = Color(0xFFFFAC61)

    override val yellow100: Color = Color(0xFFFFAD00)
    override val yellow200: Color = Color(0xFFFFBB00)
    override val yellow300: Color = Color(0xFFFFCA00)
    override val yellow400: Color = Color(0xFFFFDC00)
    override val yellow500: Color = Color(0xFFFFEE00)

    override val red100: Color = Color(0xFFB80000)
    override val red200: Color = Color(0xFFD52B1E)
    override val red300: Color = Color(0xFFE43834)
    override val red400: Color = Color(0xFFF25A52)
    override val red500: Color = Color(0xFFFF8979)

    override val pink100: Color = Color(0xFF9C005E)
    override val pink200: Color = Color(0xFFC9007A)
    override val pink300: Color = Color(0xFFE31C9E)
    override val pink400: Color = Color(0xFFFF59CC)
    override val pink500: Color = Color(0xFFFF88EC)

    override val watermelon0: Color = Color(0xFFFFF6F6)
    override val watermelon10: Color = Color(0xFFFFE7E7)
    override val watermelon20: Color = Color(0xFFFFD4D8)
    override val watermelon30: Color = Color(0xFFFFB8BE)
    override val watermelon40: Color = Color(0xFFFF9BA4)
    override val watermelon50: Color = Color(0xFFFF808C)
    override val watermelon60: Color = Color(0xFFF7576C)
    override val watermelon70: Color = Color(0xFFDB334D)
    override val watermelon80: Color = Color(0xFFB61A37)
    override val watermelon90: Color = Color(0xFF8F1229)
    override val watermelon100: Color = Color(0xFF6E0B1E)
    override val watermelon110: Color = Color(0xFF4F0513)
    override val watermelon120: Color = Color(0xFF40030E)

    override val white: Color = Color(0xFFFFFFFF)

    /**
     * skin steps do not darken strictly with the number. skin120 0xFFF9DCB2 is lighter than
     * skin110 0xFFF8D4AB, and after that the steps darken down to skin190.
     */
    override val skin100: Color = Color(0xFFFBE4CA)
    override val skin110: Color = Color(0xFFF8D4AB)
    override val skin120: Color = Color(0xFFF9DCB2)
    override val skin130: Color = Color(0xFFF5CD91)
    override val skin140: Color = Color(0xFFE1A373)
    override val skin150: Color = Color(0xFFD2854A)
    override val skin160: Color = Color(0xFFA15F3C)
    override val skin170: Color = Color(0xFF7A3F20)
    override val skin180: Color = Color(0xFF5F3927)
    override val skin190: Color = Color(0xFF4A2411)

    /**
     * overlay uses alpha 0x66, which is 102 of 255 or about 40%, over pure black, so content
     * beneath it stays partly visible. shadow is opaque and copies pepper90's 0xFF4C555B.
     */
    override val overlay: Color = Color(0x66000000)
    override val shadow: Color = Color(0xFF4C555B)

    /**
     * Each semantic action token names a role, then a state suffix (Active, Focus, Hover), and
     * optionally a Subtle variant. Values are either palette references, which follow palette
     * edits, or literal copies, which do not. actionComplementary, for instance, is a literal
     * equal to gray200.
     */
    override val actionComplementary: Color = Color(0xFF6B6C72)
    /**
     * Alpha 0xBF is 191/255, about 75%, applied to the gray200 RGB. The hover token below uses
     * 0xD9, about 85%, so hover draws more opaquely than active over the same base.
     */
    override val actionComplementaryActive: Color = Color(0xBF6B6C72)
    /**
     * References white, which is declared above. Since Kotlin initializes properties in order,
     * that declaration must stay above this line.
     */
    override val actionComplementaryBorder: Color = white
    override val actionComplementaryFocus: Color = Color(0xFF6B6C72)
    override val actionComplementaryHover: Color = Color(0xD96B6C72)
    /**
     * At rest and on focus the Subtle tokens have alpha 0x00 and draw nothing. Active adds white
     * at 0x33 (about 20%) and Hover adds white at 0x1A (about 10%).
     */
    override val actionComplementarySubtle: Color = Color(0x00FFFFFF)
    override val actionComplementarySubtleActive: Color = Color(0x33FFFFFF)
    override val actionComplementarySubtleFocus: Color = Color(0x00FFFFFF)
    override val actionComplementarySubtleHover: Color = Color(0x1AFFFFFF)
    /**
     * The negative action set copies watermelon literals: rest is watermelon70, hover watermelon80
     * and active watermelon90, darkening with each state. Focus uses red200's 0xFFD52B1E.
     */
    override val actionNegative: Color = Color(0xFFDB334D)
    override val actionNegativeActive: Color = Color(0xFF8F1229)
    override val actionNegativeFocus: Color = Color(0xFFD52B1E)
    override val actionNegativeHover: Color = Color(0xFFB61A37)
    /**
     * Alpha 0x00 makes this token fully transparent even though its RGB equals watermelon10. Only
     * the Active state (watermelon10) and the Hover state (watermelon0) show a tint, and the focus
     * state is a transparent red200.
     */
    override val actionNegativeSubtle: Color = Color(0x00FFE7E7)
    override val actionNegativeSubtleActive: Color = Color(0xFFFFE7E7)
    override val actionNegativeSubtleFocus: Color = Color(0x00D52B1E)
    override val actionNegativeSubtleHover: Color = Color(0xFFFFF6F6)
    /**
     * Passive states step through pepper: rest is pepper10, hover pepper20 and active pepper30.
     * Focus copies gray600, and the border copies gray200.
     */
    override val actionPassive: Color = Color(0xFFE2E9ED)
    override val actionPassiveActive: Color = Color(0xFFC3CED5)
    override val actionPassiveBorder: Color = Color(0xFF6B6C72)
    override val actionPassiveFocus: Color = Color(0xFFE3E5E8)
    override val actionPassiveHover: Color = Color(0xFFD5DEE3)
    override val actionPassiveSubtle: Color = Color(0x00E2E9ED)
    override val actionPassiveSubtleActive: Color = Color(0xFFE2E9ED)
    override val actionPassiveSubtleFocus: Color = Color(0x006B6C72)
    override val actionPassiveSubtleHover: Color = Color(0xFFF0F4F6)
    /**
     * These reference blueberry80, 100 and 90 by name, so they must stay below the blueberry
     * declarations and will change when those change. Focus is a literal orange200, 0xFFFF6A00,
     * and its subtle form is the same RGB at alpha 0x00.
     */
    override val actionSpecialUse: Color = blueberry80
    override val actionSpecialUseActive: Color = blueberry100
    override val actionSpecialUseFocus: Color = Color(0xFFFF6A00)
    override val actionSpecialUseHover: Color = blueberry90
    override val actionSpecialUseSubtle: Color = Color(0x00F4F9FF)
    override val actionSpecialUseSubtleActive: Color = Color(0xFFE0EDFF)
    override val actionSpecialUseSubtleFocus: Color = Color(0x00FF6A00)
    override val actionSpecialUseSubtleHover: Color = Color(0xFFF4F9FF)
    /**
     * Uses the same rest, active and hover references as actionSpecialUse. The two sets differ
     * only in focus, which here is blue200 with the transparent subtle form 0x000077C5.
     */
    override val actionStandard: Color = blueberry80
    override val actionStandardActive: Color = blueberry100
    override val actionStandardFocus: Color = blue200
    override val actionStandardHover: Color = blueberry90
    /**
     * The subtle standard states copy blueberry literals: rest is a transparent blueberry0, hover
     * is an opaque blueberry0, and active is blueberry10.
     */
    override val actionStandardSubtle: Color = Color(0x00F4F9FF)
    override val actionStandardSubtleActive: Color = Color(0xFFE0EDFF)
    override val actionStandardSubtleFocus: Color = Color(0x000077C5)
    override val actionStandardSubtleHover: Color = Color(0xFFF4F9FF)

    /**
     * Code colors mix palette literals with opaque white 0xFFFFFFFF. codeKeyword is dragonfruit70,
     * codeType persimmon40, codeQualifier kiwi50 and codeText pepper120; attributes, booleans,
     * comments, numbers and strings are white.
     */
    override val codeAttribute: Color = Color(0xFFFFFFFF)
    override val codeBoolean: Color = Color(0xFFFFFFFF)
    override val codeComment: Color = Color(0xFFFFFFFF)
    override val codeKeyword: Color = Color(0xFFD72792)
    override val codeLineHighlight: Color = Color(0xFFF0F4F6)
    override val codeLineNumber: Color = Color(0xFF859299)
    override val codeNumber: Color = Color(0xFFFFFFFF)
    override val codeOperator: Color = Color(0xFF859299)
    override val codeQualifier: Color = Color(0xFF3BD85E)
    override val codeString: Color = Color(0xFFFFFFFF)
    override val codeText: Color = Color(0xFF21262A)
    override val codeType: Color = Color(0xFFFCA354)
    override val codeVariable1: Color = Color(0xFF21262A)
    override val codeVariable2: Color = Color(0xFF21262A)
    override val codeVariable3: Color = Color(0xFFFCA354)

    /**
     * Accent backgrounds follow tofu by literal: rest is tofu100, hover tofu110, and both active
     * and selected are tofu120. Focus instead references blueTint.
     */
    override val containerBackgroundAccent: Color = Color(0xFFF4F4EF)
    override val containerBackgroundAccentActive: Color = Color(0xFFDFDFD8)
    override val containerBackgroundAccentFocus: Color = blueTint
    override val containerBackgroundAccentHover: Color = Color(0xFFEAEAE3)
    override val containerBackgroundAccentSelected: Color = Color(0xFFDFDFD8)
    /**
     * These reference persimmon0, watermelon0 and spearmint0, and their step-10 partners appear in
     * the border tokens below. Each attention, negative and positive container therefore pairs a
     * step-0 fill with a step-10 border.
     */
    override val containerBackgroundAttention: Color = persimmon0
    override val containerBackgroundComplementary: Color = Color(0xFF21262A)
    override val containerBackgroundInfo: Color = Color(0xFFF4F9FF)
    override val containerBackgroundNegative: Color = watermelon0
    override val containerBackgroundPositive: Color = spearmint0
    override val containerBackgroundPrimary: Color = white
    override val containerBackgroundSecondary: Color = Color(0xFFF0F4F6)
    override val containerBackgroundTertiary: Color = Color(0xFFE2E9ED)
    override val containerBorderAccent: Color = Color(0xFFDB334D)
    override val containerBorderAttention: Color = persimmon10
    override val containerBorderComplementary: Color = white
    override val containerBorderInfo: Color = Color(0xFFE0EDFF)
    override val containerBorderNegative: Color = watermelon10
    override val containerBorderPositive: Color = spearmint10
    /**
     * Border ranks do not darken in rank order: primary is pepper30, tertiary pepper40 and
     * secondary pepper60.
     */
    override val containerBorderPrimary: Color = Color(0xFFC3CED5)
    override val containerBorderSecondary: Color = Color(0xFF859299)
    override val containerBorderTertiary: Color = Color(0xFFADBAC2)
    /**
     * Alpha 0x80 is 128/255, about 50% white, whereas overlay above is about 40% black.
     */
    override val containerOverlay: Color = Color(0x80FFFFFF)
    /**
     * dataAttention is the orange300 literal. Its steps 100 to 400 reference orange400 down to
     * orange100, so a higher step is darker, for example dataAttention100 0xFFFF9331 against
     * dataAttention400 0xFFF95700.
     */
    override val dataAttention: Color = Color(0xFFFF8000)
    override val dataAttention100: Color = orange400
    override val dataAttention200: Color = orange300
    override val dataAttention300: Color = orange200
    override val dataAttention400: Color = orange100
    /**
     * Ten categorical colors, each a separate palette entry: blueberry60, eggplant80, spearmint70,
     * dragonfruit80, honey70, eggplant100, watermelon70, agave100 (by reference), kiwi70 and
     * honey100.
     */
    override val dataCategory1: Color = Color(0xFF3492EF)
    override val dataCategory2: Color = Color(0xFF7C00F6)
    override val dataCategory3: Color = Color(0xFF00A286)
    override val dataCategory4: Color = Color(0xFFB30078)
    override val dataCategory5: Color = Color(0xFFC27A00)
    override val dataCategory6: Color = Color(0xFF490097)
    override val dataCategory7: Color = Color(0xFFDB334D)
    override val dataCategory8: Color = agave100
    override val dataCategory9: Color = Color(0xFF00A63B)
    override val dataCategory10: Color = Color(0xFF703A00)
    /**
     * The negative, neutral, positive, primary and secondary data sets run the opposite way from
     * dataAttention. Each base is darkest and steps 100 to 400 lighten to opaque white; for
     * example, dataNegative is watermelon80, followed by watermelon50, 30, 10 and white.
     */
    override val dataNegative: Color = Color(0xFFB61A37)
    override val dataNegative100: Color = Color(0xFFFF808C)
    override val dataNegative200: Color = Color(0xFFFFB8BE)
    override val dataNegative300: Color = Color(0xFFFFE7E7)
    override val dataNegative400: Color = Color(0xFFFFFFFF)
    /**
     * dataNeutral and dataSecondary hold identical literals: pepper70, 50, 30 and 10, then white.
     * They are separate values, so each must be edited on its own.
     */
    override val dataNeutral: Color = Color(0xFF727E85)
    override val dataNeutral100: Color = Color(0xFF9AA7B0)
    override val dataNeutral200: Color = Color(0xFFC3CED5)
    override val dataNeutral300: Color = Color(0xFFE2E9ED)
    override val dataNeutral400: Color = Color(0xFFFFFFFF)
    /**
     * The positive data steps are spearmint80, 50, 30 and 10 before white. The primary data steps
     * below are blueberry80, 50, 30 and 10.
     */
    override val dataPositive: Color = Color(0xFF00856D)
    override val dataPositive100: Color = Color(0xFF00D5B0)
    override val dataPositive200: Color = Color(0xFF50FBD4)
    override val dataPositive300: Color = Color(0xFFD7FDEF)
    override val dataPositive400: Color = Color(0xFFFFFFFF)
    override val dataPrimary: Color = Color(0xFF205EA3)
    override val dataPrimary100: Color = Color(0xFF5DABFF)
    override val dataPrimary200: Color = Color(0xFFA0CFFF)
    override val dataPrimary300: Color = Color(0xFFE0EDFF)
    override val dataPrimary400: Color = Color(0xFFFFFFFF)
    override val dataSecondary: Color = Color(0xFF727E85)
    override val dataSecondary100: Color = Color(0xFF9AA7B0)
    override val dataSecondary200: Color = Color(0xFFC3CED5)
    override val dataSecondary300: Color = Color(0xFFE2E9ED)
    override val dataSecondary400: Color = Color(0xFFFFFFFF)
    /**
     * Every tertiary data step, including the base, is opaque white 0xFFFFFFFF.
     */
    override val dataTertiary: Color = Color(0xFFFFFFFF)
    override val dataTertiary100: Color = Color(0xFFFFFFFF)
    override val dataTertiary200: Color = Color(0xFFFFFFFF)
    override val dataTertiary300: Color = Color(0xFFFFFFFF)
    override val dataTertiary400: Color = Color(0xFFFFFFFF)
    /**
     * Dividers darken with rank: pepper20, then pepper40, then pepper60.
     */
    override val dividerPrimary: Color = Color(0xFFD5DEE3)
    override val dividerSecondary: Color = Color(0xFFADBAC2)
    override val dividerTertiary: Color = Color(0xFF859299)
    /**
     * Uses the same literal as blueberry80, which also backs actionStandard, uiPrimary, linkText
     * and progressIndicator.
     */
    override val focusIndicator: Color = Color(0xFF205EA3)
    override val iconComplementary: Color = Color(0xFFFFFFFF)
    override val iconDisabled: Color = Color(0xFF859299)
    override val iconInverse: Color = white
    override val iconPrimary: Color = Color(0xFF21262A)
    override val iconSecondary: Color = Color(0xFF5D686F)
    /**
     * Input backgrounds are mostly opaque white, either through the white reference or a
     * 0xFFFFFFFF literal. The exceptions are error and warning at rest (watermelon0, persimmon0),
     * readonly (pepper0), primary selected and secondary (the dark pepper120), and secondary focus
     * (gray400).
     */
    override val inputBackgroundDisabled: Color = Color(0xFFFFFFFF)
    override val inputBackgroundError: Color = watermelon0
    override val inputBackgroundErrorFocus: Color = Color(0xFFFFFFFF)
    override val inputBackgroundPrimary: Color = white
    override val inputBackgroundPrimaryActive: Color = Color(0xFFFFFFFF)
    override val inputBackgroundPrimaryFocus: Color = Color(0xFFFFFFFF)
    override val inputBackgroundPrimaryHover: Color = Color(0xFFFFFFFF)
    override val inputBackgroundPrimarySelected: Color = Color(0xFF21262A)
    override val inputBackgroundReadonly: Color = Color(0xFFF0F4F6)
    override val inputBackgroundSecondary: Color = Color(0xFF21262A)
    override val inputBackgroundSecondaryActive: Color = white
    override val inputBackgroundSecondaryFocus: Color = Color(0xFFBABEC5)
    override val inputBackgroundSecondaryHover: Color = white
    override val inputBackgroundTertiary: Color = white
    override val inputBackgroundTertiaryActive: Color = white
    override val inputBackgroundTertiaryFocus: Color = white
    override val inputBackgroundTertiaryHover: Color = white
    override val inputBackgroundWarning: Color = persimmon0
    override val inputBackgroundWarningFocus: Color = white
    /**
     * Focus borders for primary, secondary and tertiary inputs reference blue200, matching
     * actionStandardFocus and linkTextFocus. The warning border references persimmon70, and the
     * error border copies watermelon70.
     */
    override val inputBorderDisabled: Color = Color(0xFFD5DEE3)
    override val inputBorderError: Color = Color(0xFFDB334D)
    override val inputBorderPrimary: Color = Color(0xFF859299)
    override val inputBorderPrimaryActive: Color = Color(0xFF21262A)
    override val inputBorderPrimaryFocus: Color = blue200
    override val inputBorderPrimaryHover: Color = Color(0xFF21262A)
    override val inputBorderReadonly: Color = Color(0xFFD5DEE3)
    override val inputBorderSecondary: Color = Color(0xFF21262A)
    override val inputBorderSecondaryActive: Color = white
    override val inputBorderSecondaryFocus: Color = blue200
    override val inputBorderSecondaryHover: Color = white
    override val inputBorderTertiary: Color = white
    override val inputBorderTertiaryActive: Color = white
    override val inputBorderTertiaryFocus: Color = blue200
    override val inputBorderTertiaryHover: Color = white
    override val inputBorderWarning: Color = persimmon70
    override val inputLabel: Color = Color(0xFF21262A)
    override val inputPlaceholder: Color = Color(0xFF859299)
    override val inputPlaceholderDisabled: Color = Color(0xFF859299)
    override val linkBackground: Color = blueTint
    /**
     * Alpha 0x1A is 26/255, about 10%, applied to purple500's RGB 0xA898FF, giving visited links
     * only a faint tint. linkBackground, by contrast, references the opaque blueTint.
     */
    override val linkBackgroundVisited: Color = Color(0x1AA898FF)
    /**
     * Link text darkens through interaction in the same way as actions: rest is a blueberry80
     * literal, hover blueberry90 and active blueberry100. Visited references eggplant100.
     */
    override val linkText: Color = Color(0xFF205EA3)
    override val linkTextActive: Color = blueberry100
    /**
     * The complementary link colors copy blue500 and purple500, both light steps, unlike the dark
     * defaults around them.
     */
    override val linkTextComplementary: Color = Color(0xFF34BFFF)
    override val linkTextComplementaryVisited: Color = Color(0xFFA898FF)
    override val linkTextFocus: Color = blue200
    override val linkTextHover: Color = blueberry90
    override val linkTextVisited: Color = eggplant100
    /**
     * Received messages use tofu100 with pepper120 text, while sent messages use blueberry80 with
     * white text.
     */
    override val messageBackgroundReceived: Color = Color(0xFFF4F4EF)
    override val messageBackgroundSent: Color = Color(0xFF205EA3)
    override val messageTextReceived: Color = Color(0xFF21262A)
    override val messageTextSent: Color = white
    /**
     * All four page background tiers resolve to the same white.
     */
    override val pageBackgroundAccent: Color = white
    override val pageBackgroundPrimary: Color = white
    override val pageBackgroundSecondary: Color = white
    override val pageBackgroundTertiary: Color = white
    override val progressIndicator: Color = Color(0xFF205EA3)
    override val selectionIndicator: Color = Color(0xFF21262A)
    override val textAccent: Color = white
    override val textComplementary: Color = white
    override val textDisabled: Color = Color(0xFF859299)
    override val textHighlight: Color = Color(0xFFA0CFFF)
    override val textInverse: Color = white
    /**
     * textPrimary, textSecondary and textTertiary copy pepper120, pepper80 and pepper60, getting
     * lighter with rank. textHighlight copies blueberry30.
     */
    override val textPrimary: Color = Color(0xFF21262A)
    override val textQuaternary: Color = white
    override val textSecondary: Color = Color(0xFF5D686F)
    override val textTertiary: Color = Color(0xFF859299)
    /**
     * trackPrimary copies pepper30, while trackSecondary references white.
     */
    override val trackPrimary: Color = Color(0xFFC3CED5)
    override val trackSecondary: Color = white
    /**
     * Attention states copy persimmon: rest is persimmon70, hover persimmon80 and active
     * persimmon90, so active is darker than hover. The negative set below follows the same pattern
     * with watermelon70, 80 and 90.
     */
    override val uiAttention: Color = Color(0xFFC84F00)
    override val uiAttentionActive: Color = Color(0xFF832900)
    override val uiAttentionHover: Color = Color(0xFFA53900)
    /**
     * uiBeta copies agave80; uiNew copies dragonfruit70 and uiPositive copies spearmint80.
     */
    override val uiBeta: Color = Color(0xFF00828D)
    override val uiDiscover: Color = white
    override val uiInfo: Color = Color(0xFF205EA3)
    override val uiNegative: Color = Color(0xFFDB334D)
    override val uiNegativeActive: Color = Color(0xFF8F1229)
    override val uiNegativeHover: Color = Color(0xFFB61A37)
    /**
     * Neutral states copy pepper: rest is pepper80, hover pepper90, and both active and selected
     * are pepper100. Focus copies gray200.
     */
    override val uiNeutral: Color = Color(0xFF5D686F)
    override val uiNeutralActive: Color = Color(0xFF3C4348)
    override val uiNeutralFocus: Color = Color(0xFF6B6C72)
    override val uiNeutralHover: Color = Color(0xFF4C555B)
    override val uiNeutralSelected: Color = Color(0xFF3C4348)
    override val uiNew: Color = Color(0xFFD72792)
    override val uiPositive: Color = Color(0xFF00856D)
    /**
     * uiPrimary and its focus state are blueberry80 literals, while active and hover reference
     * blueberry100 and blueberry90.
     */
    override val uiPrimary: Color = Color(0xFF205EA3)
    override val uiPrimaryActive: Color = blueberry100
    override val uiPrimaryFocus: Color = Color(0xFF205EA3)
    override val uiPrimaryHover: Color = blueberry90
    /**
     * Secondary states are dark: rest is pepper120, hover pepper110, active pepper100 and focus
     * gray100.
     */
    override val uiSecondary: Color = Color(0xFF21262A)
    override val uiSecondaryActive: Color = Color(0xFF3C4348)
    override val uiSecondaryFocus: Color = Color(0xFF393A3D)
    override val uiSecondaryHover: Color = Color(0xFF2B3135)
    /**
     * Tertiary rest, hover and active states are opaque white, and focus uses the same gray100 as
     * the secondary focus.
     */
    override val uiTertiary: Color = Color(0xFFFFFFFF)
    override val uiTertiaryActive: Color = Color(0xFFFFFFFF)
    override val uiTertiaryFocus: Color = Color(0xFF393A3D)
    override val uiTertiaryHover: Color = Color(0xFFFFFFFF)
}
