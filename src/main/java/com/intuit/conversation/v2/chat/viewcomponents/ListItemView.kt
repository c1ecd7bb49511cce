/*
 * A ConstraintLayout row that inflates the list item layout into itself, uses the theme's
 * selectable background for touch feedback, and fills its views from a ListCard.Item. The same
 * view can be populated again: every call to populateData shows or hides the image, detail and
 * sub-detail, so a reused row keeps nothing visible from an earlier item.
 */
package com.intuit.conversation.v2.chat.viewcomponents

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.data.ListCard
import com.intuit.conversation.v2.core.common.ImageLoader
import kotlinx.android.synthetic.main.cf_list_item_layout.view.*

internal class ListItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.cf_list_item_layout, this)

        val outValue = TypedValue()
        // With resolveRefs true, outValue.resourceId ends up holding the drawable resource behind
        // selectableItemBackground, which setBackgroundResource needs.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    fun populateData(item: ListCard.Item, imageLoader: ImageLoader) {

        // An empty or whitespace-only URL hides the image instead of loading it, and the same
        // placeholder drawable is passed for both the loading and error images.
        if (item.image.url.isBlank()) {
            listItemImage.visibility = View.GONE
        } else {
            listItemImage.contentDescription = item.image.altText
            imageLoader.loadIntoImageView(
                item.image.url,
                listItemImage,
                R.drawable.cf_list_placeholder_image,
                R.drawable.cf_list_placeholder_image)
            listItemImage.visibility = View.VISIBLE
        }

        listItemTitle.text = item.title
        listItemSubtitle.text = item.subtitle

        if (item.detail.isBlank()) {
            listItemDetail.visibility = View.GONE
        } else {
            listItemDetail.text = item.detail
            listItemDetail.visibility = View.VISIBLE
        }

        if (item.subDetail.isBlank()) {
            listItemSubdetail.visibility = View.GONE
        } else {
            listItemSubdetail.text = item.subDetail
            listItemSubdetail.visibility = View.VISIBLE
        }
    }
}
