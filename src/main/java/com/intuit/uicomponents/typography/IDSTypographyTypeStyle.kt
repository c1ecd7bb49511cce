/*
 * Carries four theme attribute ids that setTypography resolves into font name, size, weight and
 * line height.
 */
package com.intuit.uicomponents.typography

import androidx.annotation.AttrRes

class IDSTypographyTypeStyle(
    @AttrRes val fontNameAttribute: Int,
    @AttrRes val fontSizeAttribute: Int,
    @AttrRes val fontWeightAttribute: Int,
    @AttrRes val lineHeightAttribute: Int
)
