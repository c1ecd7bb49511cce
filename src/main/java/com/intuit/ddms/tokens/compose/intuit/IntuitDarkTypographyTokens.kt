/*
 * Supplies fixed typography values for a dark theme by implementing TypographyTokens with constant
 * properties: a font name, size, weight and line height for each of four body, four display and
 * six headline styles, plus a strong weight per style. Nothing is computed or shared at runtime,
 * so callers only read the properties, and any order of reads gives the same results. Every style
 * names the same font, and every strong weight is 700.
 */
package com.intuit.ddms.tokens.compose.intuit

public class IntuitDarkTypographyTokens : TypographyTokens {
    /**
     * Body sizes shrink from 20 to 12 as the style number rises (20, 16, 14, 12); body1 alone
     * defaults to weight 600 while the other body styles use 500, and every body style uses line
     * height 1.5.
     */
    override val body1TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val body1TextDefaultFontSize: Float = 20f

    override val body1TextDefaultFontWeight: Float = 600f

    override val body1TextDefaultLineHeight: Float = 1.5f

    /**
     * The strong weight of 700 is 100 above body1's default of 600 and 200 above the defaults of
     * body2 through body4.
     */
    override val body1TextStrongFontWeight: Float = 700f

    override val body2TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val body2TextDefaultFontSize: Float = 16f

    override val body2TextDefaultFontWeight: Float = 500f

    override val body2TextDefaultLineHeight: Float = 1.5f

    override val body2TextStrongFontWeight: Float = 700f

    override val body3TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val body3TextDefaultFontSize: Float = 14f

    override val body3TextDefaultFontWeight: Float = 500f

    override val body3TextDefaultLineHeight: Float = 1.5f

    override val body3TextStrongFontWeight: Float = 700f

    override val body4TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val body4TextDefaultFontSize: Float = 12f

    override val body4TextDefaultFontWeight: Float = 500f

    override val body4TextDefaultLineHeight: Float = 1.5f

    override val body4TextStrongFontWeight: Float = 700f

    /**
     * Display sizes run 84, 72, 60, 48 and every display style already defaults to weight 700, so
     * its strong variant is no heavier; all display styles share line height 1.3 with headline1
     * through headline5.
     */
    override val display1TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val display1TextDefaultFontSize: Float = 84f

    override val display1TextDefaultFontWeight: Float = 700f

    override val display1TextDefaultLineHeight: Float = 1.3f

    override val display1TextStrongFontWeight: Float = 700f

    override val display2TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val display2TextDefaultFontSize: Float = 72f

    override val display2TextDefaultFontWeight: Float = 700f

    override val display2TextDefaultLineHeight: Float = 1.3f

    override val display2TextStrongFontWeight: Float = 700f

    override val display3TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val display3TextDefaultFontSize: Float = 60f

    override val display3TextDefaultFontWeight: Float = 700f

    override val display3TextDefaultLineHeight: Float = 1.3f

    override val display3TextStrongFontWeight: Float = 700f

    override val display4TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val display4TextDefaultFontSize: Float = 48f

    override val display4TextDefaultFontWeight: Float = 700f

    override val display4TextDefaultLineHeight: Float = 1.3f

    override val display4TextStrongFontWeight: Float = 700f

    /**
     * headline1 has the same size, 48, and line height, 1.3, as display4, so the two differ only
     * in default weight, 600 here against 700.
     */
    override val headline1TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline1TextDefaultFontSize: Float = 48f

    override val headline1TextDefaultFontWeight: Float = 600f

    override val headline1TextDefaultLineHeight: Float = 1.3f

    override val headline1TextStrongFontWeight: Float = 700f

    override val headline2TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline2TextDefaultFontSize: Float = 40f

    /**
     * headline2 and headline5 default to 700, so their default and strong weights are equal.
     */
    override val headline2TextDefaultFontWeight: Float = 700f

    override val headline2TextDefaultLineHeight: Float = 1.3f

    override val headline2TextStrongFontWeight: Float = 700f

    override val headline3TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline3TextDefaultFontSize: Float = 34f

    override val headline3TextDefaultFontWeight: Float = 600f

    override val headline3TextDefaultLineHeight: Float = 1.3f

    override val headline3TextStrongFontWeight: Float = 700f

    override val headline4TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline4TextDefaultFontSize: Float = 28f

    override val headline4TextDefaultFontWeight: Float = 500f

    override val headline4TextDefaultLineHeight: Float = 1.3f

    override val headline4TextStrongFontWeight: Float = 700f

    override val headline5TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline5TextDefaultFontSize: Float = 24f

    override val headline5TextDefaultFontWeight: Float = 700f

    override val headline5TextDefaultLineHeight: Float = 1.3f

    override val headline5TextStrongFontWeight: Float = 700f

    /**
     * headline6 matches body1 in size 20 and line height 1.5 but defaults to weight 500 instead of
     * 600; it is the only headline with line height 1.5.
     */
    override val headline6TextDefaultFontName: String = "AvenirNextForINTUITVar"

    override val headline6TextDefaultFontSize: Float = 20f

    override val headline6TextDefaultFontWeight: Float = 500f

    override val headline6TextDefaultLineHeight: Float = 1.5f

    override val headline6TextStrongFontWeight: Float = 700f
}
