/*
 * Declares the style values for a body text block: the text, its padding, and the fade overlay
 * drawn when content overflows. The interface is @Stable for Compose.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** Body Tokens */
@Stable
public interface BodyTokens {
  public val textDefaultFontSize: Float

  public val textDefaultFontFamily: String

  public val textDefaultFontWeight: Float

  public val textDefaultLineHeight: Float

  public val textDefaultTypography: String

  public val textDefaultColor: Color

  public val textDefaultAlignment: String

  /**
   * The maximum height is a String, not a Float like the other sizes, so its format is up to the
   * implementation.
   */
  public val containerDefaultMaxHeight: String

  public val containerDefaultPaddingTop: Float

  public val containerDefaultPaddingRight: Float

  public val containerDefaultPaddingBottom: Float

  public val containerDefaultPaddingLeft: Float

  /**
   * The overflow fade has a height, a start opacity, an end opacity and a background color.
   */
  public val overflowDefaultHeight: Float

  public val overflowDefaultStartOpacity: Float

  public val overflowDefaultEndOpacity: Float

  public val overflowDefaultBackgroundColor: Color
}
