/*
 * Declares the style values an app bar reads for its container, navigation icon, title, action
 * icons and logo. Text alignment and logo alignment are Strings, so their meaning depends on
 * whoever reads them.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** AppBar Tokens */
@Stable
public interface AppBarTokens {
  public val containerDefaultHeight: Float

  public val containerDefaultBackgroundColor: Color

  public val containerDefaultElevation: Float

  public val navigationIconDefaultColor: Color

  public val navigationIconDefaultSpacingRight: Float

  public val titleDefaultFont: String

  public val titleDefaultAlignment: String

  public val titleDefaultFontSize: Float

  public val titleDefaultFontWeight: Float

  public val titleDefaultLineHeight: Float

  public val titleDefaultColor: Color

  public val actionIconDefaultColor: Color

  /**
   * Upper bounds for the logo size, given as a separate width and height. The logo has no fixed
   * dimensions.
   */
  public val logoDefaultMaxWidth: Float

  public val logoDefaultMaxHeight: Float

  public val logoDefaultAlignment: String
}
