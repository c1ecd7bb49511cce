/*
 * Supplies the dark TurboTax typography scale as fixed constants behind the TypographyTokens
 * interface, so callers read text styles through the interface and never compute them. Each text
 * style contributes five values: font name, size, default weight, line height and strong weight.
 * Nothing is derived at runtime and no state is shared beyond these read-only properties. Every
 * style uses the same font name, and every strong weight is 700. So a new style, or a change to
 * the shared font, has to be repeated in each five-value group.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.TypographyTokens

/**
 * Font weights follow the common numeric scale, where 400 is regular and 700 is bold. Line heights
 * are small decimals (1.3 or 1.5), unlike the font sizes, which range from 12 to 72.
 */
class TurbotaxDarkTypographyTokens : TypographyTokens {
	override val body1TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val body1TextDefaultFontSize: Float = 16.0f
	override val body1TextDefaultFontWeight: Float = 400.0f
	override val body1TextDefaultLineHeight: Float = 1.5f
	override val body1TextStrongFontWeight: Float = 700.0f
	/**
	 * Body2 repeats body1 value for value: size 16, weights 400 and 700, line height 1.5. Changing
	 * one does not change the other.
	 */
	override val body2TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val body2TextDefaultFontSize: Float = 16.0f
	override val body2TextDefaultFontWeight: Float = 400.0f
	override val body2TextDefaultLineHeight: Float = 1.5f
	override val body2TextStrongFontWeight: Float = 700.0f
	/**
	 * Body sizes fall from 16 through 14 to 12 as the number rises, and every body style keeps
	 * line height 1.5.
	 */
	override val body3TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val body3TextDefaultFontSize: Float = 14.0f
	override val body3TextDefaultFontWeight: Float = 400.0f
	override val body3TextDefaultLineHeight: Float = 1.5f
	override val body3TextStrongFontWeight: Float = 700.0f
	override val body4TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val body4TextDefaultFontSize: Float = 12.0f
	override val body4TextDefaultFontWeight: Float = 400.0f
	override val body4TextDefaultLineHeight: Float = 1.5f
	override val body4TextStrongFontWeight: Float = 700.0f
	/**
	 * In the display styles the default weight is already 700, so default and strong text look the
	 * same.
	 */
	override val display1TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val display1TextDefaultFontSize: Float = 72.0f
	override val display1TextDefaultFontWeight: Float = 700.0f
	override val display1TextDefaultLineHeight: Float = 1.3f
	override val display1TextStrongFontWeight: Float = 700.0f
	override val display2TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val display2TextDefaultFontSize: Float = 60.0f
	override val display2TextDefaultFontWeight: Float = 700.0f
	override val display2TextDefaultLineHeight: Float = 1.3f
	override val display2TextStrongFontWeight: Float = 700.0f
	override val display3TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val display3TextDefaultFontSize: Float = 48.0f
	override val display3TextDefaultFontWeight: Float = 700.0f
	override val display3TextDefaultLineHeight: Float = 1.3f
	override val display3TextStrongFontWeight: Float = 700.0f
	override val display4TextDefaultFontName: String = "AvenirNextForINTUITVar"
	/**
	 * Display4 has the same size as headline1, 40. They differ only in default weight, 700 against
	 * 600.
	 */
	override val display4TextDefaultFontSize: Float = 40.0f
	override val display4TextDefaultFontWeight: Float = 700.0f
	override val display4TextDefaultLineHeight: Float = 1.3f
	override val display4TextStrongFontWeight: Float = 700.0f
	/**
	 * Headline default weights step down from 600 for headlines 1–3 to 500 for headlines 4–6.
	 */
	override val headline1TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline1TextDefaultFontSize: Float = 40.0f
	override val headline1TextDefaultFontWeight: Float = 600.0f
	override val headline1TextDefaultLineHeight: Float = 1.3f
	override val headline1TextStrongFontWeight: Float = 700.0f
	override val headline2TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline2TextDefaultFontSize: Float = 34.0f
	override val headline2TextDefaultFontWeight: Float = 600.0f
	override val headline2TextDefaultLineHeight: Float = 1.3f
	override val headline2TextStrongFontWeight: Float = 700.0f
	override val headline3TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline3TextDefaultFontSize: Float = 28.0f
	override val headline3TextDefaultFontWeight: Float = 600.0f
	override val headline3TextDefaultLineHeight: Float = 1.3f
	override val headline3TextStrongFontWeight: Float = 700.0f
	override val headline4TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline4TextDefaultFontSize: Float = 24.0f
	override val headline4TextDefaultFontWeight: Float = 500.0f
	override val headline4TextDefaultLineHeight: Float = 1.3f
	override val headline4TextStrongFontWeight: Float = 700.0f
	override val headline5TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline5TextDefaultFontSize: Float = 20.0f
	override val headline5TextDefaultFontWeight: Float = 500.0f
	override val headline5TextDefaultLineHeight: Float = 1.3f
	override val headline5TextStrongFontWeight: Float = 700.0f
	override val headline6TextDefaultFontName: String = "AvenirNextForINTUITVar"
	override val headline6TextDefaultFontSize: Float = 16.0f
	override val headline6TextDefaultFontWeight: Float = 500.0f
	/**
	 * Headline6 uses line height 1.5, as the body styles do, while headlines 1–5 use 1.3.
	 */
	override val headline6TextDefaultLineHeight: Float = 1.5f
	override val headline6TextStrongFontWeight: Float = 700.0f
}
