/*
 * Renders a modal bottom sheet that shows generated text under a header with an icon, title, beta
 * chip and optional overflow menu, followed by an elapsed-time line, feedback thumbs and a
 * disclaimer. The public entry point wraps a plain content string in a composable body. When
 * feedback is enabled and the header menu is allowed, it also builds a one-item menu. It hands
 * everything to a private overload that hosts a fully expanded ModalBottomSheet and lays out
 * GenUXEmbeddedHeader as one scrolling column. While the loading flag is set, a looping Lottie
 * skeleton replaces everything below the divider. The menu item and both thumb buttons all report
 * through the same onFeedbackClick callback, with true for positive and false for negative.
 */
package com.intuit.genuxui.bottommodal

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.intuit.genuxui.R
import com.intuit.genuxui.badge.BetaChip
import com.intuit.genuxui.foundations.Body01Demi
import com.intuit.genuxui.foundations.Body03Regular
import com.intuit.genuxui.foundations.Body04Demi
import com.intuit.genuxui.foundations.Body04Regular
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

/**
 * A bottom sheet that displays context-aware information. This Bottom sheet is hierarchically above the page it is
 * displayed over.
 *
 * @param title The title displayed in the header of the bottom sheet. It should be a generic description that should
 * work with [content].
 * @param iconId The icon resource id displayed next to [title].
 * @param timestampInSeconds The timestamp in seconds is used to display how many hours or minutes ago the generated
 * content was received.
 * @param content The text content displayed in the body of the bottom sheet.
 * @param isFeedbackEnabled Set to true to enable feedback thumbs.
 * @param onFeedbackClick The action to take when the user pushes a Feedback thumb. Connect
 * [Feedback] to your existing feedback channel.
 * @param onDismissRequest A callback that defines what action the modal dialog will take when the user
 * dismisses the modal dialog.
 * @param isShowingTimeStamp Set to true to show the generated content timestamp. If
 * [isShowingLoadingAnimation] is true, this param is ignored. Defaults to true.
 * @param isShowingLoadingAnimation Set to true to show the loading animation. Defaults to false.
 * @param disclaimer The disclaimer string to display. Nothing is displayed if null. Defaults to null.
 * @param isHeaderOptionMenuShown Set to true to show option menu icon in header. Defaults to true.
 * @param handleLaunchingChatWidget A callback passed on to the content. Defaults to null.
 */
@Composable
public fun GenUXEmbeddedModalBottomSheet(
    title: String,
    @DrawableRes iconId: Int,
    timestampInSeconds: Long,
    content: String,
    isFeedbackEnabled: Boolean,
    onFeedbackClick: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    isShowingTimeStamp: Boolean = true,
    isShowingLoadingAnimation: Boolean = false,
    disclaimer: String? = null,
    isHeaderOptionMenuShown: Boolean = true,
    handleLaunchingChatWidget: (() -> Unit)? = null,
) {
    // Both flags must be true. With isHeaderOptionMenuShown true but isFeedbackEnabled false, the
    // list is empty and no overflow icon appears, because the header only draws the menu for a
    // non-empty list.
    val shouldShowOptions = isFeedbackEnabled && isHeaderOptionMenuShown

        // Delegates to the private overload, whose content parameter is a composable ColumnScope
        // lambda. The string content and the optional chat-widget callback are captured in that
        // lambda, so they render inside the sheet's scrolling column.
        GenUXEmbeddedModalBottomSheet(
            title = title,
            iconId = iconId,
            options = if (shouldShowOptions) {
                // The only menu entry is feedback, and it always reports positive feedback (true).
                // remember keyed on onFeedbackClick keeps the same click lambda across
                // recompositions and rebuilds it only when a different callback is passed.
                listOf(
                    Option(
                        iconId = R.drawable.ca_ic_announce_24,
                        label = stringResource(id = R.string.genux_feedback),
                        onClick = remember(onFeedbackClick) { { onFeedbackClick(true) } },
                    ),
                )
            } else {
                // An empty list suppresses the whole overflow area, including the icon, the
                // dropdown and its weight box, so the title row ends at the beta chip.
                emptyList()
            },
            timestampInSeconds = timestampInSeconds,
            content = { GenUXEmbeddedModalBottomSheetContent(content, handleLaunchingChatWidget) },
            isFeedbackEnabled = isFeedbackEnabled,
            onFeedbackClick = onFeedbackClick,
            onDismissRequest = onDismissRequest,
            isShowingTimeStamp = isShowingTimeStamp,
            isShowingLoadingAnimation = isShowingLoadingAnimation,
            disclaimer = disclaimer,
        )
}

