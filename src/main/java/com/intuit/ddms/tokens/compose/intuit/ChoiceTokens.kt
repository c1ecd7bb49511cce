/*
 * Declares the style values shared by choice controls: label, legend, touch wrapper, container,
 * focus outline, selection transition, radio dot and checkbox. The container block gives borders
 * and backgrounds for the default, hover, selected, attention, negative and disabled states. The
 * radio and checkbox groups add only the values specific to each control. The interface is
 * @Stable, so implementations must keep Compose's stability contract.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** Choice Tokens */
@Stable
public interface ChoiceTokens {
  public val labelDefaultSpacing: Float

  public val labelDefaultFontSize: Float

  public val labelDefaultFontFamily: String

  public val labelDefaultFontWeight: Float

  public val labelDefaultTypography: String

  public val labelDisabledColor: Color

  public val labelDefaultColor: Color

  public val labelDefaultLineHeight: Float

  /**
   * The label has opacities for both the disabled and default states, in addition to a disabled
   * color.
   */
  public val labelDisabledOpacity: Float

  public val labelDefaultOpacity: Float

  public val legendDefaultColor: Color

  /**
   * The wrapper has a size and a touch background, separate from the container's own height and
   * width.
   */
  public val wrapperDefaultSize: Float

  public val wrapperDefaultBackgroundColor: Color

  public val wrapperTouchBackgroundColor: Color

  public val containerDefaultOpacity: Float

  public val containerDisabledOpacity: Float

  public val containerDefaultDisabledBorderColor: Color

  public val containerDefaultHeight: Float

  public val containerDefaultWidth: Float

  public val containerDefaultBorderColor: Color

  public val containerHoverBorderColor: Color

  public val containerSelectedBorderColor: Color

  public val containerAttentionBorderColor: Color

  public val containerDefaultBorderWidth: Float

  public val containerHoverBackgroundColor: Color

  public val containerDefaultBackgroundColor: Color

  public val containerAttentionBackgroundColor: Color

  /**
   * The focus outline is drawn with a gap, a width and a color.
   */
  public val containerFocusOutlineGap: Float

  public val containerFocusOutlineWidth: Float

  public val containerFocusOutlineColor: Color

  public val containerNegativeBorderColor: Color

  /**
   * The selection transition curve is named by a String and its duration is a Float. The unit and
   * format depend on the implementation.
   */
  public val containerSelectedTransitionCurve: String

  public val containerSelectedTransitionDuration: Float

  /**
   * The radio control has its own focus outline gap, used beside the container's gap.
   */
  public val radioContainerFocusOutlineGap: Float

  public val radioDotSelectedHeight: Float

  public val radioDotSelectedBackgroundColor: Color

  public val radioDotDisabledBackgroundColor: Color

  /**
   * Checkbox values cover the container radius, its disabled look and the icon colors.
   */
  public val checkboxContainerDefaultBorderRadius: Float

  public val checkboxContainerDisabledOpacity: Float

  public val checkboxContainerDisabledBackgroundColor: Color

  public val checkboxContainerSelectedBackgroundColor: Color

  public val checkboxIconDisabledColor: Color

  public val checkboxIconSelectedColor: Color
}
