package com.intuit.conversation.v2.chat.data.mapper

import com.intuit.conversation.v2.Action.ActionTypeCase
import com.intuit.conversation.v2.Carousel
import com.intuit.conversation.v2.ChannelControlMessage
import com.intuit.conversation.v2.ChartItem
import com.intuit.conversation.v2.CompactCard
import com.intuit.conversation.v2.Event.EventCase
import com.intuit.conversation.v2.GenericCard
import com.intuit.conversation.v2.GetChannelHistoryResponse
import com.intuit.conversation.v2.HorizontalBarChart
import com.intuit.conversation.v2.ImportantNumberCard
import com.intuit.conversation.v2.InvoiceCard
import com.intuit.conversation.v2.LineChart
import com.intuit.conversation.v2.LineChartItem
import com.intuit.conversation.v2.ListCard
import com.intuit.conversation.v2.Message.PayloadCase.*
import com.intuit.conversation.v2.MessageEvent
import com.intuit.conversation.v2.MultimediaMessage
import com.intuit.conversation.v2.StatusMessage
import com.intuit.conversation.v2.TextMessage
import com.intuit.conversation.v2.TypingEvent
import com.intuit.conversation.v2.VerticalBarChart
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.EmptyMessage
import com.intuit.conversation.v2.chat.data.Event
import com.intuit.conversation.v2.chat.data.GoodbyeEvent
import com.intuit.conversation.v2.chat.data.HelloEvent
import com.intuit.conversation.v2.chat.data.Image
import com.intuit.conversation.v2.chat.data.InputType
import com.intuit.conversation.v2.chat.data.Message
import com.intuit.conversation.v2.chat.data.MessagePage
import com.intuit.conversation.v2.chat.data.SuggestedResponse
import com.intuit.conversation.v2.chat.data.Typing
import com.intuit.conversation.v2.chat.data.UnknownEvent
import com.intuit.conversation.v2.chat.pii.utils.getPiiType
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.takeIfNotBlank
import com.intuit.conversation.v2.network.toDomainModel
import timber.log.Timber

/**
 * Picks the branch from actionTypeCase and reads only that sub-message. A blank URL or postback
 * text makes the branch yield null, and the null becomes EmptyAction at the end. So callers always
 * get a non-null Action and compare against EmptyAction to detect "no action".
 */
internal fun com.intuit.conversation.v2.Action.toDomainModel(): com.intuit.conversation.v2.chat.data.Action {
    val action: com.intuit.conversation.v2.chat.data.Action? = when (actionTypeCase) {
        ActionTypeCase.DEEP_LINK -> {
            // The Android-specific URL wins when it is not blank. For example, a blank androidUrl
            // with a non-blank url gives a DeepLinkAction built from url. If both are blank the
            // result is EmptyAction.
            val url = deepLink.androidUrl.takeIfNotBlank() ?: deepLink.url.takeIfNotBlank()
            url?.let { com.intuit.conversation.v2.chat.data.DeepLinkAction(it) }
        }
        ActionTypeCase.WEBVIEW -> {
            val url = webview.url.takeIfNotBlank()
            url?.let { com.intuit.conversation.v2.chat.data.WebViewAction(it) }
        }
        ActionTypeCase.POSTBACK -> {
            val text = postback.text.takeIfNotBlank()
            // The metadata map is passed along unchanged, but only when the postback text is not
            // blank. A postback with metadata and blank text is dropped.
            text?.let {
                com.intuit.conversation.v2.chat.data.PostBackAction(it, postback.metadataMap)
            }
        }
        // Unlike the other branches, this one has no blank check, so a SECURE_FORM action always
        // produces a SecureFormAction.
        ActionTypeCase.SECURE_FORM ->
            com.intuit.conversation.v2.chat.data.SecureFormAction(
                secureForm.piiType.getPiiType()
            )
        else -> null
    }
    // Collapses every unmapped case into the EmptyAction singleton. Carousel collapsing below
    // relies on this by comparing viewMoreAction to EmptyAction.
    return action ?: com.intuit.conversation.v2.chat.data.EmptyAction
}

/**
 * The button keeps its title even when its action maps to EmptyAction, so a button can render with
 * no usable action.
 */
internal fun com.intuit.conversation.v2.Button.toDomainModel(): com.intuit.conversation.v2.chat.data.Button =
    com.intuit.conversation.v2.chat.data.Button(
        title,
        action.toDomainModel()
    )

