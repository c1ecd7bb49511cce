/*
 * Declares text styles for four body, four display and six headline levels. Every level has the
 * same five members: a String font name, a Float size, weight and line height for default text,
 * and a separate weight for strong text. No strong size or line height is declared, so strong text
 * must take those from the default values. Here the font is called FontName, while the component
 * interfaces use FontFamily or Font.
 */
package com.intuit.ddms.tokens.compose.intuit

interface TypographyTokens {
    /**
     * Body levels run from 1 to 4. Adding a level means adding all five members here and in every
     * implementer.
     */
    val body1TextDefaultFontName: String
    val body1TextDefaultFontSize: Float
    val body1TextDefaultFontWeight: Float
    val body1TextDefaultLineHeight: Float
    val body1TextStrongFontWeight: Float
    val body2TextDefaultFontName: String
    val body2TextDefaultFontSize: Float
    val body2TextDefaultFontWeight: Float
    val body2TextDefaultLineHeight: Float
    val body2TextStrongFontWeight: Float
    val body3TextDefaultFontName: String
    val body3TextDefaultFontSize: Float
    val body3TextDefaultFontWeight: Float
    val body3TextDefaultLineHeight: Float
    val body3TextStrongFontWeight: Float
    val body4TextDefaultFontName: String
    val body4TextDefaultFontSize: Float
    val body4TextDefaultFontWeight: Float
    val body4TextDefaultLineHeight: Float
    val body4TextStrongFontWeight: Float
    /**
     * Display levels also run from 1 to 4 and follow the same five-member pattern.
     */
    val display1TextDefaultFontName: String
    val display1TextDefaultFontSize: Float
    val display1TextDefaultFontWeight: Float
    val display1TextDefaultLineHeight: Float
    val display1TextStrongFontWeight: Float
    val display2TextDefaultFontName: String
    val display2TextDefaultFontSize: Float
    val display2TextDefaultFontWeight: Float
    val display2TextDefaultLineHeight: Float
    val display2TextStrongFontWeight: Float
    val display3TextDefaultFontName: String
    val display3TextDefaultFontSize: Float
    val display3TextDefaultFontWeight: Float
    val display3TextDefaultLineHeight: Float
    val display3TextStrongFontWeight: Float
    val display4TextDefaultFontName: String
    val display4TextDefaultFontSize: Float
    val display4TextDefaultFontWeight: Float
    val display4TextDefaultLineHeight: Float
    val display4TextStrongFontWeight: Float
    /**
     * Headlines run from 1 to 6, two more levels than body and display.
     */
    val headline1TextDefaultFontName: String
    val headline1TextDefaultFontSize: Float
    val headline1TextDefaultFontWeight: Float
    val headline1TextDefaultLineHeight: Float
    val headline1TextStrongFontWeight: Float
    val headline2TextDefaultFontName: String
    val headline2TextDefaultFontSize: Float
    val headline2TextDefaultFontWeight: Float
    val headline2TextDefaultLineHeight: Float
    val headline2TextStrongFontWeight: Float
    val headline3TextDefaultFontName: String
    val headline3TextDefaultFontSize: Float
    val headline3TextDefaultFontWeight: Float
    val headline3TextDefaultLineHeight: Float
    val headline3TextStrongFontWeight: Float
    val headline4TextDefaultFontName: String
    val headline4TextDefaultFontSize: Float
    val headline4TextDefaultFontWeight: Float
    val headline4TextDefaultLineHeight: Float
    val headline4TextStrongFontWeight: Float
    val headline5TextDefaultFontName: String
    val headline5TextDefaultFontSize: Float
    val headline5TextDefaultFontWeight: Float
    val headline5TextDefaultLineHeight: Float
    val headline5TextStrongFontWeight: Float
    val headline6TextDefaultFontName: String
    val headline6TextDefaultFontSize: Float
    val headline6TextDefaultFontWeight: Float
    val headline6TextDefaultLineHeight: Float
    val headline6TextStrongFontWeight: Float
}
