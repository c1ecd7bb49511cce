/*
 * Four plain Float paddings for a default container, one per side, with no unit type.
 */
package com.intuit.ddms.tokens.compose.intuit

public interface ControlsTokens {
    public val containerDefaultPaddingBottom: Float

    public val containerDefaultPaddingLeft: Float

    public val containerDefaultPaddingRight: Float

    public val containerDefaultPaddingTop: Float
}
