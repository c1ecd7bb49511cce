/*
 * Declares the style values a badge reads. These cover the text label, an external label, the
 * container, a numeric variant, an icon container and large sizes. Most groups repeat one property
 * per status: attention, positive, negative, info, neutral, beta, new and draft. A renderer picks
 * the property whose name matches the badge's status. The interface is @Stable, so implementations
 * must keep Compose's stability contract. All values are read-only.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/** Badge Tokens */
@Stable
public interface BadgeTokens {
  public val labelDefaultFontSize: Float

  public val labelDefaultFontFamily: String

  public val labelDefaultFontWeight: Float

  /**
   * Typography is a String. It sits beside the separate size, family, weight and line-height
   * values, so a reader can use either form.
   */
  public val labelDefaultTypography: String

  public val labelDefaultColor: Color

  public val labelDefaultLineHeight: Float

  public val labelAttentionColor: Color

  public val labelPositiveColor: Color

  public val labelNegativeColor: Color

  public val labelInfoColor: Color

  public val labelNeutralColor: Color

  public val labelBetaColor: Color

  public val labelNewColor: Color

  public val labelDraftColor: Color

  public val labelExternalDefaultFontFamily: String

  public val labelExternalDefaultFontSize: Float

  public val labelExternalDefaultFontWeight: Float

  public val labelExternalDefaultLineHeight: Float

  public val labelExternalDefaultTypography: String

  public val labelExternalDefaultColor: Color

  public val labelExternalDefaultSpacing: Float

  /**
   * Size and fill for a numeric badge that has no count to show. They are separate from the
   * rounded container used when a count is present.
   */
  public val numericContainerEmptyWidth: Float

  public val numericContainerEmptyHeight: Float

  public val numericContainerEmptyBackgroundColor: Color

  public val numericContainerDefaultBorderRadius: Float

  public val numericContainerDefaultBackgroundColor: Color

  /**
   * The container background colors, one per status. Draft, beta and new have entries here even
   * though the icon container covers fewer statuses.
   */
  public val containerAttentionBackgroundColor: Color

  public val containerPositiveBackgroundColor: Color

  public val containerNegativeBackgroundColor: Color

  public val containerInfoBackgroundColor: Color

  public val containerNeutralBackgroundColor: Color

  public val containerBetaBackgroundColor: Color

  public val containerNewBackgroundColor: Color

  public val containerDraftBackgroundColor: Color

  public val containerDefaultBorderRadius: Float

  public val containerDefaultPaddingHorizontal: Float

  public val containerDefaultPaddingVertical: Float

  /**
   * The icon container pairs a foreground icon with a background icon, each named by a String.
   * Every status then gives its own colors and icons for both layers.
   */
  public val iconContainerDefaultWidth: Float

  public val iconContainerDefaultHeight: Float

  public val iconContainerDefaultForegroundIcon: String

  /**
   * This property is nullable, unlike the other icon names. Readers must handle null.
   */
  public val iconContainerNeutralForegroundIconAlt: String?

  public val iconContainerDefaultBackgroundIcon: String

  public val iconContainerNegativeBackgroundColor: Color

  public val iconContainerNegativeForegroundColor: Color

  public val iconContainerNegativeBackgroundIcon: String

  public val iconContainerNegativeForegroundIcon: String

  /**
   * This property is also nullable, like iconContainerNeutralForegroundIconAlt. Callers need a
   * null check before they use it.
   */
  public val iconContainerNeutralForegroundIconInvalid: String?

  public val iconContainerNeutralBackgroundColor: Color

  public val iconContainerNeutralForegroundColor: Color

  public val iconContainerNeutralBackgroundIcon: String

  public val iconContainerNeutralForegroundIcon: String

  public val iconContainerPositiveBackgroundColor: Color

  public val iconContainerPositiveForegroundColor: Color

  public val iconContainerPositiveBackgroundIcon: String

  public val iconContainerPositiveForegroundIcon: String

  public val iconContainerAttentionBackgroundColor: Color

  public val iconContainerAttentionForegroundColor: Color

  public val iconContainerAttentionBackgroundIcon: String

  public val iconContainerAttentionForegroundIcon: String

  public val iconContainerInfoBackgroundColor: Color

  public val iconContainerInfoForegroundColor: Color

  public val iconContainerInfoBackgroundIcon: String

  public val iconContainerInfoForegroundIcon: String

  public val iconContainerDraftBackgroundColor: Color

  public val iconContainerDraftForegroundColor: Color

  public val iconContainerDraftBackgroundIcon: String

  public val iconContainerDraftForegroundIcon: String

  /**
   * Padding for the large badge size. The numeric variant has its own pair of values.
   */
  public val largeContainerDefaultPaddingHorizontal: Float

  public val largeContainerDefaultPaddingVertical: Float

  public val numericLargeContainerDefaultPaddingHorizontal: Float

  public val numericLargeContainerDefaultPaddingVertical: Float
}
