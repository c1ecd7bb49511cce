/*
 * Bundles one instance of each Turbotax light token group into a DDMSTheme singleton, so code that
 * takes a DDMSTheme reads every token group through this object's properties. All instances are
 * created together when the object is first initialised and are reused on every later access.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.ColorTokens
import com.intuit.ddms.tokens.compose.intuit.ComponentTokens
import com.intuit.ddms.tokens.compose.intuit.CurveTokens
import com.intuit.ddms.tokens.compose.intuit.DDMSTheme
import com.intuit.ddms.tokens.compose.intuit.DurationTokens
import com.intuit.ddms.tokens.compose.intuit.EaseTokens
import com.intuit.ddms.tokens.compose.intuit.ElevationTokens
import com.intuit.ddms.tokens.compose.intuit.FontSizeTokens
import com.intuit.ddms.tokens.compose.intuit.FontTokens
import com.intuit.ddms.tokens.compose.intuit.LineHeightTokens
import com.intuit.ddms.tokens.compose.intuit.OpacityTokens
import com.intuit.ddms.tokens.compose.intuit.RadiusTokens
import com.intuit.ddms.tokens.compose.intuit.SizeTokens
import com.intuit.ddms.tokens.compose.intuit.TimeTokens

object TurbotaxLightTheme : DDMSTheme {
    /**
     * Fixed to false, marking this as the light variant for any code that branches on
     * DDMSTheme.isDark.
     */
    override val isDark: Boolean = false
    override val color: ColorTokens = TurbotaxLightColorTokens()
    override val curve: CurveTokens = TurbotaxLightCurveTokens()
    override val duration: DurationTokens = TurbotaxLightDurationTokens()
    override val elevation: ElevationTokens = TurbotaxLightElevationTokens()
    override val ease: EaseTokens = TurbotaxLightEaseTokens()
    override val font: FontTokens = TurbotaxLightFontTokens()
    override val fontSize: FontSizeTokens = TurbotaxLightFontSizeTokens()
    override val lineHeight: LineHeightTokens = TurbotaxLightLineHeightTokens()
    override val opacity: OpacityTokens = TurbotaxLightOpacityTokens()
    override val radius: RadiusTokens = TurbotaxLightRadiusTokens()
    override val size: SizeTokens = TurbotaxLightSizeTokens()
    override val time: TimeTokens = TurbotaxLightTimeTokens()
    /**
     * Like the other groups, this gets a new instance when the object initialises, so component
     * values share the object's lifetime and are never rebuilt.
     */
    override val component: ComponentTokens = TurbotaxLightComponentTokens()
}