internal fun com.intuit.conversation.v2.Footer.toDomainModel(): com.intuit.conversation.v2.chat.data.Footer =
    com.intuit.conversation.v2.chat.data.Footer(text, iconUrl)

internal fun com.intuit.conversation.v2.ChartYAxis.toDomainModel(): com.intuit.conversation.v2.chat.data.ChartYAxis =
    com.intuit.conversation.v2.chat.data.ChartYAxis(minValue, minLabel, maxValue, maxLabel)

internal fun com.intuit.conversation.v2.Image.toDomainModel(): com.intuit.conversation.v2.chat.data.Image =
    com.intuit.conversation.v2.chat.data.Image(
        url,
        altText
    )

internal fun com.intuit.conversation.v2.Video.toDomainModel(): com.intuit.conversation.v2.chat.data.Video = com.intuit.conversation.v2.chat.data.Video(
    url,
    altText
)

internal fun com.intuit.conversation.v2.SuggestedResponse.toDomainModel(): com.intuit.conversation.v2.chat.data.SuggestedResponse =
    com.intuit.conversation.v2.chat.data.SuggestedResponse(
        text
    )

/**
 * Turns one wire event into a domain Event, with the event id and converted timestamp on every
 * branch. currentUserId is passed only to message mapping, where it decides whether the sender is
 * the local user.
 */
internal fun com.intuit.conversation.v2.Event.toDomainModel(currentUserId: String): Event {
    return when (eventCase) {
        EventCase.TYPING_EVENT ->
            com.intuit.conversation.v2.chat.data.TypingEvent(eventId, ts.toDomainModel(), typingEvent.toDomainModel())
        // A message event whose messages all fail to map becomes an UnknownEvent instead of an
        // empty MessageEvent. So a MessageEvent built here always holds at least one message.
        EventCase.MESSAGE_EVENT -> {
            val messages = messageEvent.toDomainMessages(currentUserId)
            if (messages.isNotEmpty()) {
                com.intuit.conversation.v2.chat.data.MessageEvent(eventId, ts.toDomainModel(), messages)
            } else {
                UnknownEvent(eventId, ts.toDomainModel())
            }
        }
        EventCase.HELLO_EVENT ->
            HelloEvent(eventId, ts.toDomainModel())
        EventCase.GOODBYE_EVENT ->
            GoodbyeEvent(eventId, ts.toDomainModel())
        else -> {
            // Unhandled cases are logged at warn level and still produce an event, so the stream
            // keeps its event ids and timestamps.
            Timber.w("No EventCase found to handle mapping $eventCase to domain model")
            UnknownEvent(eventId, ts.toDomainModel())
        }
    }
}

/**
 * Maps the suggested responses once and attaches the same list to every message in the event.
 * mapNotNull drops messages that map to null, which only the carousel path can produce.
 */
internal fun MessageEvent.toDomainMessages(currentUserId: String): List<Message> {
    val suggestions = suggestedResponsesList.map { it.toDomainModel() }
    return messagesList.mapNotNull {
        it.toDomainModel(channelId, currentUserId, suggestions)
    }
}

/**
 * Returns null only when a carousel cannot be mapped. Every other payload case returns a Message,
 * with EmptyMessage as the last fallback.
 */
internal fun com.intuit.conversation.v2.Message.toDomainModel(
    channelId: String,
    currentUserId: String,
    suggestedResponses: List<SuggestedResponse>
): Message? {
    // These locals shadow the message's own properties, so each value is read once and passed to
    // whichever mapper runs.
    val messageId = messageId
    val senderId = senderId
    val timestamp = created.toDomainModel()
    // A plain string comparison with the caller's user id. Only text messages and the
    // substitute-text fallback use it.
    val isUser = senderId == currentUserId

    return when (payloadCase) {
        COMPACT_CARD -> compactCard.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        HORIZONTAL_BAR_CHART -> horizontalBarChart.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        VERTICAL_BAR_CHART -> verticalBarChart.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        LINE_CHART -> lineChart.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        IMPORTANT_NUMBER_CARD -> importantNumberCard.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        INVOICE_CARD -> invoiceCard.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        MULTIMEDIA_MESSAGE -> multimediaMessage.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        // Only text messages take isUser, because only the domain TextMessage records whether the
        // sender is the current user.
        TEXT_MESSAGE -> textMessage.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses,
            isUser
        )

        GENERIC_CARD -> genericCard.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        LIST_CARD -> listCard.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        STATUS_MESSAGE -> statusMessage.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        CHANNEL_CONTROL_MESSAGE -> channelControlMessage.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        // A carousel may come back as a CarouselMessage, as a single card, or as null.
        CAROUSEL -> carousel.toDomainModel(
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses
        )

        // null is listed next to PAYLOAD_NOT_SET so both go to the fallback. Listing it also keeps
        // this when expression exhaustive without an else branch.
        null,
        PAYLOAD_NOT_SET -> handleUnknownPayload(
            substitutePayloadText,
            messageId,
            senderId,
            channelId,
            timestamp,
            suggestedResponses,
            isUser
        )
    }
}

