package com.intuit.conversation.v2.core.common

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

/**
 * This Markwon plugin configures soft line breaks to force a new line same as hard line breaks
 * enabling line breaks with a single return
 */
internal class SoftLineBreakPlugin : AbstractMarkwonPlugin() {
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // A single newline in the source then breaks the line instead of rendering as a space.
        builder.on(SoftLineBreak::class.java) { visitor, _ -> visitor.forceNewLine() }
    }
}
