/*
 * Turns chat data messages into display items, with one buildItem extension for each message type.
 * Most mappers build a copy whose button titles, and for text messages and suggested responses the
 * text itself, pass through toEmojiUnicode before wrapping. The rest wrap the message unchanged. A
 * carousel message first computes layout values across all its cards and then hands the same
 * values to every card's buildItem. The channel-control mapper also updates the presenter, and the
 * timestamp helpers yield a Date or a TimestampItem.
 */
package com.intuit.conversation.v2.chat.data.mapper

import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.conversation.v2.chat.data.CarouselMessage
import com.intuit.conversation.v2.chat.data.ChannelControlMessage
import com.intuit.conversation.v2.chat.data.CompactCard
import com.intuit.conversation.v2.chat.data.CompactCardCarousel
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.GenericCard
import com.intuit.conversation.v2.chat.data.GenericCardCarousel
import com.intuit.conversation.v2.chat.data.HorizontalBarChart
import com.intuit.conversation.v2.chat.data.ImportantNumberCard
import com.intuit.conversation.v2.chat.data.ImportantNumberCardCarousel
import com.intuit.conversation.v2.chat.data.InvoiceCard
import com.intuit.conversation.v2.chat.data.InvoiceCardCarousel
import com.intuit.conversation.v2.chat.data.LineChart
import com.intuit.conversation.v2.chat.data.ListCard
import com.intuit.conversation.v2.chat.data.Multimedia
import com.intuit.conversation.v2.chat.data.StatusMessage
import com.intuit.conversation.v2.chat.data.SuggestedResponse
import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.data.VerticalBarChart
import com.intuit.conversation.v2.chat.module.carousel.CarouselItem
import com.intuit.conversation.v2.chat.module.channelcontrol.ChannelControlMessageItem
import com.intuit.conversation.v2.chat.module.compactcard.CompactCardItem
import com.intuit.conversation.v2.chat.module.genericcard.GenericCardItem
import com.intuit.conversation.v2.chat.module.horizontalbarchart.HorizontalBarChartItem
import com.intuit.conversation.v2.chat.module.importantnumber.ImportantNumberItem
import com.intuit.conversation.v2.chat.module.invoice.InvoiceCardItem
import com.intuit.conversation.v2.chat.module.linechart.LineChartItem
import com.intuit.conversation.v2.chat.module.listcard.ListCardItem
import com.intuit.conversation.v2.chat.module.multimedia.MultimediaItem
import com.intuit.conversation.v2.chat.module.statusmessage.StatusMessageItem
import com.intuit.conversation.v2.chat.module.suggestedresponse.SuggestedResponseItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.module.timestamp.TimestampItem
import com.intuit.conversation.v2.chat.module.verticalbarchart.VerticalBarChartItem
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.isBigEmojiFormat
import com.intuit.conversation.v2.core.dsl.toEmojiUnicode

import java.util.Date

import timber.log.Timber

/**
 * The when picks the card type from the carousel's subtype. Whichever branch runs, its list is
 * wrapped with the message's id, the carousel's viewMoreAction and the message timestamp.
 */
fun CarouselMessage.buildItem() = run {
    val carouselItems = when (val carousel = this.carousel) {
        is CompactCardCarousel -> {
            // Subtitles are hidden only when no card in the carousel has one
            val hideSubtitleInCarousel = carousel.cards.all { it.subtitle.isBlank() }
            // Takes the size of the longest buttons list, and an empty carousel gives 0. For
            // example, cards with 1, 3 and 2 buttons give 3, which every card receives.
            val maxButtons = carousel.cards.maxByOrNull { it.buttons.count() }?.buttons?.size ?: 0
            // The zero-based position becomes carouselIndex. The default of -1 applies only when a
            // card is built outside a carousel.
            carousel.cards.mapIndexed { i, card -> card.buildItem(true, i, hideSubtitleInCarousel, maxButtons) }
        }
        is ImportantNumberCardCarousel -> {
            carousel.cards.mapIndexed { i, card -> card.buildItem(true, i) }
        }
        is InvoiceCardCarousel -> {
            carousel.cards.mapIndexed { i, card -> card.buildItem(true, i) }
        }
        is GenericCardCarousel -> {
            // Is true if at least one card has a non-blank image URL. If one card of three has an
            // image, all three get true as alwaysShowImage.
            val mustStillShowImageInCarousel = carousel.cards.firstOrNull { it.image.url.isNotBlank() } != null
            val maxButtons = carousel.cards.maxByOrNull { it.buttons.count() }?.buttons?.size ?: 0
            carousel.cards.mapIndexed { i, card -> card.buildItem(true, i, maxButtons, mustStillShowImageInCarousel) }
        }
    }
    CarouselItem(
        id = messageId,
        carouselItems = carouselItems,
        viewMoreAction = carousel.viewMoreAction,
        timestamp = timestamp
    )
}

