/*
 * Declares the style values a banner reads for its container, border, title and body text, action
 * button and leading icon. Most visual values come in default form and again for the info, warning
 * and error variants. The anchored variant overrides only the container border and elevation. The
 * interface is @Stable, so implementations must keep Compose's stability contract.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** Banner Tokens */
@Stable
public interface BannerTokens {
  public val containerDefaultSpacingRight: Float

  public val containerDefaultSpacingLeft: Float

  public val containerDefaultSpacingBottom: Float

  public val containerDefaultSpacingTop: Float

  public val contentTitleDefaultFont: String

  public val contentTitleDefaultFontSize: Float

  public val contentTitleDefaultFontWeight: Float

  public val contentTitleDefaultLineHeight: Float

  public val contentTextDefaultFont: String

  public val contentTextDefaultFontSize: Float

  public val contentTextDefaultFontWeight: Float

  public val contentTextDefaultLineHeight: Float

  public val contentTextDefaultColor: Color

  public val contentTextDefaultSpacingBottom: Float

  public val buttonDefaultFont: String

  public val buttonDefaultFontSize: Float

  public val buttonDefaultFontWeight: Float

  public val buttonDefaultLineHeight: Float

  public val buttonDefaultTextColor: Color

  public val iconDefaultSpacingRight: Float

  public val iconDefaultColor: Color

  public val iconDefaultBackgroundColor: Color

  /**
   * The container border width is declared apart from borderDefaultStroke. A renderer must choose
   * which of the two it applies.
   */
  public val containerDefaultBorder: Float

  public val containerDefaultBorderColor: Color

  public val borderDefaultStroke: Float

  public val containerDefaultBackgroundColor: Color

  public val borderDefaultRadius: Float

  public val containerDefaultElevation: Float

  public val iconDefaultWidth: Float

  public val iconDefaultHeight: Float

  /**
   * Border and elevation used for an anchored banner, in place of the default container values.
   */
  public val containerAnchoredBorder: Float

  public val containerAnchoredElevation: Float

  /**
   * Border colors for each variant. Custom has an entry here but has no icon or text colors of its
   * own.
   */
  public val borderCustomColor: Color

  public val borderInfoColor: Color

  public val borderWarningColor: Color

  public val borderErrorColor: Color

  /**
   * Each variant names both a foreground icon and a background icon as Strings. The matching
   * colors come further below.
   */
  public val iconInfoIcon: String

  public val iconInfoBackgroundIcon: String

  public val iconWarningIcon: String

  public val iconWarningBackgroundIcon: String

  public val iconErrorIcon: String

  public val iconErrorBackgroundIcon: String

  public val iconInfoBackgroundColor: Color

  public val iconInfoColor: Color

  public val iconWarningBackgroundColor: Color

  public val iconWarningColor: Color

  public val iconErrorBackgroundColor: Color

  public val iconErrorColor: Color

  public val contentTitleDefaultSpacingBottom: Float

  public val contentTextDefaultSpacingRight: Float

  public val buttonDefaultSpacingRight: Float

  public val buttonDefaultSpacingLeft: Float

  /**
   * A horizontal button spacing given alongside separate left and right spacings, so both forms
   * are available.
   */
  public val buttonDefaultSpacingHorizontal: Float

  public val buttonDefaultAlignment: String

  public val buttonDefaultBackgroundRadius: Float

  public val contentTitleInfoColor: Color

  public val contentTextInfoColor: Color

  public val contentTitleWarningColor: Color

  public val contentTextWarningColor: Color

  public val contentTitleErrorColor: Color

  public val contentTitleDefaultColor: Color

  public val contentTextErrorColor: Color

  /**
   * Spacing around the border, declared apart from the container's own spacing values.
   */
  public val borderDefaultSpacingLeft: Float

  public val borderDefaultSpacingRight: Float

  public val borderDefaultSpacingBottom: Float

  public val borderDefaultSpacingTop: Float
}