/**
 * Takes an explicit option list and a composable body, unlike the public version. This lets the
 * previews show several menu items, while the public function supplies at most the single feedback
 * option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GenUXEmbeddedModalBottomSheet(
    title: String,
    @DrawableRes iconId: Int,
    options: List<Option>,
    timestampInSeconds: Long,
    content: @Composable ColumnScope.() -> Unit,
    isFeedbackEnabled: Boolean,
    onFeedbackClick: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    isShowingTimeStamp: Boolean = true,
    isShowingLoadingAnimation: Boolean = false,
    disclaimer: String? = null,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded state, with no
    // half-height stop between hidden and expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The colour is resolved from a theme attribute, so it follows whichever theme wraps the
    // sheet.
    val containerColor: Color = colorFromAttr(attr = R.attr.ids_color_blueberry_0)

    // Only the top corners are rounded, by 24dp. The bottom corners stay square because the sheet
    // rests on the bottom edge of the screen. onDismissRequest is passed straight through, so the
    // caller decides what dismissal does.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        containerColor = containerColor,
    ) {
        // All visible sheet content, including header, loader, timestamp, body, feedback and
        // disclaimer, is produced by this one call inside the sheet's column scope.
        GenUXEmbeddedHeader(
            title = title,
            iconId = iconId,
            options = options,
            isShowingLoadingAnimation = isShowingLoadingAnimation,
            isShowingTimeStamp = isShowingTimeStamp,
            timestampInSeconds = timestampInSeconds,
            isFeedbackEnabled = isFeedbackEnabled,
            content = content,
            onFeedbackClick = onFeedbackClick,
            disclaimer = disclaimer,
        )
    }
}

/**
 * Seconds in an hour. Elapsed times below this are shown in minutes, and times at or above it are
 * shown in whole hours.
 */
private const val hourInSeconds = 60 * 60L
/**
 * Seconds in a minute, used to turn sub-hour elapsed times into whole minutes.
 */
private const val minuteInSeconds = 60L

/**
 * Lays out the sheet body top to bottom: a title row with optional overflow menu, a divider, then
 * either the looping loader or the timestamp, content, feedback and disclaimer. It ends with a
 * navigation-bar spacer in every case. The overflow menu's open state lives here, and the Lottie
 * composition is requested here whether or not the loader is visible.
 */
