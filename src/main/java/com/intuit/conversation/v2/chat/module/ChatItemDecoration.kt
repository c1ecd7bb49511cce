/*
 * Sets the spacing of chat rows in a RecyclerView whose ModulusAdapter holds ChatItems, and draws
 * sender icons beside them. getItemOffsets gives full-width types no side insets and indents all
 * other items to leave room for an icon. It picks each top gap through getItemTopOffset from the
 * item and the one before it, and applies the last item's bottom gap as the list's bottom padding.
 * onDraw then paints an icon next to each visible item that takes one according to
 * takeIfShouldHaveChatIconGiven. It looks the icon up in userChatIconData by sender id and falls
 * back from image, to initials, to a default drawable.
 */
package com.intuit.conversation.v2.chat.module

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.module.carousel.CarouselItem
import com.intuit.conversation.v2.chat.module.channelcontrol.ChannelControlMessageItem
import com.intuit.conversation.v2.chat.module.statusmessage.StatusMessageItem
import com.intuit.conversation.v2.chat.module.suggestedresponse.SuggestedResponseItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.module.timestamp.TimestampItem
import com.intuit.conversation.v2.chat.viewcomponents.InitialsDrawable
import com.intuit.modulus.adapter.ModulusAdapter

class ChatItemDecoration(context: Context): RecyclerView.ItemDecoration() {