// Shows the substitute text if there is one, otherwise a placeholder card when the message has an id.
private fun handleUnknownPayload(
    substitutePayloadText: String,
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>,
    isUser: Boolean
): Message = when {
    // Substitute text wins over the placeholder card. A message with no known payload but
    // substitute text shows that text as a normal sent, processed TextMessage that keeps its
    // suggestions and user flag.
    substitutePayloadText.isNotBlank() -> {
        com.intuit.conversation.v2.chat.data.TextMessage(
            messageId = messageId,
            senderId = senderId,
            channelId = channelId,
            timestamp = timestamp,
            suggestedResponses = suggestedResponses,
            text = substitutePayloadText,
            buttons = emptyList(),
            status = com.intuit.conversation.v2.chat.data.TextMessage.Status.SENT,
            inputType = InputType.PROCESSED,
            senderIsUser = isUser
        )
    }
    // Without substitute text, a message that still has an id becomes a placeholder GenericCard
    // flagged isMissingFeatureFallbackCard. It has an empty image URL and, unlike the text branch,
    // no suggested responses. A message with a blank id becomes EmptyMessage.
    messageId.isNotBlank() -> com.intuit.conversation.v2.chat.data.GenericCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = emptyList(),
        title = "",
        subtitle = "",
        image = Image("", "Broken lightbulb"),
        buttons = emptyList(),
        defaultAction = EmptyAction,
        isMissingFeatureFallbackCard = true
    )
    else -> EmptyMessage
}

/**
 * Typing keeps the sender and channel from the typing event itself, not from the enclosing event.
 */
private fun TypingEvent.toDomainModel(): Typing = Typing(senderId, channelId, isTyping)

/**
 * Used both for standalone compact cards and for each card inside a compact-card carousel.
 */
private fun CompactCard.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.CompactCard =
    com.intuit.conversation.v2.chat.data.CompactCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        image = image.toDomainModel(),
        buttons = buttonsList.map { it.toDomainModel() },
        defaultAction = defaultAction.toDomainModel()
    )

/**
 * Horizontal bar charts carry a default action and no buttons, and map their items through the
 * shared ChartItem converter.
 */
private fun HorizontalBarChart.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.HorizontalBarChart =
    com.intuit.conversation.v2.chat.data.HorizontalBarChart(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        items = itemsList.map { it.toDomainModel() },
        footer = footer.toDomainModel(),
        defaultAction = defaultAction.toDomainModel()
    )

/**
 * Unlike the horizontal chart, this one carries a y-axis, a highlighted number with its color, and
 * buttons instead of a default action.
 */
private fun VerticalBarChart.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.VerticalBarChart =
    com.intuit.conversation.v2.chat.data.VerticalBarChart(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        importantNumber = importantNumber,
        importantNumberColor = importantNumberColor,
        items = itemsList.map { it.toDomainModel() },
        yAxis = yAxis.toDomainModel(),
        footer = footer.toDomainModel(),
        buttons = buttonsList.map { it.toDomainModel() }
    )

/**
 * Shared by both bar-chart mappers, so any change here affects horizontal and vertical charts
 * alike.
 */
internal fun ChartItem.toDomainModel(): com.intuit.conversation.v2.chat.data.BarChartDataPoint =
    com.intuit.conversation.v2.chat.data.BarChartDataPoint(label, value, valueText, color)

/**
 * The wire field color is stored as chartColor, separate from importantNumberColor.
 */
private fun LineChart.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.LineChart =
    com.intuit.conversation.v2.chat.data.LineChart(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        importantNumber = importantNumber,
        importantNumberColor = importantNumberColor,
        chartColor = color,
        items = itemsList.map { it.toDomainModel() },
        yAxis = yAxis.toDomainModel(),
        footer = footer.toDomainModel(),
        buttons = buttonsList.map { it.toDomainModel() }
    )

/**
 * Line chart points have no per-point color, unlike bar chart points.
 */
