/*
 * Declares the read-only style values an alert controller reads for its header text, its
 * description text and its action text. Marked @Stable, so every implementation must meet
 * Compose's stability contract.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** AlertController Tokens */
@Stable
public interface AlertControllerTokens {
  public val descriptionTextDefaultFont: String

  public val descriptionTextDefaultFontSize: Float

  public val descriptionTextDefaultFontWeight: Float

  public val descriptionTextDefaultLineHeight: Float

  public val descriptionTextDefaultColor: Color

  public val headerTextDefaultFont: String

  public val headerTextDefaultFontSize: Float

  public val headerTextDefaultFontWeight: Float

  public val headerTextDefaultLineHeight: Float

  public val headerTextDefaultColor: Color

  public val actionTextDefaultColor: Color

  /**
   * A second action color, kept separate from actionTextDefaultColor for actions of the
   * destructive kind.
   */
  public val actionTextDestructiveColor: Color
}
