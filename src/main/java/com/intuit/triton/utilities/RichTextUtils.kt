/*
 * Turns bullet spans produced for HTML lists into numbered spans for ordered lists. It parses the
 * same HTML for list items, pairs the n-th bullet span with the n-th parsed item, and swaps only
 * the ordered ones. The result is correct only when spans and parsed items occur in the same
 * order.
 */
package com.intuit.triton.utilities

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.BulletSpan
import com.intuit.triton.R
import com.intuit.triton.model.HTMLListItem
import com.intuit.triton.model.HTMLListType
import com.intuit.triton.widgets.OrderedListSpan

object RichTextUtils {

    fun orderHTMLList(
        html: String,
        spannable: Spannable,
        context: Context
    ) {

        // A plain substring match, so a tag such as <ol type="a"> or <OL> skips all the work.
        if (html.contains("<ol>")) {
            val listsDocument = JsoupUtils.findAllHTMLLists(html)

            val bulletSpans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)

            var listCount = 0
            bulletSpans.forEach { span ->

                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                // The counter advances for every span, including unordered items, keeping spans
                // and items aligned.
                val listItem: HTMLListItem? = listsDocument[listCount++]

                listItem?.takeIf { it.listType == HTMLListType.ORDERED_LIST }?.let {
                    spannable.removeSpan(span)
                    // Example: a list of 9 items gets the one-digit width, while one of 10 gets
                    // the two-digit width.
                    val leadingTextWidth = if (listItem.listSize < 10) {
                        context.resources.getDimensionPixelSize(R.dimen.ordered_list_leading_text_width_one_digit_number)
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.ordered_list_leading_text_width_two_digit_number)
                    }
                    // The new span covers the same start and end as the removed bullet span.
                    spannable.setSpan(OrderedListSpan(
                        leadingTextWidth,
                        context.resources.getDimensionPixelSize(R.dimen.ordered_list_gap_width),
                        listItem.index
                    ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