@Composable
private fun GenUXEmbeddedHeader(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes
    iconId: Int,
    options: List<Option>,
    isShowingLoadingAnimation: Boolean = false,
    @RawRes
    loadingLottieAnimation: Int = R.raw.apollo_skeleton_loader,
    isShowingTimeStamp: Boolean = true,
    timestampInSeconds: Long,
    isFeedbackEnabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    onFeedbackClick: (Boolean) -> Unit,
    disclaimer: String? = null,
) {
    // Menu open state is local to this composable. Clicking the overflow icon sets it true, and
    // choosing an item or dismissing the menu sets it false.
    var areOptionsExpanded by remember { mutableStateOf(false) }
    // The composition is requested on every composition of the header, even when the loader is
    // hidden. lottie.value stays null until the raw resource has been parsed.
    val lottie: LottieCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(loadingLottieAnimation),
    )
    // verticalScroll lets long generated text scroll inside the sheet rather than being clipped.
    // The 24dp horizontal padding applies to every child, including the divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: icon, title, beta chip and, when options exist, the overflow area. All items
        // are vertically centred against one another.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Header Icon
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Header Text
            Text(
                text = title,
                style = Body01Demi.with(
                    colorFromAttr(attr = R.attr.ids_color_pepper_120),
                ),
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The beta chip is always drawn. No parameter here hides it.
            BetaChip()

            // The Overflow Options menu
            if (options.isNotEmpty()) {
                // weight(1f) gives this box all the row width left after the icon, title and chip.
                // CenterEnd then pushes the overflow icon to the row's far end.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // This wrap-content box is the parent the DropdownMenu anchors to, so the
                    // menu's offset is measured from the overflow icon's position rather than from
                    // the wide weighted box.
                    Box(
                        modifier = Modifier.wrapContentWidth(),
                    ) {
                        // Overflow Icon
                        Icon(
                            painter = painterResource(id = R.drawable.ca_ic_overflow_24),
                            contentDescription = stringResource(R.string.genux_embedded_summary_overflow),
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = true,
                                    ),
                                    onClick = { areOptionsExpanded = true },
                                ),
                            tint = colorFromAttr(attr = R.attr.ids_color_gray_200),
                        )

                        // The Overflow Menu
                        DropdownMenu(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 180.dp)
                                .background(colorFromAttr(attr = R.attr.ids_color_white)),
                            expanded = areOptionsExpanded,
                            onDismissRequest = { areOptionsExpanded = false },
                            offset = DpOffset(160.dp, 0.dp),
                        ) {
                            // Items appear in list order. Each click runs the option's own
                            // callback first and then closes the menu, so a callback that throws
                            // leaves the menu open.
                            options.forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(text = item.label) },
                                    onClick = {
                                        item.onClick()
                                        areOptionsExpanded = false
                                    },
                                    leadingIcon = {
                                        Icon(
                                            painter = painterResource(id = item.iconId),
                                            contentDescription = null,
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }

        // Gap between the title row and the divider.
        Spacer(modifier = Modifier.height(12.dp))

        // A full-width 1dp rule separates the header from the body. It stays visible during
        // loading.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorFromAttr(attr = R.attr.ids_color_pepper_30),
        )

        // Loading takes priority. The timestamp, content, feedback and disclaimer are all skipped,
        // even if their flags are set, and only the loader and the bottom inset spacer remain.
        if (isShowingLoadingAnimation) {
            // aspectRatio(1.8f) derives height from width. For example, 360dp of available width
            // minus 2 × 24dp padding gives 312dp, so the height is 312 / 1.8 ≈ 173dp.
            // IterateForever loops the animation until loading is switched off.
            LottieAnimation(
                composition = lottie.value,
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.8f),
                iterations = LottieConstants.IterateForever,
            )
        } else {
            // The relative time is computed from the device clock while this composes. Nothing
            // here schedules a recomposition as time passes, so the text changes only when the
            // header recomposes for another reason.
            if (isShowingTimeStamp) {
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = timestampInSecondsToGeneratedText(timestampInSeconds),
                    style = Body03Regular.with(
                        colorFromAttr(
                            attr = R.attr.ids_color_pepper_90,
                        ),
                    ),
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The caller's body runs in this column's scope, so it scrolls with the rest and
            // inherits the 24dp horizontal padding.
            content()

            Spacer(modifier = Modifier.height(24.dp))

            // The thumbs block and its trailing 16dp gap appear together, so disabling feedback
            // removes both.
            if (isFeedbackEnabled) {
                Feedback(
                    modifier = Modifier.fillMaxWidth(),
                    onFeedbackClick = onFeedbackClick,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // A null disclaimer draws nothing. A non-null one, even an empty string, is padded,
            // centred horizontally within the column, and has its text centred.
            if (disclaimer != null) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.disclaimer_horizontal_margin),
                            top = 8.dp,
                            end = dimensionResource(id = R.dimen.disclaimer_horizontal_margin),
                            bottom = 8.dp,
                        )
                        .align(Alignment.CenterHorizontally),
                    text = disclaimer,
                    textAlign = TextAlign.Center,
                    style = Body04Regular.with(
                        colorFromAttr(attr = R.attr.ids_color_pepper_120),
                    ),
                )
            }
        }

        // Keep the content clear of the navigation bar
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Turns an epoch-second timestamp into a pluralised age string, using whole minutes under an hour
 * and whole hours from an hour up. Division truncates, and maxOf(1, …) keeps the count at least 1.
 * Examples: 30 s elapsed gives 30 / 60 = 0, raised to "1 minute"; 3599 s gives 59 minutes; 10200 s
 * gives 10200 / 3600 = 2 hours. A timestamp in the future makes elapsed negative, which falls into
 * the minutes branch and also shows 1.
 */
