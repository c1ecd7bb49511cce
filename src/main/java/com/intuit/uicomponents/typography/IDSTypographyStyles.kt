/*
 * Holds the shared type scale: fourteen styles in three families, display 1-4, headline 1-6 and
 * body 1-4, each naming the four theme attributes for one level. The objects hold only attribute
 * ids, so the font, size, weight and line height come from whichever theme backs the TextView
 * passed to setTypography. The same instance can therefore give different results under different
 * themes.
 */
package com.intuit.uicomponents.typography

import com.intuit.uicomponents.R

/**
 * As an object, these styles are created once on first access and then shared;
 * IDSTypographyTypeStyle is a plain class, so comparing two styles with == checks identity, not
 * attribute values.
 */
object IDSTypographyStyles {

    /**
     * Display1 through Display4 read the display attribute set; all four fields of a style should
     * name the same level, since setTypography resolves each one independently.
     */
    val Display1 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_display_1_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_display_1_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_display_1_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_display_1_text_default_line_height
    )

    /**
     * Each level fills the same four attribute slots as Display1; only the numeric level in the
     * attribute names changes.
     */
    val Display2 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_display_2_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_display_2_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_display_2_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_display_2_text_default_line_height
    )

    val Display3 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_display_3_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_display_3_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_display_3_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_display_3_text_default_line_height
    )

    val Display4 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_display_4_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_display_4_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_display_4_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_display_4_text_default_line_height
    )

    /**
     * Header1 through Header6 take their ids from the headline attribute names, so a theme must
     * define the headline attributes for these to resolve.
     */
    val Header1 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_1_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_1_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_1_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_1_text_default_line_height
    )

    val Header2 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_2_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_2_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_2_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_2_text_default_line_height
    )

    val Header3 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_3_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_3_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_3_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_3_text_default_line_height
    )

    /**
     * Header4 and every other style resolve their weight through getThemedInteger, so a theme's
     * value for a weight attribute has to be an integer.
     */
    val Header4 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_4_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_4_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_4_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_4_text_default_line_height
    )

    val Header5 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_5_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_5_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_5_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_5_text_default_line_height
    )

    val Header6 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_headline_6_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_headline_6_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_headline_6_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_headline_6_text_default_line_height
    )

    /**
     * Body1 through Body4 follow the same four-attribute pattern using the body attribute set.
     */
    val Body1 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_body_1_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_body_1_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_body_1_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_body_1_text_default_line_height
    )

    val Body2 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_body_2_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_body_2_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_body_2_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_body_2_text_default_line_height
    )

    val Body3 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_body_3_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_body_3_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_body_3_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_body_3_text_default_line_height
    )

    /**
     * A style is applied by passing it to setTypography, for example setTypography(view,
     * IDSTypographyStyles.Body4), optionally with a font style attribute.
     */
    val Body4 = IDSTypographyTypeStyle(
        fontNameAttribute = R.attr.ids_typography_body_4_text_default_font_name,
        fontSizeAttribute = R.attr.ids_typography_body_4_text_default_font_size,
        fontWeightAttribute = R.attr.ids_typography_body_4_text_default_font_weight,
        lineHeightAttribute = R.attr.ids_typography_body_4_text_default_line_height
    )

}
