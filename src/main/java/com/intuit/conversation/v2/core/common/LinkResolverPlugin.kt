/*
 * Makes every link tapped in Markwon-rendered text open through launchAsUrl with the tapped view's
 * context, in place of Markwon's default link handling.
 */
package com.intuit.conversation.v2.core.common

import com.intuit.conversation.v2.core.dsl.launchAsUrl
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration

internal class LinkResolverPlugin : AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver { view, link ->
            link.launchAsUrl(view.context)
        }
    }
}