/**
 * carouselMaxButtons has no default, so even a caller outside a carousel must pass it. Only the
 * copy gets converted button titles.
 */
fun CompactCard.buildItem(isCarouselItem: Boolean, carouselIndex: Int = -1, hideSubtitleInCarousel: Boolean = false, carouselMaxButtons: Int) =
    CompactCardItem(copy(buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }), isCarouselItem, carouselIndex, hideSubtitleInCarousel, carouselMaxButtons)

fun LineChart.buildItem() =
    LineChartItem(copy(buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }))

fun VerticalBarChart.buildItem() =
    VerticalBarChartItem(copy(buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }))

/**
 * Wraps the chart as it is, with no emoji conversion of button titles, unlike the line and
 * vertical bar charts.
 */
fun HorizontalBarChart.buildItem() =
    HorizontalBarChartItem(this)

fun ImportantNumberCard.buildItem(isCarouselItem: Boolean, carouselIndex: Int = -1) =
    ImportantNumberItem(this, isCarouselItem, carouselIndex)

fun InvoiceCard.buildItem(isCarouselItem: Boolean, carouselIndex: Int = -1) =
    InvoiceCardItem(this, isCarouselItem, carouselIndex)

fun Multimedia.buildItem() =
    MultimediaItem(this)

/**
 * The big-emoji check runs on the original text, not on the converted text.
 */
fun TextMessage.buildItem() =
    TextMessageItem(
        copy(
            text = text.toEmojiUnicode(),
            buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }
        ),
        text.isBigEmojiFormat()
    )

/**
 * The fallback flag comes from the card itself, not from the carousel.
 */
fun GenericCard.buildItem(isCarouselItem: Boolean, carouselIndex: Int = -1, carouselMaxButtons: Int, alwaysShowImage: Boolean) =
    GenericCardItem(copy(buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }), isCarouselItem, carouselIndex, carouselMaxButtons, alwaysShowImage, isMissingFeatureFallbackCard)

fun ListCard.buildItem() =
    ListCardItem(copy(buttons = buttons.map { it.copy(title = it.title.toEmojiUnicode()) }))

fun StatusMessage.buildItem() =
    StatusMessageItem(this)

internal fun ChannelControlMessage.buildItem(chatPresenter: ChatContract.Presenter): ChannelControlMessageItem {
    // String.toBoolean gives true only for "true", ignoring case. Any other value gives false, and
    // a missing key gives null.
    val useSecureSend = metadata["useSecureSend"]?.toBoolean()
    Timber.i("Channel Control metadata[useSecureSend]: $useSecureSend")
    // A missing flag turns secure send off
    chatPresenter.togglePiiSecureSend(useSecureSend ?: false)
    // The presenter is toggled on every build, so building the same message twice repeats the
    // call.
    return ChannelControlMessageItem(this)
}

fun SuggestedResponse.buildItem(channelId: String, timestamp: Timestamp) =
    SuggestedResponseItem(copy(text = text.toEmojiUnicode()), channelId, timestamp)

/**
 * Every response shares the given channelId and timestamp. The carousel has an empty id,
 * EmptyAction and END alignment, and an empty list yields an empty carousel.
 */
fun List<SuggestedResponse>.buildItem(channelId: String, timestamp: Timestamp): CarouselItem =
    CarouselItem(
        "",
        map { it.buildItem(channelId, timestamp) },
        EmptyAction,
        CarouselItem.Alignment.END,
        false,
        timestamp
    )

/**
 * Milliseconds are seconds times 1000 plus nanoseconds divided by 1,000,000. For example, 2 s and
 * 1,500,000 ns give 2001 ms, and the sub-millisecond part is dropped.
 */
fun Timestamp.buildDate() = Date(seconds * 1000 + nanoseconds / 1000000)

fun Timestamp.buildItem() = TimestampItem(this)
