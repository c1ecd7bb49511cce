/*
 * Defines the Compose typography scale: private weight, size and line-height constants feed one
 * Avenir FontFamily and a set of public TextStyle values, one per size step and weight. Each style
 * pairs a size with the line height of the same step, except DisclaimerRegular, which borrows the
 * Body04 line height. The weight constants also key the Font entries in Avenir, so each requested
 * weight lands on a specific font resource. The with extensions return a recolored copy of any of
 * these styles. A deprecated Context helper loads the regular font file as a platform Typeface.
 */
package com.intuit.genuxui.foundations

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.intuit.genuxui.R

/**
 * Weight constants double as lookup keys: each one matches exactly one Font entry in Avenir, so a
 * TextStyle using W700 renders with avenir_next_bold_web.
 */
private val BoldFontWeight = FontWeight.W700 // FontWeight.Bold
private val DemiFontWeight = FontWeight.W500 // FontWeight.Medium
/**
 * W300 sits between the regular weight (W100) and the demi weight (W500), so the numeric order
 * Regular < Medium < Demi < Bold holds, and Compose selects avenir_next_mediu_web for it.
 */
private val MediumFontWeight = FontWeight.W300 // FontWeight.Light
/**
 * Requests at W100 resolve to avenir_next_rg_web, the same file DisclaimerFontWeight uses, so
 * Regular and Disclaimer styles draw from one font file and differ only in the weight value they
 * carry.
 */
private val RegularFontWeight = FontWeight.W100 // FontWeight.Thin
/**
 * Used only by DisclaimerRegular and by the fifth Avenir entry; no other style requests W400.
 */
private val DisclaimerFontWeight = FontWeight.W400

// Typography size set
// Display Sizes
private val Display01TextSize = 84.sp
/**
 * Each line height is the text size plus leading; for Display01 that is 84sp text in a 108sp line,
 * leaving 24sp of extra vertical space.
 */
private val Display01LineHeight = 108.sp
private val Display02TextSize = 60.sp
private val Display02LineHeight = 76.sp
private val Display03TextSize = 48.sp
private val Display03LineHeight = 60.sp

// Headline Sizes
private val Headline01TextSize = 40.sp
/**
 * Headline line heights step down 52, 44, 36, 32 while sizes step 40, 34, 28, 24, so the leading
 * shrinks from 12sp to 8sp at the smaller steps.
 */
private val Headline01LineHeight = 52.sp
private val Headline02TextSize = 34.sp
private val Headline02LineHeight = 44.sp
private val Headline03TextSize = 28.sp
private val Headline03LineHeight = 36.sp
private val Headline04TextSize = 24.sp
private val Headline04LineHeight = 32.sp

// Body Sizes
private val Body01TextSize = 20.sp
/**
 * Body sizes and line heights come in matched pairs per step, and every Body style built from
 * Body01TextSize also takes Body01LineHeight, giving 20sp text on a 28sp line.
 */
private val Body01LineHeight = 28.sp
private val Body02TextSize = 16.sp
private val Body02LineHeight = 24.sp
private val Body03TextSize = 14.sp
private val Body03LineHeight = 20.sp
private val Body04TextSize = 12.sp
/**
 * Shared with DisclaimerRegular, so changing it also changes the disclaimer's line height, which
 * is currently 11sp text on a 16sp line.
 */
private val Body04LineHeight = 16.sp

// Disclaimer Sizes
private val DisclaimerTextSize = 11.sp

/**
 * Compose picks a Font from this family by the style's weight; for example, Body03Medium asks for
 * W300 and gets avenir_next_mediu_web. The regular file is listed twice, at W100 and W400, so both
 * the Regular and Disclaimer weights find an exact match instead of falling back to a neighboring
 * entry.
 */
private val Avenir = FontFamily(
  Font(R.font.avenir_next_rg_web, RegularFontWeight), // Thin
  Font(R.font.avenir_next_mediu_web, MediumFontWeight), // Light
  Font(R.font.avenir_next_demi_web, DemiFontWeight), // Medium
  Font(R.font.avenir_next_bold_web, BoldFontWeight), // Bold
  Font(R.font.avenir_next_rg_web, DisclaimerFontWeight) // Regular
)

