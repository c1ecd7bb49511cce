/*
 * Adjusts the Markwon theme by passing -1 as the heading break height and applying the given link
 * color to links.
 */
package com.intuit.conversation.v2.core.common

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

class CustomThemePlugin(val linkColor: Int) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder
                .headingBreakHeight(-1)
                .linkColor(linkColor)
    }
}