@Composable
private fun timestampInSecondsToGeneratedText(timestampInSeconds: Long): String {
    // Both sides are in whole seconds: epoch milliseconds divided by 1000, minus the supplied
    // timestamp.
    val elapsedSeconds: Long =
        System.currentTimeMillis() / 1000 - timestampInSeconds
    return if (elapsedSeconds < hourInSeconds) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument that fills the number into the text.
        val minutes = maxOf(1, (elapsedSeconds / minuteInSeconds).toInt())
        pluralStringResource(
            R.plurals.genux_generated_timestamp_minutes,
            minutes,
            minutes,
        )
    } else {
        // Hours are truncated, not rounded, so 2 h 59 min elapsed still shows 2.
        val hours = maxOf(1, (elapsedSeconds / hourInSeconds).toInt())
        pluralStringResource(
            R.plurals.genux_generated_timestamp_hours,
            hours,
            hours,
        )
    }
}

/**
 * Shows a prompt label centred above two circular thumb buttons. Thumb up calls
 * onFeedbackClick(true) and thumb down calls onFeedbackClick(false). The label defaults to a
 * string resource, and the callback defaults to doing nothing.
 */
@Composable
private fun Feedback(
    modifier: Modifier = Modifier,
    label: String = stringResource(id = R.string.default_feedback_label),
    onFeedbackClick: (Boolean) -> Unit = { },
) {
    // spacedBy(12.dp) puts a fixed gap between the label and the button row, and
    // CenterHorizontally centres both within the full width the caller gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            style = Body04Demi.with(
                colorFromAttr(attr = R.attr.ids_color_pepper_80),
            ),
        )

        // The two buttons sit 20dp apart and are centred as a pair by the parent column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            CircleIconButton(
                iconId = R.drawable.ic_genux_thumb_up_24dp,
                contentDescriptionId = R.string.thumb_up_content_description,
                pressedColor = colorFromAttr(attr = R.attr.ids_color_green_200),
                onClick = { onFeedbackClick(true) },
            )
            CircleIconButton(
                iconId = R.drawable.ic_genux_thumb_down_24dp,
                contentDescriptionId = R.string.thumb_down_content_description,
                pressedColor = colorFromAttr(attr = R.attr.ids_color_green_200),
                onClick = { onFeedbackClick(false) },
            )
        }
    }
}

/**
 * A 40dp circular outlined button whose colours flip while it is held down. The border becomes
 * transparent, the fill becomes pressedColor, and the icon turns white. When released, it returns
 * to a grey-toned border and icon on a white fill.
 */
@Composable
private fun CircleIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    contentDescriptionId: Int,
    pressedColor: Color,
    onClick: () -> Unit,
) {
    // The same interaction source is handed to OutlinedButton below, so the pressed state read
    // here comes from the button's own touch handling. A separate source would never report a
    // press.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is observed state, so each press and release recomposes this button and recomputes
    // the three colours.
    val isPressed by interactionSource.collectIsPressedAsState()

    val borderColor: Color =
        if (isPressed) {
            Color.Transparent
        } else {
            colorFromAttr(attr = R.attr.ids_color_pepper_80)
        }

    val backgroundColor: Color =
        if (isPressed) {
            pressedColor
        } else {
            colorFromAttr(attr = R.attr.ids_color_white)
        }
    val contentColor: Color =
        if (isPressed) {
            colorFromAttr(attr = R.attr.ids_color_white)
        } else {
            colorFromAttr(attr = R.attr.ids_color_pepper_80)
        }

    // contentPadding of 10dp inside a 40dp circle leaves exactly 40 − 2 × 10 = 20dp for content,
    // which matches the icon's 20dp size.
    OutlinedButton(
        modifier = modifier.size(40.dp),
        shape = CircleShape,
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
        contentPadding = PaddingValues(10.dp),
        onClick = onClick,
        interactionSource = interactionSource,
    ) {
        // The icon's tint is set explicitly to contentColor, so it follows the pressed colour flip
        // alongside the button's content colour.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = stringResource(id = contentDescriptionId),
            modifier = Modifier.size(width = 20.dp, height = 20.dp),
            tint = contentColor,
        )
    }
}

/**
 * Preview of the header alone, without the sheet, so it renders directly in the preview pane with
 * three menu options.
 */
