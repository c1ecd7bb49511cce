/*
 * Supplies a dark set of colors: one class implements the ColorTokens interface, and every
 * overridden property returns a fixed ARGB literal. Code that holds a ColorTokens reference can
 * read these colors without knowing which set it has. Named palette ramps such as agave, gray and
 * red sit beside semantic tokens for actions, containers, inputs, text, links, messages and data
 * charts. Many semantic tokens repeat a palette value as a separate literal instead of reading
 * that property. The class holds no state and needs no setup or call order, and two extra
 * properties at the end exist only on this class.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ColorTokens

/**
 * Stateless, so any number of instances return the same colors. Each override uses a custom
 * getter, so Color(Long) runs on every read; Compose's Color is a value class over a packed Long,
 * so results compare equal across reads and instances. Literals are 0xAARRGGBB: the top byte is
 * alpha, where 0xFF is opaque and 0x00 fully transparent. Properties are sorted by name as
 * strings, which puts agave100 before agave20.
 */
class TurbotaxDarkColorTokens : ColorTokens {

    /**
     * Complementary actions use the mid gray 0xFF6B6C72, the same literal as gray200. The Active
     * and Hover variants below keep this RGB and change only alpha, not hue.
     */
    override val actionComplementary: Color
    get() = Color(0xFF6B6C72)
    /**
     * Alpha 0xBF is 191 of 255, about 75% opacity, so the pressed state lets more of the
     * background through than hover does.
     */
    override val actionComplementaryActive: Color
        get() = Color(0xBF6B6C72)
    override val actionComplementaryBorder: Color
        get() = Color(0xFFFFFFFF)
    override val actionComplementaryFocus: Color
        get() = Color(0xFF6B6C72)
    /**
     * Alpha 0xD9 is 217 of 255, about 85% opacity, which places hover between the opaque rest
     * state and the 75% active state.
     */
    override val actionComplementaryHover: Color
        get() = Color(0xD96B6C72)
    /**
     * Subtle variants are white with alpha 0x00, fully transparent at rest and on focus; only
     * Active and Hover add a visible white wash over whatever lies beneath.
     */
    override val actionComplementarySubtle: Color
        get() = Color(0x00FFFFFF)
    /**
     * 0x33 is 51 of 255, exactly 20% white; Hover uses 0x1A, 26 of 255 or about 10%, so the
     * pressed wash is twice as strong as the hover wash.
     */
    override val actionComplementarySubtleActive: Color
        get() = Color(0x33FFFFFF)
    override val actionComplementarySubtleFocus: Color
        get() = Color(0x00FFFFFF)
    override val actionComplementarySubtleHover: Color
        get() = Color(0x1AFFFFFF)
    /**
     * Negative actions lighten as the user interacts: rest 0xFF8979, hover 0xFFA194, active
     * 0xFFACA1. The rest value equals red500, uiNegative and dataNegative400, each as its own
     * literal, so editing one leaves the others unchanged.
     */
    override val actionNegative: Color
        get() = Color(0xFFFF8979)
    override val actionNegativeActive: Color
        get() = Color(0xFFFFACA1)
    override val actionNegativeFocus: Color
        get() = Color(0xFFFF8979)
    override val actionNegativeHover: Color
        get() = Color(0xFFFFA194)
    /**
     * Unlike the passive and complementary Subtle sets, which wash with white, the negative Subtle
     * set tints with 0xE43834 (red300) at 0%, 20%, 0% and about 10% for rest, active, focus and
     * hover.
     */
    override val actionNegativeSubtle: Color
        get() = Color(0x00E43834)
    override val actionNegativeSubtleActive: Color
        get() = Color(0x33E43834)
    override val actionNegativeSubtleFocus: Color
        get() = Color(0x00E43834)
    override val actionNegativeSubtleHover: Color
        get() = Color(0x1AE43834)
    /**
     * The passive set repeats the complementary set value for value; the two are separate
     * literals, so a change to one does not reach the other.
     */
    override val actionPassive: Color
        get() = Color(0xFF6B6C72)
    override val actionPassiveActive: Color
        get() = Color(0xBF6B6C72)
    override val actionPassiveBorder: Color
        get() = Color(0xFFFFFFFF)
    override val actionPassiveFocus: Color
        get() = Color(0xFF6B6C72)
    override val actionPassiveHover: Color
        get() = Color(0xD96B6C72)
    override val actionPassiveSubtle: Color
        get() = Color(0x00FFFFFF)
    override val actionPassiveSubtleActive: Color
        get() = Color(0x33FFFFFF)
    override val actionPassiveSubtleFocus: Color
        get() = Color(0x00FFFFFF)
    override val actionPassiveSubtleHover: Color
        get() = Color(0x1AFFFFFF)
    /**
     * Special-use actions follow the same lightening order as negative ones. Rest 0xFFAC61 equals
     * orange500 and uiAttention, and active 0xFFC590 and hover 0xFFBD81 match uiAttentionActive
     * and uiAttentionHover.
     */
    override val actionSpecialUse: Color
        get() = Color(0xFFFFAC61)
    override val actionSpecialUseActive: Color
        get() = Color(0xFFFFC590)
    override val actionSpecialUseFocus: Color
        get() = Color(0xFFFFAC61)
    override val actionSpecialUseHover: Color
        get() = Color(0xFFFFBD81)
    override val actionSpecialUseSubtle: Color
        get() = Color(0x00FFAC61)
    override val actionSpecialUseSubtleActive: Color
        get() = Color(0x33FFAC61)
    override val actionSpecialUseSubtleFocus: Color
        get() = Color(0x00FFAC61)
    override val actionSpecialUseSubtleHover: Color
        get() = Color(0x1AFFAC61)
    /**
     * The standard action color 0xFF34BFFF is the light blue of blue500. It recurs in
     * focusIndicator, progressIndicator, textAccent, linkText, uiPrimary and every focused input
     * border.
     */
    override val actionStandard: Color
        get() = Color(0xFF34BFFF)
    /**
     * Active 0xFF71D2FF is lighter than Hover 0xFF5DCCFF, which is lighter than rest. Focus reuses
     * the rest color, so the fill alone does not distinguish a focused control from a resting one.
     */
    override val actionStandardActive: Color
        get() = Color(0xFF71D2FF)
    override val actionStandardFocus: Color
        get() = Color(0xFF34BFFF)
    override val actionStandardHover: Color
        get() = Color(0xFF5DCCFF)
    /**
     * The standard Subtle tints keep the action blue and vary only alpha: 0x00 at rest and focus,
     * 0x33 (20%) when active, and 0x1A (about 10%) on hover.
     */
    override val actionStandardSubtle: Color
        get() = Color(0x0034BFFF)
    override val actionStandardSubtleActive: Color
        get() = Color(0x3334BFFF)
    override val actionStandardSubtleFocus: Color
        get() = Color(0x0034BFFF)
    override val actionStandardSubtleHover: Color
        get() = Color(0x1A34BFFF)
    /**
     * In the agave ramp the color darkens as the step number rises, from agave0 at 0xF0FDFF to
     * agave120 at 0x002A2E, in steps of ten.
     */
    override val agave0: Color
        get() = Color(0xFFF0FDFF)
    override val agave10: Color
        get() = Color(0xFFE1F9FF)
    override val agave100: Color
        get() = Color(0xFF005056)
    override val agave110: Color
        get() = Color(0xFF003C42)
    override val agave120: Color
        get() = Color(0xFF002A2E)
    override val agave20: Color
        get() = Color(0xFFC2F5FF)
    override val agave30: Color
        get() = Color(0xFF81F2FE)
    override val agave40: Color
        get() = Color(0xFF38E8F6)
    override val agave50: Color
        get() = Color(0xFF00D0E0)
    override val agave60: Color
        get() = Color(0xFF00B3C2)
    override val agave70: Color
        get() = Color(0xFF009EAC)
    override val agave80: Color
        get() = Color(0xFF00828D)
    override val agave90: Color
        get() = Color(0xFF006771)
    /**
     * basil, like cardamom, fig, ice, kale, nutmeg, plum, tofu and wintermint, has only the steps
     * 100, 110 and 120; for basil each step is darker than the one before.
     */
    override val basil100: Color
        get() = Color(0xFF315B41)
    override val basil110: Color
        get() = Color(0xFF274933)
    override val basil120: Color
        get() = Color(0xFF1C3525)
    /**
     * Opaque black; shadow and uiSecondaryActive hold the same literal.
     */
    override val black: Color
        get() = Color(0xFF000000)
    /**
     * The blue ramp counts up in hundreds from the darkest, 100 at 0x055393, to the lightest, 500
     * at 0x34BFFF.
     */
    override val blue100: Color
        get() = Color(0xFF055393)
    override val blue200: Color
        get() = Color(0xFF0077C5)
    override val blue300: Color
        get() = Color(0xFF0097E6)
    override val blue400: Color
        get() = Color(0xFF21ABF6)
    override val blue500: Color
        get() = Color(0xFF34BFFF)
    /**
     * blueTint is a near-white blue (0xEBF9FF) even in this dark set, and no other token in the
     * class repeats it.
     */
    override val blueTint: Color
        get() = Color(0xFFEBF9FF)
    /**
     * blueberry follows the agave layout, steps 0 to 120 in tens, from lightest at 0 (0xF4F9FF) to
     * darkest at 120 (0x001D3C).
     */
    override val blueberry0: Color
        get() = Color(0xFFF4F9FF)
    override val blueberry10: Color
        get() = Color(0xFFE0EDFF)
    override val blueberry100: Color
        get() = Color(0xFF103661)
    override val blueberry110: Color
        get() = Color(0xFF00254A)
    override val blueberry120: Color
        get() = Color(0xFF001D3C)
    override val blueberry20: Color
        get() = Color(0xFFC5E1FF)
    override val blueberry30: Color
        get() = Color(0xFFA0CFFF)
    override val blueberry40: Color
        get() = Color(0xFF7CBCFF)
    override val blueberry50: Color
        get() = Color(0xFF5DABFF)
    override val blueberry60: Color
        get() = Color(0xFF3492EF)
    override val blueberry70: Color
        get() = Color(0xFF2B77CC)
    override val blueberry80: Color
        get() = Color(0xFF205EA3)
    override val blueberry90: Color
        get() = Color(0xFF17497F)
    /**
     * All three cardamom steps stay light, with every channel above 0xD0, and they darken slightly
     * as the number rises.
     */
    override val cardamom100: Color
        get() = Color(0xFFECF6EF)
    override val cardamom110: Color
        get() = Color(0xFFDDECE1)
    override val cardamom120: Color
        get() = Color(0xFFD1E0D6)
    /**
     * Syntax colors reuse palette literals: attribute and qualifier are kiwi50 (0x3BD85E), boolean
     * is eggplant40, and comment is gray400.
     */
    override val codeAttribute: Color
        get() = Color(0xFF3BD85E)
    override val codeBoolean: Color
        get() = Color(0xFFC0ABFF)
    override val codeComment: Color
        get() = Color(0xFFBABEC5)
    override val codeKeyword: Color
        get() = Color(0xFFFF95D3)
    /**
     * The line highlight 0x3C4348 equals pepper100 and is lighter than the page background
     * 0x282828. Line numbers and operators share pepper60 (0x859299).
     */
    override val codeLineHighlight: Color
        get() = Color(0xFF3C4348)
    override val codeLineNumber: Color
        get() = Color(0xFF859299)
    override val codeNumber: Color
        get() = Color(0xFFFCA354)
    override val codeOperator: Color
        get() = Color(0xFF859299)
    override val codeQualifier: Color
        get() = Color(0xFF3BD85E)
    /**
     * Strings use agave40, keywords dragonfruit40 and numbers persimmon40, so these three come
     * from the same step of three different ramps.
     */
    override val codeString: Color
        get() = Color(0xFF38E8F6)
    /**
     * Plain text and the first two variable slots share pepper10 (0xE2E9ED); codeVariable3 matches
     * codeType instead, which is persimmon60.
     */
    override val codeText: Color
        get() = Color(0xFFE2E9ED)
    override val codeType: Color
        get() = Color(0xFFE56C1D)
    override val codeVariable1: Color
        get() = Color(0xFFE2E9ED)
    override val codeVariable2: Color
        get() = Color(0xFFE2E9ED)
    override val codeVariable3: Color
        get() = Color(0xFFE56C1D)
    /**
     * Accent container backgrounds are opaque dark blues. Active and Selected share 0x1E3548, and
     * Focus and Hover share 0x1A3953.
     */
    override val containerBackgroundAccent: Color
        get() = Color(0xFF173E5E)
    override val containerBackgroundAccentActive: Color
        get() = Color(0xFF1E3548)
    override val containerBackgroundAccentFocus: Color
        get() = Color(0xFF1A3953)
    override val containerBackgroundAccentHover: Color
        get() = Color(0xFF1A3953)
    override val containerBackgroundAccentSelected: Color
        get() = Color(0xFF1E3548)
    /**
     * Status container backgrounds are half-transparent palette colors. Alpha 0x80 is 128 of 255,
     * about 50%, applied here to orange100 and below to blue100, red100 and green100 for info,
     * negative and positive. What shows through depends on the surface beneath.
     */
    override val containerBackgroundAttention: Color
        get() = Color(0x80F95700)
    /**
     * Opaque white, the same literal as white, containerBorderComplementary and textComplementary.
     */
    override val containerBackgroundComplementary: Color
        get() = Color(0xFFFFFFFF)
    override val containerBackgroundInfo: Color
        get() = Color(0x80055393)
    override val containerBackgroundNegative: Color
        get() = Color(0x80B80000)
    override val containerBackgroundPositive: Color
        get() = Color(0x80108000)
    /**
     * Container backgrounds lighten from primary to tertiary: gray100, then 0x525358, then
     * gray200. Primary equals pageBackgroundSecondary, and tertiary equals pageBackgroundTertiary.
     */
    override val containerBackgroundPrimary: Color
        get() = Color(0xFF393A3D)
    override val containerBackgroundSecondary: Color
        get() = Color(0xFF525358)
    override val containerBackgroundTertiary: Color
        get() = Color(0xFF6B6C72)
    /**
     * Accent and info borders share blue300 (0x0097E6); the attention, negative and positive
     * borders use orange300, red300 and green300.
     */
    override val containerBorderAccent: Color
        get() = Color(0xFF0097E6)
    override val containerBorderAttention: Color
        get() = Color(0xFFFF8000)
    override val containerBorderComplementary: Color
        get() = Color(0xFFFFFFFF)
    override val containerBorderInfo: Color
        get() = Color(0xFF0097E6)
    override val containerBorderNegative: Color
        get() = Color(0xFFE43834)
    override val containerBorderPositive: Color
        get() = Color(0xFF53B700)
    /**
     * Border lightness falls from primary gray500 to secondary gray300 to tertiary gray200, so on
     * the dark page the primary border is the lightest of the three.
     */
    override val containerBorderPrimary: Color
        get() = Color(0xFFD4D7DC)
    override val containerBorderSecondary: Color
        get() = Color(0xFF8D9096)
    override val containerBorderTertiary: Color
        get() = Color(0xFF6B6C72)
    /**
     * gray100 at alpha 0x80, about 50%; by comparison, overlay is black at 40%.
     */
    override val containerOverlay: Color
        get() = Color(0x80393A3D)
    /**
     * Each data family has a plain token plus steps 100 to 400, and the plain token repeats one
     * step. dataAttention is step 200, and its steps are orange200 to orange500.
     */
    override val dataAttention: Color
        get() = Color(0xFFFF8000)
    override val dataAttention100: Color
        get() = Color(0xFFFF6A00)
    override val dataAttention200: Color
        get() = Color(0xFFFF8000)
    override val dataAttention300: Color
        get() = Color(0xFFFF9331)
    override val dataAttention400: Color
        get() = Color(0xFFFFAC61)
    /**
     * Chart categories are numbered but sorted by name, so dataCategory10 sits between 1 and 2.
     * Each value is a palette literal: category 1 is blue500 and category 10 is teal500.
     */
    override val dataCategory1: Color
        get() = Color(0xFF34BFFF)
    override val dataCategory10: Color
        get() = Color(0xFF07C4D9)
    override val dataCategory2: Color
        get() = Color(0xFF037C8F)
    override val dataCategory3: Color
        get() = Color(0xFF9457FA)
    override val dataCategory4: Color
        get() = Color(0xFFFF9331)
    override val dataCategory5: Color
        get() = Color(0xFFF25A52)
    override val dataCategory6: Color
        get() = Color(0xFFFFEE00)
    override val dataCategory7: Color
        get() = Color(0xFFE31C9E)
    override val dataCategory8: Color
        get() = Color(0xFFA898FF)
    override val dataCategory9: Color
        get() = Color(0xFF0077C5)
    /**
     * dataNegative repeats step 200 (red300), and its steps are red200 to red500; the positive
     * family is built the same way from green200 to green500.
     */
    override val dataNegative: Color
        get() = Color(0xFFE43834)
    override val dataNegative100: Color
        get() = Color(0xFFD52B1E)
    override val dataNegative200: Color
        get() = Color(0xFFE43834)
    override val dataNegative300: Color
        get() = Color(0xFFF25A52)
    override val dataNegative400: Color
        get() = Color(0xFFFF8979)
    /**
     * dataNeutral repeats step 100, the darkest neutral step, and steps 300 and 400 equal gray600
     * and gray800.
     */
    override val dataNeutral: Color
        get() = Color(0xFF8D9096)
    override val dataNeutral100: Color
        get() = Color(0xFF8D9096)
    override val dataNeutral200: Color
        get() = Color(0xFFBABEC5)
    override val dataNeutral300: Color
        get() = Color(0xFFE3E5E8)
    override val dataNeutral400: Color
        get() = Color(0xFFF4F5F8)
    override val dataPositive: Color
        get() = Color(0xFF53B700)
    override val dataPositive100: Color
        get() = Color(0xFF2CA01C)
    override val dataPositive200: Color
        get() = Color(0xFF53B700)
    override val dataPositive300: Color
        get() = Color(0xFF7FD000)
    override val dataPositive400: Color
        get() = Color(0xFFA9E838)
    /**
     * dataPrimary repeats step 300, as dataSecondary and dataTertiary do. The primary steps are
     * blue200 to blue500 shifted one place, so step 100 is blue200, not blue100.
     */
    override val dataPrimary: Color
        get() = Color(0xFF21ABF6)
    override val dataPrimary100: Color
        get() = Color(0xFF0077C5)
    override val dataPrimary200: Color
        get() = Color(0xFF0097E6)
    override val dataPrimary300: Color
        get() = Color(0xFF21ABF6)
    override val dataPrimary400: Color
        get() = Color(0xFF34BFFF)
    /**
     * The secondary steps are teal100 to teal400, and the tertiary steps are purple200 to
     * purple500.
     */
    override val dataSecondary: Color
        get() = Color(0xFF05A4B5)
    override val dataSecondary100: Color
        get() = Color(0xFF037C8F)
    override val dataSecondary200: Color
        get() = Color(0xFF0493A3)
    override val dataSecondary300: Color
        get() = Color(0xFF05A4B5)
    override val dataSecondary400: Color
        get() = Color(0xFF06B6C9)
    override val dataTertiary: Color
        get() = Color(0xFF9457FA)
    override val dataTertiary100: Color
        get() = Color(0xFF6436AF)
    override val dataTertiary200: Color
        get() = Color(0xFF7A3DD8)
    override val dataTertiary300: Color
        get() = Color(0xFF9457FA)
    override val dataTertiary400: Color
        get() = Color(0xFFA898FF)
    /**
     * The primary divider is gray300, while secondary and tertiary share gray200, so the last two
     * look identical in this set.
     */
    override val dividerPrimary: Color
        get() = Color(0xFF8D9096)
    override val dividerSecondary: Color
        get() = Color(0xFF6B6C72)
    override val dividerTertiary: Color
        get() = Color(0xFF6B6C72)
    /**
     * dragonfruit shares the 0-to-120 layout of agave, and dragonfruit40 (0xFF95D3) is the literal
     * behind codeKeyword.
     */
    override val dragonfruit0: Color
        get() = Color(0xFFFFF5FB)
    override val dragonfruit10: Color
        get() = Color(0xFFFFE6F4)
    override val dragonfruit100: Color
        get() = Color(0xFF6C0046)
    override val dragonfruit110: Color
        get() = Color(0xFF4D0031)
    override val dragonfruit120: Color
        get() = Color(0xFF3F0027)
    override val dragonfruit20: Color
        get() = Color(0xFFFFD1E9)
    override val dragonfruit30: Color
        get() = Color(0xFFFFB5DF)
    override val dragonfruit40: Color
        get() = Color(0xFFFF95D3)
    override val dragonfruit50: Color
        get() = Color(0xFFFF77C7)
    override val dragonfruit60: Color
        get() = Color(0xFFF54BAC)
    override val dragonfruit70: Color
        get() = Color(0xFFD72792)
    override val dragonfruit80: Color
        get() = Color(0xFFB30078)
    override val dragonfruit90: Color
        get() = Color(0xFF8D005D)
    /**
     * eggplant also runs from 0 to 120, and eggplant40 (0xC0ABFF) is the literal behind
     * codeBoolean.
     */
    override val eggplant0: Color
        get() = Color(0xFFF9F7FF)
    override val eggplant10: Color
        get() = Color(0xFFF0E9FF)
    override val eggplant100: Color
        get() = Color(0xFF490097)
    override val eggplant110: Color
        get() = Color(0xFF33006E)
    override val eggplant120: Color
        get() = Color(0xFF28005A)
    override val eggplant20: Color
        get() = Color(0xFFE2D9FF)
    override val eggplant30: Color
        get() = Color(0xFFD0C2FF)
    override val eggplant40: Color
        get() = Color(0xFFC0ABFF)
    override val eggplant50: Color
        get() = Color(0xFFB496FF)
    override val eggplant60: Color
        get() = Color(0xFFA275FF)
    override val eggplant70: Color
        get() = Color(0xFF8F4BFF)
    override val eggplant80: Color
        get() = Color(0xFF7C00F6)
    override val eggplant90: Color
        get() = Color(0xFF6100C2)
    override val fig100: Color
        get() = Color(0xFF275582)
    override val fig110: Color
        get() = Color(0xFF1A3D5F)
    override val fig120: Color
        get() = Color(0xFF14324F)
    /**
     * The same light blue as actionStandard and inputBorderPrimaryFocus, set against the 0x282828
     * page background.
     */
    override val focusIndicator: Color
        get() = Color(0xFF34BFFF)
    /**
     * In this set gray100 (0x393A3D) is the darkest gray, and the numbers rise toward white
     * through gray800; gray900 is 0xF1F1F1.
     */
    override val gray100: Color
        get() = Color(0xFF393A3D)
    override val gray200: Color
        get() = Color(0xFF6B6C72)
    override val gray300: Color
        get() = Color(0xFF8D9096)
    override val gray400: Color
        get() = Color(0xFFBABEC5)
    override val gray500: Color
        get() = Color(0xFFD4D7DC)
    override val gray600: Color
        get() = Color(0xFFE3E5E8)
    override val gray700: Color
        get() = Color(0xFFECEEF1)
    override val gray800: Color
        get() = Color(0xFFF4F5F8)
    override val gray900: Color
        get() = Color(0xFFF1F1F1)
    /**
     * green100 through green300 supply the positive container background, the positive border and
     * several data steps, each as a repeated literal.
     */
    override val green100: Color
        get() = Color(0xFF108000)
    override val green200: Color
        get() = Color(0xFF2CA01C)
    override val green300: Color
        get() = Color(0xFF53B700)
    override val green400: Color
        get() = Color(0xFF7FD000)
    override val green500: Color
        get() = Color(0xFFA9E838)
    override val honey0: Color
        get() = Color(0xFFFFFBE9)
    override val honey10: Color
        get() = Color(0xFFFFF2C1)
    override val honey100: Color
        get() = Color(0xFF703A00)
    override val honey110: Color
        get() = Color(0xFF562A00)
    override val honey120: Color
        get() = Color(0xFF3E1C00)
    override val honey20: Color
        get() = Color(0xFFFDE68C)
    override val honey30: Color
        get() = Color(0xFFFEDB5E)
    override val honey40: Color
        get() = Color(0xFFF9C741)
    override val honey50: Color
        get() = Color(0xFFEDA700)
    override val honey60: Color
        get() = Color(0xFFD99001)
    override val honey70: Color
        get() = Color(0xFFC27A00)
    override val honey80: Color
        get() = Color(0xFFAC6500)
    override val honey90: Color
        get() = Color(0xFF8D4D00)
    override val ice100: Color
        get() = Color(0xFFEAF6F7)
    override val ice110: Color
        get() = Color(0xFFD5ECEF)
    override val ice120: Color
        get() = Color(0xFFBEE3E7)
    /**
     * Icons follow text: iconPrimary equals textPrimary (0xECEEF1), and iconSecondary equals
     * textQuaternary (0xBABEC5).
     */
    override val iconComplementary: Color
        get() = Color(0xFFFFFFFF)
    override val iconDisabled: Color
        get() = Color(0xFF6B6C72)
    /**
     * The inverse icon uses the page background color 0x282828, while textInverse uses the
     * slightly different 0x21262A.
     */
    override val iconInverse: Color
        get() = Color(0xFF282828)
    override val iconPrimary: Color
        get() = Color(0xFFECEEF1)
    override val iconSecondary: Color
        get() = Color(0xFFBABEC5)
    /**
     * The disabled input fill is gray200, which is lighter than the 0x282828 enabled fill.
     */
    override val inputBackgroundDisabled: Color
        get() = Color(0xFF6B6C72)
    /**
     * The error fill is red200 at alpha 0x1A, 26 of 255 or about 10%, so the field keeps mostly
     * the color behind it.
     */
    override val inputBackgroundError: Color
        get() = Color(0x1AD52B1E)
    /**
     * The error and warning Focus fills are opaque white rather than a tint.
     */
    override val inputBackgroundErrorFocus: Color
        get() = Color(0xFFFFFFFF)
    /**
     * Every primary, secondary and tertiary fill, in its Active, Focus and Hover states too, is
     * the page background 0x282828. These states therefore differ only in the border tokens
     * further down.
     */
    override val inputBackgroundPrimary: Color
        get() = Color(0xFF282828)
    override val inputBackgroundPrimaryActive: Color
        get() = Color(0xFF282828)
    override val inputBackgroundPrimaryFocus: Color
        get() = Color(0xFF282828)
    override val inputBackgroundPrimaryHover: Color
        get() = Color(0xFF282828)
    /**
     * Selected is the only primary fill that differs: blue200, the same literal as
     * selectionIndicator.
     */
    override val inputBackgroundPrimarySelected: Color
        get() = Color(0xFF0077C5)
    /**
     * Read-only fields get gray100, lighter than editable ones, and pair with inputBorderReadonly
     * (gray400).
     */
    override val inputBackgroundReadonly: Color
        get() = Color(0xFF393A3D)
    override val inputBackgroundSecondary: Color
        get() = Color(0xFF282828)
    override val inputBackgroundSecondaryActive: Color
        get() = Color(0xFF282828)
    override val inputBackgroundSecondaryFocus: Color
        get() = Color(0xFF282828)
    override val inputBackgroundSecondaryHover: Color
        get() = Color(0xFF282828)
    override val inputBackgroundTertiary: Color
        get() = Color(0xFF282828)
    override val inputBackgroundTertiaryActive: Color
        get() = Color(0xFF282828)
    override val inputBackgroundTertiaryFocus: Color
        get() = Color(0xFF282828)
    override val inputBackgroundTertiaryHover: Color
        get() = Color(0xFF282828)
    /**
     * The warning fill is yellow200 at alpha 0x40, 64 of 255 or about 25%. Its border,
     * inputBorderWarning, is orange200 rather than a yellow.
     */
    override val inputBackgroundWarning: Color
        get() = Color(0x40FFBB00)
    override val inputBackgroundWarningFocus: Color
        get() = Color(0xFFFFFFFF)
    /**
     * Rest and disabled borders are both gray300, and the Active, Focus and Hover borders of the
     * primary, secondary and tertiary tiers all switch to blue500.
     */
    override val inputBorderDisabled: Color
        get() = Color(0xFF8D9096)
    /**
     * The error border is red200, the same red whose 10% form fills an errored field.
     */
    override val inputBorderError: Color
        get() = Color(0xFFD52B1E)
    override val inputBorderPrimary: Color
        get() = Color(0xFF8D9096)
    override val inputBorderPrimaryActive: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderPrimaryFocus: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderPrimaryHover: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderReadonly: Color
        get() = Color(0xFFBABEC5)
    override val inputBorderSecondary: Color
        get() = Color(0xFF8D9096)
    override val inputBorderSecondaryActive: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderSecondaryFocus: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderSecondaryHover: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderTertiary: Color
        get() = Color(0xFF8D9096)
    override val inputBorderTertiaryActive: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderTertiaryFocus: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderTertiaryHover: Color
        get() = Color(0xFF34BFFF)
    override val inputBorderWarning: Color
        get() = Color(0xFFFF6A00)
    /**
     * Labels are gray400, placeholders gray200 and disabled placeholders gray100, so the disabled
     * placeholder is darker than the enabled one.
     */
    override val inputLabel: Color
        get() = Color(0xFFBABEC5)
    override val inputPlaceholder: Color
        get() = Color(0xFF6B6C72)
    override val inputPlaceholderDisabled: Color
        get() = Color(0xFF393A3D)
    override val kale100: Color
        get() = Color(0xFF325F6B)
    override val kale110: Color
        get() = Color(0xFF244750)
    override val kale120: Color
        get() = Color(0xFF19343B)
    override val kiwi0: Color
        get() = Color(0xFFEFFFF0)
    override val kiwi10: Color
        get() = Color(0xFFD8FFDB)
    override val kiwi100: Color
        get() = Color(0xFF005419)
    override val kiwi110: Color
        get() = Color(0xFF004012)
    override val kiwi120: Color
        get() = Color(0xFF002C09)
    override val kiwi20: Color
        get() = Color(0xFFAFFFB9)
    override val kiwi30: Color
        get() = Color(0xFF7FFA94)
    override val kiwi40: Color
        get() = Color(0xFF5BEF76)
    override val kiwi50: Color
        get() = Color(0xFF3BD85E)
    override val kiwi60: Color
        get() = Color(0xFF00BB42)
    override val kiwi70: Color
        get() = Color(0xFF00A63B)
    override val kiwi80: Color
        get() = Color(0xFF00892E)
    override val kiwi90: Color
        get() = Color(0xFF006C23)
    /**
     * Link backgrounds are blue100 and, once visited, purple100, both at about 50% alpha.
     */
    override val linkBackground: Color
        get() = Color(0x80055393)
    override val linkBackgroundVisited: Color
        get() = Color(0x804E2B8F)
    /**
     * Link text lightens on interaction the way standard actions do: rest and focus 0x34BFFF,
     * hover 0x5DCCFF, active 0x71D2FF.
     */
    override val linkText: Color
        get() = Color(0xFF34BFFF)
    override val linkTextActive: Color
        get() = Color(0xFF71D2FF)
    override val linkTextComplementary: Color
        get() = Color(0xFF34BFFF)
    override val linkTextComplementaryVisited: Color
        get() = Color(0xFFA898FF)
    override val linkTextFocus: Color
        get() = Color(0xFF34BFFF)
    override val linkTextHover: Color
        get() = Color(0xFF5DCCFF)
    /**
     * Visited links use purple500, and the complementary link pair repeats the plain rest and
     * visited values.
     */
    override val linkTextVisited: Color
        get() = Color(0xFFA898FF)
    /**
     * Logo colors are fixed marks kept as literals; two of them equal green200 and red200 from the
     * palette.
     */
    override val logoCreditkarma: Color
        get() = Color(0xFF2E971A)
    override val logoIntuit: Color
        get() = Color(0xFF236CFF)
    override val logoMailchimp: Color
        get() = Color(0xFFFFE01B)
    override val logoMint: Color
        get() = Color(0xFF00A38F)
    override val logoQuickbooks: Color
        get() = Color(0xFF2CA01C)
    override val logoTurbotax: Color
        get() = Color(0xFFD52B1E)
    /**
     * Received bubbles are gray200 with text 0xECEEF1. Sent bubbles invert that: blue500 with the
     * dark text 0x21262A, which is pepper120.
     */
    override val messageBackgroundReceived: Color
        get() = Color(0xFF6B6C72)
    override val messageBackgroundSent: Color
        get() = Color(0xFF34BFFF)
    override val messageTextReceived: Color
        get() = Color(0xFFECEEF1)
    override val messageTextSent: Color
        get() = Color(0xFF21262A)
    override val nutmeg100: Color
        get() = Color(0xFFF6F3F3)
    override val nutmeg110: Color
        get() = Color(0xFFEDE7E8)
    override val nutmeg120: Color
        get() = Color(0xFFDFD4D8)
    override val olive0: Color
        get() = Color(0xFFF3FFE3)
    override val olive10: Color
        get() = Color(0xFFE7FDC8)
    override val olive100: Color
        get() = Color(0xFF3A4F00)
    override val olive110: Color
        get() = Color(0xFF2B3B00)
    override val olive120: Color
        get() = Color(0xFF1D2900)
    override val olive20: Color
        get() = Color(0xFFD3FA90)
    override val olive30: Color
        get() = Color(0xFFC5EF71)
    override val olive40: Color
        get() = Color(0xFFB9E15E)
    override val olive50: Color
        get() = Color(0xFFA1CC3B)
    override val olive60: Color
        get() = Color(0xFF86B000)
    override val olive70: Color
        get() = Color(0xFF769C00)
    override val olive80: Color
        get() = Color(0xFF618000)
    override val olive90: Color
        get() = Color(0xFF4C6600)
    override val orange100: Color
        get() = Color(0xFFF95700)
    override val orange200: Color
        get() = Color(0xFFFF6A00)
    override val orange300: Color
        get() = Color(0xFFFF8000)
    override val orange400: Color
        get() = Color(0xFFFF9331)
    override val orange500: Color
        get() = Color(0xFFFFAC61)
    /**
     * Black at alpha 0x66, which is 102 of 255, or 40%.
     */
    override val overlay: Color
        get() = Color(0x66000000)
    /**
     * The translucent tokens in this class are seen against pageBackgroundPrimary (0x282828); the
     * accent and tertiary page backgrounds share gray200.
     */
    override val pageBackgroundAccent: Color
        get() = Color(0xFF6B6C72)
    override val pageBackgroundPrimary: Color
        get() = Color(0xFF282828)
    override val pageBackgroundSecondary: Color
        get() = Color(0xFF393A3D)
    override val pageBackgroundTertiary: Color
        get() = Color(0xFF6B6C72)
    /**
     * pepper runs from 0 to 130, one step more than the other 0-based ramps, and pepper130
     * (0x181C1F) is its darkest step.
     */
    override val pepper0: Color
        get() = Color(0xFFF0F4F6)
    override val pepper10: Color
        get() = Color(0xFFE2E9ED)
    override val pepper100: Color
        get() = Color(0xFF3C4348)
    override val pepper110: Color
        get() = Color(0xFF2B3135)
    override val pepper120: Color
        get() = Color(0xFF21262A)
    override val pepper130: Color
        get() = Color(0xFF181C1F)
    override val pepper20: Color
        get() = Color(0xFFD5DEE3)
    override val pepper30: Color
        get() = Color(0xFFC3CED5)
    override val pepper40: Color
        get() = Color(0xFFADBAC2)
    override val pepper50: Color
        get() = Color(0xFF9AA7B0)
    override val pepper60: Color
        get() = Color(0xFF859299)
    override val pepper70: Color
        get() = Color(0xFF727E85)
    override val pepper80: Color
        get() = Color(0xFF5D686F)
    override val pepper90: Color
        get() = Color(0xFF4C555B)
    override val persimmon0: Color
        get() = Color(0xFFFFF7EC)
    override val persimmon10: Color
        get() = Color(0xFFFFEAC7)
    override val persimmon100: Color
        get() = Color(0xFF651E00)
    override val persimmon110: Color
        get() = Color(0xFF481200)
    override val persimmon120: Color
        get() = Color(0xFF390E00)
    override val persimmon20: Color
        get() = Color(0xFFFFD8A0)
    override val persimmon30: Color
        get() = Color(0xFFFFBE6F)
    override val persimmon40: Color
        get() = Color(0xFFFCA354)
    override val persimmon50: Color
        get() = Color(0xFFF88A42)
    override val persimmon60: Color
        get() = Color(0xFFE56C1D)
    override val persimmon70: Color
        get() = Color(0xFFC84F00)
    override val persimmon80: Color
        get() = Color(0xFFA53900)
    override val persimmon90: Color
        get() = Color(0xFF832900)
    /**
     * pink100 (0x9C005E) is the darkest pink step, and uiNew uses pink500.
     */
    override val pink100: Color
        get() = Color(0xFF9C005E)
    override val pink200: Color
        get() = Color(0xFFC9007A)
    override val pink300: Color
        get() = Color(0xFFE31C9E)
    override val pink400: Color
        get() = Color(0xFFFF59CC)
    override val pink500: Color
        get() = Color(0xFFFF88EC)
    override val plum100: Color
        get() = Color(0xFF564B7D)
    override val plum110: Color
        get() = Color(0xFF3F365C)
    override val plum120: Color
        get() = Color(0xFF342C4C)
    /**
     * Progress uses blue500, the same as focusIndicator.
     */
    override val progressIndicator: Color
        get() = Color(0xFF34BFFF)
    override val purple100: Color
        get() = Color(0xFF4E2B8F)
    override val purple200: Color
        get() = Color(0xFF6436AF)
    override val purple300: Color
        get() = Color(0xFF7A3DD8)
    override val purple400: Color
        get() = Color(0xFF9457FA)
    override val purple500: Color
        get() = Color(0xFFA898FF)
    override val red100: Color
        get() = Color(0xFFB80000)
    override val red200: Color
        get() = Color(0xFFD52B1E)
    override val red300: Color
        get() = Color(0xFFE43834)
    override val red400: Color
        get() = Color(0xFFF25A52)
    override val red500: Color
        get() = Color(0xFFFF8979)
    /**
     * Selection uses blue200, which is darker than the blue500 used for focus.
     */
    override val selectionIndicator: Color
        get() = Color(0xFF0077C5)
    /**
     * Opaque black; the literal carries no transparency of its own.
     */
    override val shadow: Color
        get() = Color(0xFF000000)
    /**
     * The skin ramp runs from 100 to 190 in tens, ten steps, from 0xFBE4CA at 100 to 0x4A2411 at
     * 190.
     */
    override val skin100: Color
        get() = Color(0xFFFBE4CA)
    override val skin110: Color
        get() = Color(0xFFF8D4AB)
    override val skin120: Color
        get() = Color(0xFFF9DCB2)
    override val skin130: Color
        get() = Color(0xFFF5CD91)
    override val skin140: Color
        get() = Color(0xFFE1A373)
    override val skin150: Color
        get() = Color(0xFFD2854A)
    override val skin160: Color
        get() = Color(0xFFA15F3C)
    override val skin170: Color
        get() = Color(0xFF7A3F20)
    override val skin180: Color
        get() = Color(0xFF5F3927)
    override val skin190: Color
        get() = Color(0xFF4A2411)
    override val spearmint0: Color
        get() = Color(0xFFECFFF7)
    override val spearmint10: Color
        get() = Color(0xFFD7FDEF)
    override val spearmint100: Color
        get() = Color(0xFF005244)
    override val spearmint110: Color
        get() = Color(0xFF003E31)
    override val spearmint120: Color
        get() = Color(0xFF002B21)
    override val spearmint20: Color
        get() = Color(0xFFA6FDE2)
    override val spearmint30: Color
        get() = Color(0xFF50FBD4)
    override val spearmint40: Color
        get() = Color(0xFF00EEC5)
    override val spearmint50: Color
        get() = Color(0xFF00D5B0)
    override val spearmint60: Color
        get() = Color(0xFF00B797)
    override val spearmint70: Color
        get() = Color(0xFF00A286)
    override val spearmint80: Color
        get() = Color(0xFF00856D)
    override val spearmint90: Color
        get() = Color(0xFF006A56)
    override val teal100: Color
        get() = Color(0xFF037C8F)
    override val teal200: Color
        get() = Color(0xFF0493A3)
    override val teal300: Color
        get() = Color(0xFF05A4B5)
    override val teal400: Color
        get() = Color(0xFF06B6C9)
    override val teal500: Color
        get() = Color(0xFF07C4D9)
    /**
     * textAccent is blue500, like linkText, so accent text and links share one color.
     */
    override val textAccent: Color
        get() = Color(0xFF34BFFF)
    override val textComplementary: Color
        get() = Color(0xFFFFFFFF)
    override val textDisabled: Color
        get() = Color(0xFF6B6C72)
    /**
     * The highlight behind text is blueberry90 (0x17497F).
     */
    override val textHighlight: Color
        get() = Color(0xFF17497F)
    /**
     * Inverse text is pepper120, the same literal as messageTextSent.
     */
    override val textInverse: Color
        get() = Color(0xFF21262A)
    /**
     * Text emphasis descends from primary gray700 through secondary gray600 and tertiary gray500
     * to quaternary gray400. Each step is darker, and so lower in contrast on the dark page.
     */
    override val textPrimary: Color
        get() = Color(0xFFECEEF1)
    override val textQuaternary: Color
        get() = Color(0xFFBABEC5)
    override val textSecondary: Color
        get() = Color(0xFFE3E5E8)
    override val textTertiary: Color
        get() = Color(0xFFD4D7DC)
    override val tofu100: Color
        get() = Color(0xFFF4F4EF)
    override val tofu110: Color
        get() = Color(0xFFEAEAE3)
    override val tofu120: Color
        get() = Color(0xFFDFDFD8)
    /**
     * The primary track (gray300) is lighter than the secondary track (gray200).
     */
    override val trackPrimary: Color
        get() = Color(0xFF8D9096)
    override val trackSecondary: Color
        get() = Color(0xFF6B6C72)
    /**
     * uiAttention and its states repeat the rest, active and hover values of actionSpecialUse.
     */
    override val uiAttention: Color
        get() = Color(0xFFFFAC61)
    override val uiAttentionActive: Color
        get() = Color(0xFFFFC590)
    override val uiAttentionHover: Color
        get() = Color(0xFFFFBD81)
    /**
     * uiBeta is teal500, while uiDiscover and uiInfo are both blue500.
     */
    override val uiBeta: Color
        get() = Color(0xFF07C4D9)
    override val uiDiscover: Color
        get() = Color(0xFF34BFFF)
    override val uiInfo: Color
        get() = Color(0xFF34BFFF)
    override val uiNegative: Color
        get() = Color(0xFFFF8979)
    override val uiNegativeActive: Color
        get() = Color(0xFFFFACA1)
    override val uiNegativeHover: Color
        get() = Color(0xFFFFA194)
    /**
     * Neutral UI lightens with interaction: rest and focus gray400, hover gray500, active and
     * selected gray600.
     */
    override val uiNeutral: Color
        get() = Color(0xFFBABEC5)
    override val uiNeutralActive: Color
        get() = Color(0xFFE3E5E8)
    override val uiNeutralFocus: Color
        get() = Color(0xFFBABEC5)
    override val uiNeutralHover: Color
        get() = Color(0xFFD4D7DC)
    override val uiNeutralSelected: Color
        get() = Color(0xFFE3E5E8)
    override val uiNew: Color
        get() = Color(0xFFFF88EC)
    override val uiPositive: Color
        get() = Color(0xFF53B700)
    /**
     * uiPrimary and its states repeat actionStandard and its states.
     */
    override val uiPrimary: Color
        get() = Color(0xFF34BFFF)
    override val uiPrimaryActive: Color
        get() = Color(0xFF71D2FF)
    override val uiPrimaryFocus: Color
        get() = Color(0xFF34BFFF)
    override val uiPrimaryHover: Color
        get() = Color(0xFF5DCCFF)
    /**
     * Secondary and tertiary UI darken with interaction instead: rest and focus gray100, hover
     * 0x2B2B2E, active black.
     */
    override val uiSecondary: Color
        get() = Color(0xFF393A3D)
    override val uiSecondaryActive: Color
        get() = Color(0xFF000000)
    override val uiSecondaryFocus: Color
        get() = Color(0xFF393A3D)
    override val uiSecondaryHover: Color
        get() = Color(0xFF2B2B2E)
    override val uiTertiary: Color
        get() = Color(0xFF393A3D)
    override val uiTertiaryActive: Color
        get() = Color(0xFF000000)
    override val uiTertiaryFocus: Color
        get() = Color(0xFF393A3D)
    override val uiTertiaryHover: Color
        get() = Color(0xFF2B2B2E)
    /**
     * watermelon has the 0-to-120 layout of agave, and is darkest at 120 (0x40030E).
     */
    override val watermelon0: Color
        get() = Color(0xFFFFF6F6)
    override val watermelon10: Color
        get() = Color(0xFFFFE7E7)
    override val watermelon100: Color
        get() = Color(0xFF6E0B1E)
    override val watermelon110: Color
        get() = Color(0xFF4F0513)
    override val watermelon120: Color
        get() = Color(0xFF40030E)
    override val watermelon20: Color
        get() = Color(0xFFFFD4D8)
    override val watermelon30: Color
        get() = Color(0xFFFFB8BE)
    override val watermelon40: Color
        get() = Color(0xFFFF9BA4)
    override val watermelon50: Color
        get() = Color(0xFFFF808C)
    override val watermelon60: Color
        get() = Color(0xFFF7576C)
    override val watermelon70: Color
        get() = Color(0xFFDB334D)
    override val watermelon80: Color
        get() = Color(0xFFB61A37)
    override val watermelon90: Color
        get() = Color(0xFF8F1229)
    /**
     * Opaque white; several semantic tokens repeat this literal instead of reading it.
     */
    override val white: Color
        get() = Color(0xFFFFFFFF)
    override val wintermint100: Color
        get() = Color(0xFFEFF4F9)
    override val wintermint110: Color
        get() = Color(0xFFE4EBF3)
    override val wintermint120: Color
        get() = Color(0xFFD1DEE9)
    /**
     * yellow rises from 0xFFAD00 at 100 to 0xFFEE00 at 500, and yellow500 equals dataCategory6.
     */
    override val yellow100: Color
        get() = Color(0xFFFFAD00)
    override val yellow200: Color
        get() = Color(0xFFFFBB00)
    override val yellow300: Color
        get() = Color(0xFFFFCA00)
    override val yellow400: Color
        get() = Color(0xFFFFDC00)
    override val yellow500: Color
        get() = Color(0xFFFFEE00)

    /**
     * Not an override: tealTint and ttGreen are plain stored properties built once per instance.
     * Code typed as ColorTokens cannot reach them without a cast to this class.
     */
    val tealTint = Color(0xFFF2FBFC)
    /**
     * Opaque, and its value matches no other token in the class.
     */
    val ttGreen = Color(0xFF53C27C)
}
