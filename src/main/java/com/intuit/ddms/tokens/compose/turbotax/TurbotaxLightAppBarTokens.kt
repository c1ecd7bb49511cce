/*
 * Supplies constant light-theme values for the AppBarTokens interface: container elevation, height
 * and background, logo size limits, title typography, and icon colors. Alignments are free-form
 * strings, so a value outside what the consumer accepts still compiles.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.AppBarTokens

class TurbotaxLightAppBarTokens: AppBarTokens {
    override val containerDefaultElevation   = 4f
    override val containerDefaultHeight   = 56f
    override val containerDefaultBackgroundColor   = Color(4294967295)
    override val logoDefaultMaxWidth   = 260f
    override val logoDefaultMaxHeight   = 24f
    override val logoDefaultAlignment   = "center"
    override val titleDefaultFont   = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize   = 20f
    override val titleDefaultFontWeight   = 500f
    override val titleDefaultLineHeight   = 24f
    override val titleDefaultColor   = Color(4281940541)
    override val titleDefaultAlignment   = "left"
    /**
     * Navigation and action icons share one color value, so a change to one is usually mirrored in
     * the other.
     */
    override val navigationIconDefaultColor   = Color(4287467670)
    override val navigationIconDefaultSpacingRight   = 16f
    override val actionIconDefaultColor   = Color(4287467670)
}