// TextStyles
// Display Txt Styles
/**
 * Display01
 * size: 84
 * lineHeight: 108
 */
val Display01Bold = TextStyle(
  fontSize = Display01TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Display01LineHeight
)

/**
 * Display01
 * size: 84
 * lineHeight: 108
 */
val Display01Demi = TextStyle(
  fontSize = Display01TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Display01LineHeight
)

/**
 * Display02
 * size: 60
 * lineHeight: 76
 */
val Display02Bold = TextStyle(
  fontSize = Display02TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Display02LineHeight
)

/**
 * Display02
 * size: 60
 * lineHeight: 76
 */
val Display02Demi = TextStyle(
  fontSize = Display02TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Display02LineHeight
)

/**
 * Display03
 * size: 48
 * lineHeight: 60
 */
val Display03Bold = TextStyle(
  fontSize = Display03TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Display03LineHeight
)

/**
 * Display03
 * size: 48
 * lineHeight: 60
 */
val Display03Demi = TextStyle(
  fontSize = Display03TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Display03LineHeight
)

// Headline Txt Styles
/**
 * Headline01
 * size: 40
 * lineHeight: 52
 */
val Headline01Bold = TextStyle(
  fontSize = Headline01TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline01LineHeight
)

/**
 * Headline01
 * size: 40
 * lineHeight: 52
 */
val Headline01Demi = TextStyle(
  fontSize = Headline01TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline01LineHeight
)

/**
 * Headline01
 * size: 40
 * lineHeight: 52
 */
val Headline01Medium = TextStyle(
  fontSize = Headline01TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline01LineHeight
)

/**
 * Headline02
 * size: 34
 * lineHeight: 44
 */
val Headline02Bold = TextStyle(
  fontSize = Headline02TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline02LineHeight
)

/**
 * Headline02
 * size: 34
 * lineHeight: 44
 */
val Headline02Demi = TextStyle(
  fontSize = Headline02TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline02LineHeight
)

/**
 * Headline02
 * size: 34
 * lineHeight: 44
 */
val Headline02Medium = TextStyle(
  fontSize = Headline02TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline02LineHeight
)

/**
 * Headline03
 * size: 28
 * lineHeight: 36
 */
val Headline03Bold = TextStyle(
  fontSize = Headline03TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline03LineHeight
)

/**
 * Headline03
 * size: 28
 * lineHeight: 36
 */
val Headline03Demi = TextStyle(
  fontSize = Headline03TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline03LineHeight
)

/**
 * Headline03
 * size: 28
 * lineHeight: 36
 */
val Headline03Medium = TextStyle(
  fontSize = Headline03TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline03LineHeight
)

/**
 * Headline04
 * size: 24
 * lineHeight: 32
 */
val Headline04Bold = TextStyle(
  fontSize = Headline04TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline04LineHeight
)

/**
 * Headline04
 * size: 24
 * lineHeight: 32
 */
val Headline04Demi = TextStyle(
  fontSize = Headline04TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline04LineHeight
)

/**
 * Headline04
 * size: 24
 * lineHeight: 32
 */
val Headline04Medium = TextStyle(
  fontSize = Headline04TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Headline04LineHeight
)

// Body Txt Styles
/**
 * Body01
 * size: 20
 * lineHeight: 28
 * type: bold
 */
val Body01Bold = TextStyle(
  fontSize = Body01TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Body01LineHeight
)

/**
 * Body01
 * size: 20
 * lineHeight: 28
 * type: demi
 */
val Body01Demi = TextStyle(
  fontSize = Body01TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Body01LineHeight
)

/**
 * Body01
 * size: 20
 * lineHeight: 28
 * type: medium
 */
val Body01Medium = TextStyle(
  fontSize = Body01TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Body01LineHeight
)

/**
 * Body01
 * size: 20
 * lineHeight: 28
 * type: regular
 */
