package com.intuit.genuxui.foundations

import androidx.compose.ui.text.TextStyle

/**
 * Lower-case names of the GenUX text styles, as the components and the player assets read them.
 * Each one is the same [TextStyle] as its capitalised counterpart in Typography.kt (kept in this
 * separate file because both names map to the same JVM getter).
 */
val body01Bold: TextStyle get() = Body01Bold
val body02Bold: TextStyle get() = Body02Bold
val body02Demi: TextStyle get() = Body02Demi
val body02Medium: TextStyle get() = Body02Medium
val body02Regular: TextStyle get() = Body02Regular
val body03Demi: TextStyle get() = Body03Demi
val body03Regular: TextStyle get() = Body03Regular
val body04Demi: TextStyle get() = Body04Demi
val body04Regular: TextStyle get() = Body04Regular
val headline04Demi: TextStyle get() = Headline04Demi
val disclaimerRegular: TextStyle get() = DisclaimerRegular
