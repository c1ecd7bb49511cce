/*
 * Lists the design system's text styles, each tying a style resource to a Typeface style constant.
 * getStyle exposes the resource id and getSize reads the text size out of that style. Callers that
 * build a typeface without a font weight read typefaceStyle directly.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.typography

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StyleRes
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.getDimValue

enum class Typography
    constructor(
    @StyleRes
    private val style:Int,
    val typefaceStyle:Int
) {
    // Every Display and Headline entry carries Typeface.BOLD and every Body entry carries
    // Typeface.NORMAL, so the Heavy, Bold, Demi, Medium and plain variants of one size differ only
    // through their style resource.
    Display1Heavy(R.style.Display1_Heavy, Typeface.BOLD),
    Display1(R.style.Display1, Typeface.BOLD),
    Display1Demi(R.style.Display1_Demi, Typeface.BOLD),
    Display2Heavy(R.style.Display2_Heavy, Typeface.BOLD),
    Display2(R.style.Display2, Typeface.BOLD),
    Display2Demi(R.style.Display2_Demi, Typeface.BOLD),
    Display3Heavy(R.style.Display3_Heavy, Typeface.BOLD),
    Display3(R.style.Display3, Typeface.BOLD),
    Display3Demi(R.style.Display3_Demi, Typeface.BOLD),
    Display4Heavy(R.style.Display4_Heavy, Typeface.BOLD),
    Display4(R.style.Display4, Typeface.BOLD),
    Display4Demi(R.style.Display4_Demi, Typeface.BOLD),
    Headline1Bold(R.style.Headline1_Bold, Typeface.BOLD),
    Headline1Demi(R.style.Headline1_Demi, Typeface.BOLD),
    Headline1(R.style.Headline1, Typeface.BOLD),
    Headline2Bold(R.style.Headline2_Bold, Typeface.BOLD),
    Headline2Demi(R.style.Headline2_Demi, Typeface.BOLD),
    Headline2(R.style.Headline2, Typeface.BOLD),
    Headline3Bold(R.style.Headline3_Bold, Typeface.BOLD),
    Headline3Demi(R.style.Headline3_Demi, Typeface.BOLD),
    Headline3(R.style.Headline3, Typeface.BOLD),
    Headline4Bold(R.style.Headline4_Bold, Typeface.BOLD),
    Headline4Demi(R.style.Headline4_Demi, Typeface.BOLD),
    Headline4(R.style.Headline4, Typeface.BOLD),
    Headline5Bold(R.style.Headline5_Bold, Typeface.BOLD),
    Headline5Demi(R.style.Headline5_Demi, Typeface.BOLD),
    Headline5(R.style.Headline5, Typeface.BOLD),
    Headline6Bold(R.style.Headline6_Bold, Typeface.BOLD),
    Headline6Demi(R.style.Headline6_Demi, Typeface.BOLD),
    Headline6(R.style.Headline6, Typeface.BOLD),
    Body1Demi(R.style.Body1_Demi, Typeface.NORMAL),
    Body1Medium(R.style.Body1_Medium, Typeface.NORMAL),
    Body1(R.style.Body1, Typeface.NORMAL),
    Body2Demi(R.style.Body2_Demi, Typeface.NORMAL),
    Body2Medium(R.style.Body2_Medium, Typeface.NORMAL),
    Body2(R.style.Body2, Typeface.NORMAL),
    Body3Demi(R.style.Body3_Demi, Typeface.NORMAL),
    Body3Medium(R.style.Body3_Medium, Typeface.NORMAL),
    Body3(R.style.Body3, Typeface.NORMAL),
    Body4Demi(R.style.Body4_Demi, Typeface.NORMAL),
    Body4Medium(R.style.Body4_Medium, Typeface.NORMAL),
    Body4(R.style.Body4, Typeface.NORMAL);



    // Exposes the private style id, which createTypeface uses on newer platforms to read the font
    // weight.
    fun getStyle(): Int = style

    // Reads android:textSize from the style resource through a one-attribute TypedArray; the
    // number comes from getDimValue, and TextView.typography applies it in pixels.
    fun getSize(context: Context): Float =
        context.obtainStyledAttributes(style, intArrayOf(android.R.attr.textSize)).getDimValue().toFloat()
}
