/*
 * Declares the style values a card reads for its container spacing and corner radius, the opacity
 * of secondary and tertiary containers, a background color and its title.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** Card Tokens */
@Stable
public interface CardTokens {
  public val containerDefaultSpacingTop: Float

  public val containerDefaultSpacingRight: Float

  public val containerDefaultSpacingBottom: Float

  public val containerDefaultSpacingLeft: Float

  public val containerDefaultBorderRadius: Float

  /**
   * Opacity for the secondary and tertiary container levels. The primary level has no opacity
   * here.
   */
  public val containerSecondaryOpacity: Float

  public val containerTertiaryOpacity: Float

  public val bgPrimary: Color

  public val titleFont: String

  public val titleFontWeight: Float

  public val titleDefaultColor: Color
}
