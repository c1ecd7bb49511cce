/*
 * Supplies fixed typography values for the Turbotax light theme through the TypographyTokens
 * interface, with no logic or state. There are fourteen text styles: body 1 to 4, display 1 to 4
 * and headline 1 to 6. Each style gives the same five values: font name, size, default weight,
 * line height and strong weight. Callers read whichever property they need, so changing a value
 * here changes every style that reads it.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.TypographyTokens

/**
 * Every member is a read-only constant, so one instance can be shared and always returns the same
 * values.
 */
class TurbotaxLightTypographyTokens : TypographyTokens {
    /**
     * Every style in this class uses this same font name, so a font change must be repeated in all
     * fourteen FontName properties.
     */
    override val body1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body1TextDefaultFontSize: Float = 16F
    override val body1TextDefaultFontWeight: Float = 400F
    /**
     * Line heights are small ratios rather than sizes. Read as multiples of the font size, 16 ×
     * 1.5 would give 24.
     */
    override val body1TextDefaultLineHeight: Float = 1.5F
    /**
     * The strong weight is 700 for every style, and it is the emphasised weight next to the
     * default of 400.
     */
    override val body1TextStrongFontWeight: Float = 700F
    override val body2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    /**
     * All five of body2's values match body1's.
     */
    override val body2TextDefaultFontSize: Float = 16F
    override val body2TextDefaultFontWeight: Float = 400F
    override val body2TextDefaultLineHeight: Float = 1.5F
    override val body2TextStrongFontWeight: Float = 700F
    override val body3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val body3TextDefaultFontSize: Float = 14F
    override val body3TextDefaultFontWeight: Float = 400F
    override val body3TextDefaultLineHeight: Float = 1.5F
    override val body3TextStrongFontWeight: Float = 700F
    override val body4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    /**
     * At 12, body4 is the smallest size in the set.
     */
    override val body4TextDefaultFontSize: Float = 12F
    override val body4TextDefaultFontWeight: Float = 400F
    override val body4TextDefaultLineHeight: Float = 1.5F
    override val body4TextStrongFontWeight: Float = 700F
    override val display1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display1TextDefaultFontSize: Float = 72F
    /**
     * Display styles already default to 700, so their strong weight gives no visible change.
     */
    override val display1TextDefaultFontWeight: Float = 700F
    /**
     * Display and headline 1 to 5 use the tighter 1.3 line height, while body uses 1.5.
     */
    override val display1TextDefaultLineHeight: Float = 1.3F
    override val display1TextStrongFontWeight: Float = 700F
    override val display2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display2TextDefaultFontSize: Float = 60F
    override val display2TextDefaultFontWeight: Float = 700F
    override val display2TextDefaultLineHeight: Float = 1.3F
    override val display2TextStrongFontWeight: Float = 700F
    override val display3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val display3TextDefaultFontSize: Float = 48F
    override val display3TextDefaultFontWeight: Float = 700F
    override val display3TextDefaultLineHeight: Float = 1.3F
    override val display3TextStrongFontWeight: Float = 700F
    override val display4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    /**
     * Display4's size of 40 equals headline1's, so the two differ only in default weight (700
     * against 600).
     */
    override val display4TextDefaultFontSize: Float = 40F
    override val display4TextDefaultFontWeight: Float = 700F
    override val display4TextDefaultLineHeight: Float = 1.3F
    override val display4TextStrongFontWeight: Float = 700F
    override val headline1TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline1TextDefaultFontSize: Float = 40F
    /**
     * Default headline weight is 600 for levels 1 to 3 and drops to 500 for levels 4 to 6.
     */
    override val headline1TextDefaultFontWeight: Float = 600F
    override val headline1TextDefaultLineHeight: Float = 1.3F
    override val headline1TextStrongFontWeight: Float = 700F
    override val headline2TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline2TextDefaultFontSize: Float = 34F
    override val headline2TextDefaultFontWeight: Float = 600F
    override val headline2TextDefaultLineHeight: Float = 1.3F
    override val headline2TextStrongFontWeight: Float = 700F
    override val headline3TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline3TextDefaultFontSize: Float = 28F
    override val headline3TextDefaultFontWeight: Float = 600F
    override val headline3TextDefaultLineHeight: Float = 1.3F
    override val headline3TextStrongFontWeight: Float = 700F
    override val headline4TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline4TextDefaultFontSize: Float = 24F
    override val headline4TextDefaultFontWeight: Float = 500F
    override val headline4TextDefaultLineHeight: Float = 1.3F
    override val headline4TextStrongFontWeight: Float = 700F
    override val headline5TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline5TextDefaultFontSize: Float = 20F
    override val headline5TextDefaultFontWeight: Float = 500F
    override val headline5TextDefaultLineHeight: Float = 1.3F
    override val headline5TextStrongFontWeight: Float = 700F
    override val headline6TextDefaultFontName: String = "AvenirNextForINTUITVar"
    override val headline6TextDefaultFontSize: Float = 16F
    override val headline6TextDefaultFontWeight: Float = 500F
    /**
     * Headline6 is the only headline with the body line height of 1.5, and its size of 16 matches
     * body1.
     */
    override val headline6TextDefaultLineHeight: Float = 1.5F
    override val headline6TextStrongFontWeight: Float = 700F
}
