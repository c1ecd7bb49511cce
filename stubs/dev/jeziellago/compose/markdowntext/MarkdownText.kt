// Stand-in for the compose-markdown library (com.github.jeziellago:compose-markdown): draws
// markdown text with its links ([label](target)) and **bold** runs; a tapped link reports its
// target through onLinkClicked.
package dev.jeziellago.compose.markdowntext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

private const val LINK_TAG = "link"
/**
 * Only links and **bold** runs are matched here, so other markdown such as headings, italics,
 * lists or code stays as literal text in this stub, unlike the library, which renders those as
 * well.
 */
private val MARKDOWN_RUN = Regex("""\[([^\]]+)]\(([^)]+)\)|\*\*([^*]+)\*\*""")

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Blue,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null
) {
    val text = remember(markdown, linkColor) { parseMarkdown(markdown, linkColor) }
    ClickableText(
        text = text,
        modifier = modifier,
        style = style.copy(color = if (color == Color.Unspecified) style.color else color),
        onClick = { offset ->
            text.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { link ->
                onLinkClicked?.invoke(link.item)
            }
        }
    )
}

/** Plain text stays as it is; links get the link colour and an underline, bold runs a bold weight. */
internal fun parseMarkdown(markdown: String, linkColor: Color): AnnotatedString = buildAnnotatedString {
    var last = 0
    MARKDOWN_RUN.findAll(markdown).forEach { match ->
        append(markdown.substring(last, match.range.first))
        val (label, target, bold) = match.destructured
        if (label.isNotEmpty()) {
            pushStringAnnotation(LINK_TAG, target)
            withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(label) }
            pop()
        } else {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
        }
        last = match.range.last + 1
    }
    append(markdown.substring(last))
}
