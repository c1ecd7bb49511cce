/*
 * Builds the text styles of the type scale, each as a new TextStyle made from baseLineTextStyle()
 * with TextStyle.copy, which replaces only the named fields and keeps all others. Each family
 * reads one font size and one line height from fontSizes and lineHeights, from index 11 for
 * display01 down to index 1 for body04. It sets them in a single base function, and the family's
 * other variants copy that base and change only the weight. Decorated variants copy a weighted
 * variant in turn, so an edit to a base reaches every style built on it. All functions are
 * @Composable and can only be called during composition.
 */
package com.intuit.android.cgds.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

//region display01
@Composable
fun display01Bold(): TextStyle {
    // Base of display01 and the only place its size and line height are set. The Heavy, Demi and
    // Medium variants copy this result, so changing fontSize11 or lineHeight11 here resizes all
    // four.
    return baseLineTextStyle().copy(
        fontWeight = bold,
        fontSize = fontSizes.fontSize11.sp,
        lineHeight = lineHeights.lineHeight11.sp
    )
}

@Composable
fun display01Heavy(): TextStyle {
    // Copies display01Bold, so the result keeps its size, its line height and every other field
    // from baseLineTextStyle; only the weight differs.
    return display01Bold().copy(
        fontWeight = heavy,
    )
}

@Composable
fun display01Demi(): TextStyle {
    return display01Bold().copy(
        fontWeight = demi,
    )
}

@Composable
fun display01Medium(): TextStyle {
    return display01Bold().copy(
        fontWeight = medium,
    )
}

//endregion



//region display02
@Composable
fun display02Bold(): TextStyle {
    // One step down the scale from display01, using index 10 for both size and line height; the
    // three variants below inherit it through display02Bold.
    return baseLineTextStyle().copy(
        fontWeight = bold,
        fontSize = fontSizes.fontSize10.sp,
        lineHeight = lineHeights.lineHeight10.sp
    )
}

@Composable
fun display02Heavy(): TextStyle {
    return display02Bold().copy(
        fontWeight = heavy,
    )
}

@Composable
fun display02Demi(): TextStyle {
    return display02Bold().copy(
        fontWeight = demi,
    )
}

@Composable
fun display02Medium(): TextStyle {
    return display02Bold().copy(
        fontWeight = medium,
    )
}

//endregion

//region display03
@Composable
fun display03Bold(): TextStyle {
    // The display families share one shape: the Bold function is the base, and each sibling
    // overrides only fontWeight.
    return baseLineTextStyle().copy(
        fontWeight = bold,
        fontSize = fontSizes.fontSize9.sp,
        lineHeight = lineHeights.lineHeight9.sp
    )
}

@Composable
fun display03Heavy(): TextStyle {
    return display03Bold().copy(
        fontWeight = heavy,
    )
}

@Composable
fun display03Demi(): TextStyle {
    return display03Bold().copy(
        fontWeight = demi,
    )
}

@Composable
fun display03Medium(): TextStyle {
    return display03Bold().copy(
        fontWeight = medium,
    )
}
//endregion

//region display04
@Composable
fun display04Bold(): TextStyle {
    // Uses index 8, the same size and line height as headline01Demi, so display04 and headline01
    // styles of equal weight get the same metrics. They are set in separate functions, so an edit
    // to one does not carry over to the other.
    return baseLineTextStyle().copy(
        fontWeight = bold,
        fontSize = fontSizes.fontSize8.sp,
        lineHeight = lineHeights.lineHeight8.sp
    )
}

@Composable
fun display04Heavy(): TextStyle {
    return display04Bold().copy(
        fontWeight = heavy
    )
}

@Composable
fun display04Demi(): TextStyle {
    return display04Bold().copy(
        fontWeight = demi,
    )
}

@Composable
fun display04Medium(): TextStyle {
    return display04Bold().copy(
        fontWeight = medium,
    )
}
//endregion

//region headline01
@Composable
fun headline01Demi(): TextStyle {
    // Headline families differ from display ones in which weight is the base: here Demi carries
    // the size and line height, and Bold, Medium and Regular copy it.
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize8.sp,
        lineHeight = lineHeights.lineHeight8.sp
    )
}

