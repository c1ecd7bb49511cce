package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** ActionSection Tokens */
@Stable
public interface ActionSectionTokens {
  /**
   * Alignment is a plain String, so any name of an alignment value has to be mapped by the code
   * that reads this token.
   */
  public val buttonDefaultAlignment: String

  /** Horizontal spacing between buttons */
  public val buttonDefaultSpacingHorizontal: Float

  /** Vertical spacing between buttons */
  public val buttonDefaultSpacingVertical: Float

  /** Button orientation */
  public val buttonDefaultOrientation: String

  /**
   * Divider color is taken as a ready-made Compose Color, while all sizes below are plain Floats.
   */
  public val dividerDefaultColor: Color

  /** Horizontal padding around the divider */
  public val dividerDefaultPaddingHorizontal: Float

  /** Padding above the divider */
  public val dividerDefaultPaddingTop: Float

  /** Padding below the divider */
  public val dividerDefaultPaddingBottom: Float

  /** Divider height/thickness */
  public val dividerDefaultHeight: Float

  /** Top padding of the buttons */
  public val buttonDefaultPaddingTop: Float

  /** Right padding of the buttons */
  public val buttonDefaultPaddingRight: Float

  /** Bottom padding of the buttons */
  public val buttonDefaultPaddingBottom: Float

  /** Left padding of the buttons */
  public val buttonDefaultPaddingLeft: Float
}
