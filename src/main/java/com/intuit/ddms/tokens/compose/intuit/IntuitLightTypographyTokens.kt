/*
 * Fixed typography values for the light theme: fourteen text styles (body1–4, display1–4 and
 * headline1–6), each given a font name, size, default weight, line height and strong weight. Every
 * style uses the same font name string and a strong weight of 700, so a style's strong variant
 * looks different only when its default weight is below 700. All values are constants fixed when
 * the object is built and never change afterwards.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightTypographyTokens : TypographyTokens {
    /**
     * Body sizes step down 20, 16, 14, 12; body1 alone defaults to weight 600 while the others use
     * 500, and all four use line height 1.5. That 1.5 is far below any font size here, unlike the
     * 20.0 line height the validation tokens give a 14.0 font, so the two token sets do not
     * express line height on one scale.
     */
    override val body1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body1TextDefaultFontSize: Float = 20.0f
    override val body1TextDefaultFontWeight: Float = 600.0f
    override val body1TextDefaultLineHeight: Float = 1.5f
    override val body1TextStrongFontWeight: Float = 700.0f
    override val body2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body2TextDefaultFontSize: Float = 16.0f
    override val body2TextDefaultFontWeight: Float = 500.0f
    override val body2TextDefaultLineHeight: Float = 1.5f
    override val body2TextStrongFontWeight: Float = 700.0f
    override val body3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body3TextDefaultFontSize: Float = 14.0f
    override val body3TextDefaultFontWeight: Float = 500.0f
    override val body3TextDefaultLineHeight: Float = 1.5f
    override val body3TextStrongFontWeight: Float = 700.0f
    override val body4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body4TextDefaultFontSize: Float = 12.0f
    override val body4TextDefaultFontWeight: Float = 500.0f
    override val body4TextDefaultLineHeight: Float = 1.5f
    override val body4TextStrongFontWeight: Float = 700.0f
    /**
     * Display sizes step down 84, 72, 60, 48, and each default weight is 700, equal to the strong
     * weight, so switching a display style to strong changes nothing; all four use line height
     * 1.3.
     */
    override val display1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display1TextDefaultFontSize: Float = 84.0f
    override val display1TextDefaultFontWeight: Float = 700.0f
    override val display1TextDefaultLineHeight: Float = 1.3f
    override val display1TextStrongFontWeight: Float = 700.0f
    override val display2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display2TextDefaultFontSize: Float = 72.0f
    override val display2TextDefaultFontWeight: Float = 700.0f
    override val display2TextDefaultLineHeight: Float = 1.3f
    override val display2TextStrongFontWeight: Float = 700.0f
    override val display3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display3TextDefaultFontSize: Float = 60.0f
    override val display3TextDefaultFontWeight: Float = 700.0f
    override val display3TextDefaultLineHeight: Float = 1.3f
    override val display3TextStrongFontWeight: Float = 700.0f
    override val display4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display4TextDefaultFontSize: Float = 48.0f
    override val display4TextDefaultFontWeight: Float = 700.0f
    override val display4TextDefaultLineHeight: Float = 1.3f
    override val display4TextStrongFontWeight: Float = 700.0f
    /**
     * Headline1 shares size 48 and line height 1.3 with display4 but defaults to 600 instead of
     * 700, so the two differ only in default weight. Headline sizes run 48, 40, 34, 28, 24, 20,
     * while default weights do not follow size: 600, 700, 600, 500, 700, 500.
     */
    override val headline1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline1TextDefaultFontSize: Float = 48.0f
    override val headline1TextDefaultFontWeight: Float = 600.0f
    override val headline1TextDefaultLineHeight: Float = 1.3f
    override val headline1TextStrongFontWeight: Float = 700.0f
    override val headline2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline2TextDefaultFontSize: Float = 40.0f
    override val headline2TextDefaultFontWeight: Float = 700.0f
    override val headline2TextDefaultLineHeight: Float = 1.3f
    override val headline2TextStrongFontWeight: Float = 700.0f
    override val headline3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline3TextDefaultFontSize: Float = 34.0f
    override val headline3TextDefaultFontWeight: Float = 600.0f
    override val headline3TextDefaultLineHeight: Float = 1.3f
    override val headline3TextStrongFontWeight: Float = 700.0f
    override val headline4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline4TextDefaultFontSize: Float = 28.0f
    override val headline4TextDefaultFontWeight: Float = 500.0f
    override val headline4TextDefaultLineHeight: Float = 1.3f
    override val headline4TextStrongFontWeight: Float = 700.0f
    override val headline5TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline5TextDefaultFontSize: Float = 24.0f
    override val headline5TextDefaultFontWeight: Float = 700.0f
    override val headline5TextDefaultLineHeight: Float = 1.3f
    override val headline5TextStrongFontWeight: Float = 700.0f
    override val headline6TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline6TextDefaultFontSize: Float = 20.0f
    override val headline6TextDefaultFontWeight: Float = 500.0f
    /**
     * Headline6 is the only headline with line height 1.5 rather than 1.3; at size 20 it matches
     * body1 in size and line height, differing only in its 500 default weight against body1's 600.
     */
    override val headline6TextDefaultLineHeight: Float = 1.5f
    override val headline6TextStrongFontWeight: Float = 700.0f
}