@Composable
fun headline01Bold(): TextStyle {
    // Only the weight is replaced; for example, headline01Bold takes fontSize8 and lineHeight8
    // from headline01Demi.
    return headline01Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline01Medium(): TextStyle {
    return headline01Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline01Regular(): TextStyle {
    return headline01Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region headline02
@Composable
fun headline02Demi(): TextStyle {
    // headline02 to headline06 step the index down by one each, from 7 to 3.
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize7.sp,
        lineHeight = lineHeights.lineHeight7.sp
    )
}

@Composable
fun headline02Bold(): TextStyle {
    return headline02Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline02Medium(): TextStyle {
    return headline02Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline02Regular(): TextStyle {
    return headline02Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region headline03
@Composable
fun headline03Demi(): TextStyle {
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize6.sp,
        lineHeight = lineHeights.lineHeight6.sp
    )
}

@Composable
fun headline03Bold(): TextStyle {
    return headline03Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline03Medium(): TextStyle {
    return headline03Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline03Regular(): TextStyle {
    return headline03Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region headline04
@Composable
fun headline04Demi(): TextStyle {
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize5.sp,
        lineHeight = lineHeights.lineHeight5.sp
    )
}

@Composable
fun headline04Bold(): TextStyle {
    return headline04Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline04Medium(): TextStyle {
    return headline04Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline04Regular(): TextStyle {
    return headline04Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region headline05
@Composable
fun headline05Demi(): TextStyle {
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize4.sp,
        lineHeight = lineHeights.lineHeight4.sp
    )
}

@Composable
fun headline05Bold(): TextStyle {
    return headline05Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline05Medium(): TextStyle {
    return headline05Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline05Regular(): TextStyle {
    return headline05Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region headline06
@Composable
fun headline06Demi(): TextStyle {
    // Index 3 here is also read by body01Medium and body02Medium, so headline06, body01 and body02
    // share metrics and vary only in weight and decoration.
    return baseLineTextStyle().copy(
        fontWeight = demi,
        fontSize = fontSizes.fontSize3.sp,
        lineHeight = lineHeights.lineHeight3.sp
    )
}

@Composable
fun headline06Bold(): TextStyle {
    return headline06Demi().copy(
        fontWeight = bold
    )
}

@Composable
fun headline06Medium(): TextStyle {
    return headline06Demi().copy(
        fontWeight = medium
    )
}

@Composable
fun headline06Regular(): TextStyle {
    return headline06Demi().copy(
        fontWeight = regular
    )
}
//endregion

//region body01
@Composable
fun body01Medium(): TextStyle {
    // Body families use Medium as the base that carries size and line height; Demi and Regular
    // copy it.
    return baseLineTextStyle().copy(
        fontWeight = medium,
        fontSize = fontSizes.fontSize3.sp,
        lineHeight = lineHeights.lineHeight3.sp
    )
}

@Composable
fun body01Demi(): TextStyle {
    return body01Medium().copy(
        fontWeight = demi
    )
}

@Composable
fun body01Regular(): TextStyle {
    return body01Medium().copy(
        fontWeight = regular
    )
}

@Composable
fun body01DemiUnderline(): TextStyle {
    // Built on body01Demi rather than on the base, so it gets demi weight plus an underline;
    // changing body01Demi's weight changes this style too.
    return body01Demi().copy(
        textDecoration = TextDecoration.Underline
    )
}
//endregion

//region body02
/**
 * The regular style of running body text: the same as [body02Regular].
 */
@Composable
fun bodyTextRegular(): TextStyle = body02Regular()

@Composable
fun body02Medium(): TextStyle {
    // Reads the same fontSize3 and lineHeight3 entries as body01Medium but sets them separately,
    // so the two families can be given different metrics by editing either function.
    return baseLineTextStyle().copy(
        fontWeight = medium,
        fontSize = fontSizes.fontSize3.sp,
        lineHeight = lineHeights.lineHeight3.sp
    )
}

@Composable
fun body02Demi(): TextStyle {
    return body02Medium().copy(
        fontWeight = demi
    )
}

@Composable
fun body02Regular(): TextStyle {
    return body02Medium().copy(
        fontWeight = regular
    )
}

@Composable
fun body02DemiUnderline(): TextStyle {
    // The chain here runs from body02Medium to body02Demi to this copy: three copies, each keeping
    // what the one before it set.
    return body02Demi().copy(
        textDecoration = TextDecoration.Underline
    )
}
//endregion

//region body03
@Composable
fun body03Medium(): TextStyle {
    // Index 2, one step below body01 and body02.
    return baseLineTextStyle().copy(
        fontWeight = medium,
        fontSize = fontSizes.fontSize2.sp,
        lineHeight = lineHeights.lineHeight2.sp
    )
}

@Composable
fun body03Demi(): TextStyle {
    return body03Medium().copy(
        fontWeight = demi,
    )
}

@Composable
fun body03Regular(): TextStyle {
    return body03Medium().copy(
        fontWeight = regular,
    )
}

@Composable
fun body03DemiUnderline(): TextStyle {
    return body03Demi().copy(
        textDecoration = TextDecoration.Underline
    )
}

@Composable
fun body03RegularItalic(): TextStyle {
    // Copies body03Regular and adds italics, so it keeps regular weight and the body03 size and
    // line height; it is the only italic style in the file.
    return body03Regular().copy(
        fontStyle = FontStyle.Italic
    )
}
//endregion

//region body04
@Composable
fun body04Medium(): TextStyle {
    // The smallest step on the scale, index 1; unlike body03, body04 has no italic variant.
    return baseLineTextStyle().copy(
        fontWeight = medium,
        fontSize = fontSizes.fontSize1.sp,
        lineHeight = lineHeights.lineHeight1.sp
    )
}

@Composable
fun body04Demi(): TextStyle {
    return body04Medium().copy(
        fontWeight = demi,
    )
}

@Composable
fun body04Regular(): TextStyle {
    return body04Medium().copy(
        fontWeight = regular,
    )
}

@Composable
fun body04DemiUnderline(): TextStyle {
    // Follows the same pattern as the other underline styles: the Medium base, then the Demi
    // weight, with the underline added last.
    return body04Demi().copy(
        textDecoration = TextDecoration.Underline
    )
}
//endregion