val Body01Regular = TextStyle(
  fontSize = Body01TextSize,
  fontWeight = RegularFontWeight,
  fontFamily = Avenir,
  lineHeight = Body01LineHeight
)

/**
 * Body02
 * size: 16
 * lineHeight: 24
 * type: bold
 */
val Body02Bold = TextStyle(
  fontSize = Body02TextSize,
  fontWeight = BoldFontWeight,
  fontFamily = Avenir,
  lineHeight = Body02LineHeight
)

/**
 * Body02
 * size: 16
 * lineHeight: 24
 * type: demi
 */
val Body02Demi = TextStyle(
  fontSize = Body02TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Body02LineHeight
)

/**
 * Body02
 * size: 16
 * lineHeight: 24
 * type: medium
 */
val Body02Medium = TextStyle(
  fontSize = Body02TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Body02LineHeight
)

/**
 * Body02
 * size: 16
 * lineHeight: 24
 * type: regular
 */
val Body02Regular = TextStyle(
  fontSize = Body02TextSize,
  fontWeight = RegularFontWeight,
  fontFamily = Avenir,
  lineHeight = Body02LineHeight
)

/**
 * Body03
 * size: 14
 * lineHeight: 20
 * type: demi
 */
val Body03Demi = TextStyle(
  fontSize = Body03TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Body03LineHeight
)

/**
 * Body03
 * size: 14
 * lineHeight: 20
 * type: medium
 */
val Body03Medium = TextStyle(
  fontSize = Body03TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Body03LineHeight
)

/**
 * Body03
 * size: 14
 * lineHeight: 20
 * type: regular
 */
val Body03Regular = TextStyle(
  fontSize = Body03TextSize,
  fontWeight = RegularFontWeight,
  fontFamily = Avenir,
  lineHeight = Body03LineHeight
)

/**
 * Body04
 * size: 12
 * lineHeight: 16
 * type: demi
 */
val Body04Demi = TextStyle(
  fontSize = Body04TextSize,
  fontWeight = DemiFontWeight,
  fontFamily = Avenir,
  lineHeight = Body04LineHeight
)

/**
 * Body04
 * size: 12
 * lineHeight: 16
 * type: medium
 */
val Body04Medium = TextStyle(
  fontSize = Body04TextSize,
  fontWeight = MediumFontWeight,
  fontFamily = Avenir,
  lineHeight = Body04LineHeight
)

/**
 * Body04
 * size: 12
 * lineHeight: 16
 * type: regular
 */
val Body04Regular = TextStyle(
  fontSize = Body04TextSize,
  fontWeight = RegularFontWeight,
  fontFamily = Avenir,
  lineHeight = Body04LineHeight
)

/**
 * Disclaimer
 * size: 11
 * lineHeight: 16
 */
val DisclaimerRegular = TextStyle(
  fontSize = DisclaimerTextSize,
  fontWeight = DisclaimerFontWeight,
  fontFamily = Avenir,
  lineHeight = Body04LineHeight
)


@Composable
fun TextStyle.with(@AttrRes foregroundColorAttrNum: Int) = this.copy(color = colorFromAttr(foregroundColorAttrNum))

/**
 * The infix form allows calls like Body02Regular with Color.Red. Because copy returns a new
 * TextStyle, the public constants above keep their original color.
 */
@Composable
infix fun TextStyle.with(color: Color) = this.copy(color = color)

/**
 * WARNING level keeps existing calls compiling while flagging them, and it points callers at the
 * TextStyle constants instead.
 */
@Deprecated(
  replaceWith = ReplaceWith("Typography like Display01Bold, Display01Demi, ..."),
  level = DeprecationLevel.WARNING,
  message = "Try use JPC text style instead to take advantage of GenUX typography."
)
/**
 * Loads avenir_next_rg_web directly through ResourcesCompat, outside Compose's weight-based font
 * selection, so none of the weight constants apply. The nullable return type means callers must
 * handle a null result.
 */
fun Context.getRegularTypeFace(): Typeface? = ResourcesCompat.getFont(this, R.font.avenir_next_rg_web)