private fun LineChartItem.toDomainModel(): com.intuit.conversation.v2.chat.data.LineChartDataPoint =
    com.intuit.conversation.v2.chat.data.LineChartDataPoint(label, value, valueText)

/**
 * Used both for standalone important-number cards and for the cards inside an important-number
 * carousel.
 */
private fun ImportantNumberCard.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.ImportantNumberCard =
    com.intuit.conversation.v2.chat.data.ImportantNumberCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        number = number,
        color = color,
        footer = footer.toDomainModel(),
        defaultAction = defaultAction.toDomainModel()
    )

/**
 * The state enum goes through the converter below. Identifier, recipient, status, amount and
 * overdue are copied unchanged.
 */
private fun InvoiceCard.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.InvoiceCard =
    com.intuit.conversation.v2.chat.data.InvoiceCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        state = state.toDomainModel(),
        identifier = identifier,
        recipient = recipient,
        status = status,
        amount = amount,
        overdue = overdue,
        defaultAction = defaultAction.toDomainModel()
    )

/**
 * Any state other than the four listed falls back to DRAFT. For example, an unset or unrecognized
 * wire value shows as a draft invoice.
 */
internal fun InvoiceCard.State.toDomainModel(): com.intuit.conversation.v2.chat.data.InvoiceCard.State =
    when (this) {
        InvoiceCard.State.DRAFT -> com.intuit.conversation.v2.chat.data.InvoiceCard.State.DRAFT
        InvoiceCard.State.SENT -> com.intuit.conversation.v2.chat.data.InvoiceCard.State.SENT
        InvoiceCard.State.VIEWED -> com.intuit.conversation.v2.chat.data.InvoiceCard.State.VIEWED
        InvoiceCard.State.PAID -> com.intuit.conversation.v2.chat.data.InvoiceCard.State.PAID
        else -> com.intuit.conversation.v2.chat.data.InvoiceCard.State.DRAFT
    }

/**
 * Both image and video are always mapped, whichever one the sender filled in. So the domain object
 * may hold an empty image or video.
 */
private fun MultimediaMessage.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.Multimedia =
    com.intuit.conversation.v2.chat.data.Multimedia(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        image = image.toDomainModel(),
        video = video.toDomainModel()
    )

/**
 * Incoming text is always marked SENT and PROCESSED, whatever the sender, since it has already
 * reached the server.
 */
private fun TextMessage.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>,
    isUser: Boolean
): com.intuit.conversation.v2.chat.data.TextMessage =
    com.intuit.conversation.v2.chat.data.TextMessage(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        text = text,
        buttons = buttonsList.map { it.toDomainModel() },
        status = com.intuit.conversation.v2.chat.data.TextMessage.Status.SENT,
        inputType = InputType.PROCESSED,
        senderIsUser = isUser
    )

/**
 * Real generic cards are built here without the missing-feature flag, unlike the placeholder card
 * in handleUnknownPayload.
 */
private fun GenericCard.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.GenericCard =
    com.intuit.conversation.v2.chat.data.GenericCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        image = image.toDomainModel(),
        buttons = buttonsList.map { it.toDomainModel() },
        defaultAction = defaultAction.toDomainModel()
    )

/**
 * List items map their own image and action, so each row can carry an independent action or
 * EmptyAction.
 */
private fun ListCard.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.ListCard =
    com.intuit.conversation.v2.chat.data.ListCard(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        title = title,
        subtitle = subtitle,
        items = itemsList.map { it.toDomainModel() },
        footer = footer.toDomainModel(),
        buttons = buttonsList.map { it.toDomainModel() }
    )

/**
 * Items are mapped positionally into the domain Item constructor, so the argument order must match
 * it.
 */
internal fun ListCard.Item.toDomainModel(): com.intuit.conversation.v2.chat.data.ListCard.Item =
    com.intuit.conversation.v2.chat.data.ListCard.Item(
        title,
        subtitle,
        detail,
        subDetail,
        image.toDomainModel(),
        action.toDomainModel()
    )

/**
 * Status messages carry only text besides the shared message fields.
 */
private fun StatusMessage.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.StatusMessage =
    com.intuit.conversation.v2.chat.data.StatusMessage(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        text = text
    )

/**
 * The wire metadata map is passed through unchanged as metadata.
 */
private fun ChannelControlMessage.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.ChannelControlMessage =
    com.intuit.conversation.v2.chat.data.ChannelControlMessage(
        messageId = messageId,
        senderId = senderId,
        channelId = channelId,
        timestamp = timestamp,
        suggestedResponses = suggestedResponses,
        image = image.toDomainModel(),
        name = name,
        title = title,
        metadata = metadataMap
    )

