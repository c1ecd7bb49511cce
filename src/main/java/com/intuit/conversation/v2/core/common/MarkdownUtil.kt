/*
 * Renders Markdown into a TextView through one Markwon instance, built once per MarkdownUtil and
 * reused by each setMarkdownOn call. That instance reads only link, strong and emphasis HTML tags.
 * It also handles strikethrough, turns single returns into line breaks, opens links through
 * LinkResolverPlugin and applies the given link color through CustomThemePlugin.
 */
package com.intuit.conversation.v2.core.common

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.tag.EmphasisHandler
import io.noties.markwon.html.tag.LinkHandler
import io.noties.markwon.html.tag.StrongEmphasisHandler
import io.noties.markwon.utils.NoCopySpannableFactory

class MarkdownUtil(context: Context, @ColorInt linkColor: Int) {
    private val markwon = createMarkwon(context, linkColor)

    private fun createMarkwon(context: Context, @ColorInt linkColor: Int): Markwon {
        val plugin = HtmlPlugin.create {
            with(it) {
                // Drops the HTML plugin's default tag handlers, so only the three handlers added
                // below are recognized and any other tag gets no handler.
                excludeDefaults(true)
                addHandler(LinkHandler())
                addHandler(StrongEmphasisHandler())
                addHandler(EmphasisHandler())
            }
        }

        return Markwon.builder(context)
            .usePlugin(plugin)
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(SoftLineBreakPlugin())
            .usePlugin(LinkResolverPlugin())
            .usePlugin(CustomThemePlugin(linkColor))
            .build()
    }

    fun setMarkdownOn(textView: TextView, markdown: String) {
        textView.setSpannableFactory(NoCopySpannableFactory.getInstance())
        markwon.setMarkdown(textView, markdown)
    }
}