@Preview(
    name = "GenUX IEv1",
    showBackground = true,
    backgroundColor = 0xFFF0F0F0,
)
@Composable
private fun GenUXEmbeddedHeaderPreview() {
    // The theme wrapper supplies the attribute values that the colorFromAttr calls inside the
    // header resolve against.
    GenUXTheme.IntuitNext.Apply {
        Column {
            // The timestamp is now minus 3 h plus 10 min, giving 10200 s elapsed. 10200 / 3600
            // truncates to 2, so the preview shows the two-hour plural form.
            GenUXEmbeddedHeader(
                title = "Something cool",
                iconId = R.drawable.next_ic_ai_lines_16plus_12,
                options = listOf(
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_refresh),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_regenerate),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.ca_ic_announce_24,
                        label = stringResource(id = R.string.genux_feedback),
                        onClick = {},
                    ),
                ),
                timestampInSeconds = System.currentTimeMillis() / 1000 - 3 * 60 * 60 + 10 * 60,
                isFeedbackEnabled = true,
                content = {
                    TextWidget(
                        content = stringResource(
                            id = R.string.lorem_ipsum_short_sentence,
                        ),
                    )
                },
                onFeedbackClick = {},
            )
        }
    }
}

/**
 * Preview of the full sheet with feedback thumbs, a three-item menu and a disclaimer, built
 * through the private overload so several options can be shown.
 */
@Preview(
    name = "Seamless-UX QB-ME",
    showBackground = true,
    backgroundColor = 0xFFF0F0F0,
)
@Composable
private fun GenUXEmbeddedModalBottomSheetWithFeedbackPreview() {
    // The sheet's colours come from this theme, which differs from the header-only preview above.
    GenUXTheme.QuickBooks.Apply {
        Column {
            // Calls the private overload because the public one cannot take a custom option list.
            // The same 2 h 50 min offset yields the two-hour text.
            GenUXEmbeddedModalBottomSheet(
                title = "This is the title of the embedded modal bottom sheet",
                iconId = R.drawable.summary_ic_ai_lines_16plus_12,
                options = listOf(
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_refresh),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_regenerate),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.ca_ic_announce_24,
                        label = stringResource(id = R.string.genux_feedback),
                        onClick = {},
                    ),
                ),
                timestampInSeconds = System.currentTimeMillis() / 1000 - 3 * 60 * 60 + 10 * 60,
                content = {
                    TextWidget(
                        content = stringResource(
                            id = R.string.lorem_ipsum_short_sentence,
                        ),
                    )
                },
                isFeedbackEnabled = true,
                onFeedbackClick = {},
                onDismissRequest = {},
                disclaimer = "Generative AI is experimental.",
            )
        }
    }
}

/**
 * Same sheet as the previous preview, but isFeedbackEnabled is false and there is no disclaimer,
 * so the body ends after the content.
 */
@Preview(
    name = "Seamless-UX QB-ME",
    showBackground = true,
    backgroundColor = 0xFFF0F0F0,
)
@Composable
private fun GenUXEmbeddedModalBottomSheetNoFeedbackPreview() {
    // Uses the same theme as the feedback preview, so the two render side by side for comparison.
    GenUXTheme.QuickBooks.Apply {
        Column {
            // The option list is passed directly, so the overflow menu still shows here even with
            // feedback off. Only the public entry point ties the menu to the feedback flag.
            GenUXEmbeddedModalBottomSheet(
                title = "This is the title of the embedded modal bottom sheet",
                iconId = R.drawable.summary_ic_ai_lines_16plus_12,
                options = listOf(
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_refresh),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.empty,
                        label = stringResource(id = R.string.genux_regenerate),
                        onClick = {},
                    ),
                    Option(
                        iconId = R.drawable.ca_ic_announce_24,
                        label = stringResource(id = R.string.genux_feedback),
                        onClick = {},
                    ),
                ),
                timestampInSeconds = System.currentTimeMillis() / 1000 - 3 * 60 * 60 + 10 * 60,
                content = {
                    TextWidget(
                        content = stringResource(
                            id = R.string.lorem_ipsum_short_sentence,
                        ),
                    )
                },
                isFeedbackEnabled = false,
                onFeedbackClick = {},
                onDismissRequest = {},
            )
        }
    }
}