/**
 * Builds the domain carousel and then decides its shape. If it cannot be built or has no cards, it
 * returns null and the message is dropped. If it has exactly one card and no view-more action,
 * that card is returned alone. Otherwise it is wrapped in a CarouselMessage.
 */
private fun Carousel.toDomainModel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): Message? {
    val carousel = buildDomainCarousel(messageId, senderId, channelId, timestamp, suggestedResponses)
    return when {
        carousel == null -> null
        carousel.cards.isEmpty() -> {
            Timber.w("Carousel contains no cards and cannot be mapped")
            null
        }
        // For example, a compact-card carousel with one card and an EmptyAction view-more maps to
        // a plain CompactCard. That card already carries the carousel's messageId, because
        // buildDomainCarousel passes the ids down.
        carousel.cards.size == 1 && carousel.viewMoreAction == com.intuit.conversation.v2.chat.data.EmptyAction -> {
            Timber.i("Carousel only contains one item and is mapped to a single message")
            carousel.cards.firstOrNull()
        }
        else -> {
            com.intuit.conversation.v2.chat.data.CarouselMessage(
                messageId = messageId,
                senderId = senderId,
                channelId = channelId,
                timestamp = timestamp,
                suggestedResponses = suggestedResponses,
                carousel = carousel
            )
        }
    }
}

/**
 * Every card in the carousel gets the carousel message's id, sender, channel, timestamp and
 * suggestions. So cards in one carousel share a messageId.
 */
private fun Carousel.buildDomainCarousel(
    messageId: String,
    senderId: String,
    channelId: String,
    timestamp: Timestamp,
    suggestedResponses: List<SuggestedResponse>
): com.intuit.conversation.v2.chat.data.Carousel<out Message>? {
    return when (carouselTypeCase) {
        Carousel.CarouselTypeCase.COMPACT_CARD_CAROUSEL ->
            com.intuit.conversation.v2.chat.data.CompactCardCarousel(
                viewMoreAction = viewMoreAction.toDomainModel(),
                cards = compactCardCarousel.compactCardsList.map {
                    it.toDomainModel(
                        messageId,
                        senderId,
                        channelId,
                        timestamp,
                        suggestedResponses
                    )
                }
            )
        Carousel.CarouselTypeCase.IMPORTANT_NUMBER_CARD_CAROUSEL ->
            com.intuit.conversation.v2.chat.data.ImportantNumberCardCarousel(
                viewMoreAction = viewMoreAction.toDomainModel(),
                cards = importantNumberCardCarousel.importantNumberCardsList.map {
                    it.toDomainModel(
                        messageId,
                        senderId,
                        channelId,
                        timestamp,
                        suggestedResponses
                    )
                }
            )
        Carousel.CarouselTypeCase.INVOICE_CARD_CAROUSEL ->
            com.intuit.conversation.v2.chat.data.InvoiceCardCarousel(
                viewMoreAction = viewMoreAction.toDomainModel(),
                cards = invoiceCardCarousel.invoiceCardsList.map {
                    it.toDomainModel(
                        messageId,
                        senderId,
                        channelId,
                        timestamp,
                        suggestedResponses
                    )
                }
            )
        Carousel.CarouselTypeCase.GENERIC_CARD_CAROUSEL ->
            com.intuit.conversation.v2.chat.data.GenericCardCarousel(
                viewMoreAction = viewMoreAction.toDomainModel(),
                cards = genericCardCarousel.genericCardsList.map {
                    it.toDomainModel(
                        messageId,
                        senderId,
                        channelId,
                        timestamp,
                        suggestedResponses
                    )
                }
            )
        else -> {
            Timber.w("No CarouselTypeCase found to handle mapping $carouselTypeCase to domain model")
            null
        }
    }
}

/**
 * Maps one history page with the page's channelId and one shared suggestions list for every
 * message. Unmappable carousels are dropped by mapNotNull, so the page may hold fewer messages
 * than the response. hasMore is copied through unchanged for paging.
 */
internal fun GetChannelHistoryResponse.toDomainModel(currentUserId: String): MessagePage {
    val suggestions = suggestedResponsesList.map { it.toDomainModel() }
    return MessagePage(
        channelId = channelId,
        messages = messagesList.mapNotNull { it.toDomainModel(channelId, currentUserId, suggestions) },
        hasMore = hasMore
    )
}