    /**
     * Each dimension is resolved to whole pixels once, when the decoration is constructed.
     */
    private val chatIconSize = context.resources.getDimensionPixelOffset(R.dimen.cf_chat_icon_size)
    private val horizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_item_horizontal_offset)
    private val outerItemVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_outer_item_vertical_offset)
    private val unrelatedVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_unrelated_item_vertical_offset)
    private val relatedVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_related_item_vertical_offset)
    private val relatedTextVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_related_text_item_vertical_offset)
    private val channelControlBottomVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_channel_control_bottom_vertical_offset)
    private val statusItemTopVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_status_item_top_vertical_offset)
    private val suggestedResponsesTopVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_suggested_response_item_top_vertical_offset)
    private val timestampTopVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_timestamp_item_top_vertical_offset)
    private val timestampFirstItemTopVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_timestamp_item_first_item_top_vertical_offset)
    private val carouselVerticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_carousel_vertical_offset)

    /**
     * This is integer division, so an odd offset loses half a pixel; for example, 15 gives 7.
     */
    private val halfHorizontalOffset = (horizontalOffset / 2)
    private val noOffset = 0

    private val initialDrawable = InitialsDrawable(context)
    private val fallbackDrawable = ContextCompat.getDrawable(context, R.drawable.cf_default_icon_user)

    /**
     * Types are matched by exact class, so a subclass of one of these types is not treated as full
     * width.
     */
    private val fullWidthItemTypes = listOf(CarouselItem::class.java, TimestampItem::class.java, StatusMessageItem::class.java, ChannelControlMessageItem::class.java)
    /**
     * Any of these types on either side of a pair forces the unrelated gap, unless an earlier
     * branch in getItemTopOffset matches first.
     */
    private val unrelatedItemTypes = listOf(TimestampItem::class.java,  StatusMessageItem::class.java, ChannelControlMessageItem::class.java)

    /**
     * Entries are keyed by sender id. A sender with no entry is drawn with the fallback drawable.
     */
    val userChatIconData: MutableMap<String, ChatIconData> = mutableMapOf()

    /**
     * When imageDrawable is set, drawChatIcon uses it in preference to the initials.
     */
    data class ChatIconData(var imageDrawable: Drawable? = null, val userInitials: String, val chatIconColor: Int)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // RecyclerView returns NO_POSITION for a view that has no current adapter position, for
        // example while it is being removed.
        val position = parent.getChildAdapterPosition(view)

        // Safety net.
        if(position == RecyclerView.NO_POSITION) {
            return
        }

        // These are hard casts: another adapter type, or an entry that is not a ChatItem, throws
        // here, whereas onDraw returns quietly in that case.
        val adapter = parent.adapter as ModulusAdapter
        val item = adapter.items[position] as ChatItem
        // At position 0 this is null, and getItemTopOffset treats null as meaning the first item.
        val previousItem = adapter.items.getOrNull(position - 1) as ChatItem?

        if(fullWidthItemTypes.contains(item::class.java)) {
            outRect.left = noOffset
            outRect.right = noOffset
            outRect.top = getItemTopOffset(item, previousItem)
        } else {
            // The left inset covers the icon width plus a margin, and onDraw draws the icon into
            // that space.
            outRect.left = horizontalOffset + chatIconSize
            outRect.right = horizontalOffset
            outRect.top = getItemTopOffset(item, previousItem)
        }

        // Only the last position sets the padding. A carousel subtracts its inner vertical offset;
        // for example, 24 minus 8 gives 16.
        if(adapter.items.lastIndex == position) {
            val bottomPadding = if(item is CarouselItem) {
                outerItemVerticalOffset - carouselVerticalOffset
            } else {
                outerItemVerticalOffset
            }

            // The last item's bottom offset is applied as the recycler view's bottom padding
            parent.setPadding(
                parent.paddingLeft,
                parent.paddingTop,
                parent.paddingRight,
                bottomPadding
            )
        }
    }

    /**
     * The branches are checked in order and the first match wins. A first item, a
     * suggested-response carousel, a timestamp or a status message gets a fixed gap before
     * anything about the previous item is compared.
     */
    private fun getItemTopOffset(item: ChatItem, previousItem: ChatItem?): Int {
        var topOffset = when {
            previousItem == null -> if(item is TimestampItem) {
                timestampFirstItemTopVerticalOffset
            } else {
                outerItemVerticalOffset
            }
            item is CarouselItem && item.carouselItems.firstOrNull() is SuggestedResponseItem -> suggestedResponsesTopVerticalOffset
            item is TimestampItem -> timestampTopVerticalOffset
            item is StatusMessageItem -> statusItemTopVerticalOffset
            previousItem is ChannelControlMessageItem -> channelControlBottomVerticalOffset
            // previousItem cannot be null here, because the first branch already handled that
            // case.
            unrelatedItemTypes.contains(item::class.java) || unrelatedItemTypes.contains(previousItem::class.java) -> unrelatedVerticalOffset
            item.takeIfRelatedByTimeAndSourceTo(previousItem) != null -> {
                // Two related text messages sit closer together only when the earlier one has no
                // buttons.
                if(item is TextMessageItem && previousItem is TextMessageItem && previousItem.textMessage.buttons.isEmpty()) {
                    relatedTextVerticalOffset
                } else {
                    relatedVerticalOffset
                }
            }
            else -> unrelatedVerticalOffset
        }

        // The carousel offset is subtracted once for a carousel item and once more for a carousel before it
        if(item is CarouselItem) {
            // For a carousel that follows another carousel, both subtractions apply; for example,
            // a gap of 16 with a carousel offset of 8 ends at 0.
            topOffset -= carouselVerticalOffset
        }
        return if(previousItem is CarouselItem) {
            topOffset - carouselVerticalOffset
        } else {
            topOffset
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Nothing is drawn if the adapter is missing or is not a ModulusAdapter.
        val adapter = parent.adapter as? ModulusAdapter? ?: return

        // Draw chat icons
        val childCount = parent.childCount
        // Only attached children are visited, so icons are drawn only for rows currently laid out.
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(view)
            // Because of the safe casts and getOrNull, a position of -1 or an entry that is not a
            // ChatItem yields null, and nothing is drawn for that row.
            val item = adapter.items.getOrNull(position) as? ChatItem?
            val nextItem = adapter.items.getOrNull(position + 1) as? ChatItem?

            item.takeIfShouldHaveChatIconGiven(nextItem)?.let { itemWithIcon ->
                val chatIconRectData = if(itemWithIcon is CarouselItem) {
                    // Carousel rows have no left inset, so the icon sits inside the row near its
                    // left edge, raised by the carousel's inner bottom offset.
                    val left = view.left + halfHorizontalOffset
                    val right = left + chatIconSize

                    val bottom = view.bottom - carouselVerticalOffset
                    val top = bottom - chatIconSize

                    Rect(left, top, right, bottom)
                } else {
                    // For other rows the icon goes into the left inset from getItemOffsets, ending
                    // half a margin before the view and aligned with its bottom.
                    val right = view.left - halfHorizontalOffset
                    val left = right - chatIconSize

                    val top = view.bottom - chatIconSize
                    val bottom = view.bottom

                    // When the footer is shown, both edges move up by the footer's height, so the
                    // icon's bottom lines up with the top of the footer.
                    val isTextCellVisible = (itemWithIcon is TextMessageItem) && itemWithIcon.isFooterVisible
                    Rect(
                        left,
                        if(isTextCellVisible) (top - view.findViewById<AppCompatTextView>(R.id.footer).height) else top,
                        right,
                        if(isTextCellVisible) (bottom - view.findViewById<AppCompatTextView>(R.id.footer).height) else bottom
                    )
                }

                drawChatIcon(
                    canvas,
                    chatIconRectData.left,
                    chatIconRectData.right,
                    chatIconRectData.top,
                    chatIconRectData.bottom,
                    userChatIconData[itemWithIcon.senderId]
                )
            }
        }
    }

    /**
     * The order of choice is the image, then the initials in the sender's color, then the default
     * icon. Each early return keeps a lower choice from also being drawn.
     */
    private fun drawChatIcon(
        canvas: Canvas,
        chatIconLeft: Int,
        chatIconRight: Int,
        chatIconTop: Int,
        chatIconBottom: Int,
        chatIconData: ChatIconData?
    ) {
        (chatIconData?.imageDrawable)?.let { drawable ->
            drawable.apply {
                setBounds(chatIconLeft, chatIconTop, chatIconRight, chatIconBottom)
            }.draw(canvas)
            return
        }

        if(chatIconData != null && chatIconData.userInitials.isNotBlank()) {
            // A single InitialsDrawable is shared by all icons, so its initials, color and bounds
            // are set again before every draw.
            initialDrawable.apply {
                initials = chatIconData.userInitials
                backgroundColorInt = chatIconData.chatIconColor
                setBounds(chatIconLeft, chatIconTop, chatIconRight, chatIconBottom)
            }.draw(canvas)
            return
        }

        // If the default resource could not be loaded, nothing is drawn.
        fallbackDrawable?.apply {
            setBounds(chatIconLeft, chatIconTop, chatIconRight, chatIconBottom)
        }?.draw(canvas)
    }
}
