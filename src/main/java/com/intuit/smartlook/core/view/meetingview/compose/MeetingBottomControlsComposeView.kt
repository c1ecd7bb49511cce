/*
 * Holds the meeting screen's bottom-bar state in Compose snapshot state and draws it as a vertical
 * column of round icon buttons, each with a one-line caption under it. Callers set the public
 * properties (drawable and string ids, visibility flags, the audio menu list and its click
 * callback) from outside composition; each one writes a mutableStateOf, so composables that read
 * it pick up the change. meetingViewBottomControls renders the column through
 * setButtonIconsAndText, which lays out six icon/caption pairs in a ConstraintLayout and hides
 * each pair together when its flag is false. Captions are shortened by the label helpers before
 * drawing. The mute/unmute button's window x position is measured during layout and returned up to
 * the caller.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.foundation.utils.SmartlookUtils

@Keep
internal class MeetingBottomControlsComposeView {
    /**
     * Icon and text fields hold drawable and string resource ids, not resolved resources; the
     * composables resolve them each time they draw.
     */
    private val audioButtonIcon = mutableStateOf(R.drawable.ic_menu_speaker)
    private val audioButtonIconVisibility = mutableStateOf(false)

    /**
     * Starts from the drawable SmartlookUtils returns for NOT_SPEAKING; assigning muteUnmuteIcon
     * replaces it.
     */
    private val muteUnmuteButtonIcon = mutableStateOf(SmartlookUtils.getCustomerVolumeDrawable(SmartlookVolumeLevel.NOT_SPEAKING.value))
    private val muteUnmuteButtonIconVisibility = mutableStateOf(false)
    /**
     * String id that setMicLabel reads, so the mic caption follows whatever this holds.
     */
    private val muteUnmuteButtonText = mutableStateOf(R.string.mute)

    private val videoOnOffButtonIcon = mutableStateOf(R.drawable.ic_video_off)
    private val videoOnOffButtonIconVisibility = mutableStateOf(false)
    /**
     * String id that setVideoLabel reads for the video caption.
     */
    private val videoOnOffButtonText = mutableStateOf(R.string.start_video)

    private val screenshareButtonIconVisibility = mutableStateOf(false)

    private val moreOptionButtonIconVisibility = mutableStateOf(false)

    /**
     * Starts empty; the list is replaced as a whole through audioMenuItemList.
     */
    private val audioMenuList = mutableStateOf(emptyList<AudioMenuItem>())
    /**
     * Defaults to an object that ignores clicks, so reading the callback before one is assigned
     * still returns a usable handler instead of null.
     */
    private val audioMenuItemClick =
        mutableStateOf<ItemClickCallback<AudioMenuItem>>(object : ItemClickCallback<AudioMenuItem> {
            override fun onItemClick(item: AudioMenuItem) {
                // No-op until a callback is set
            }
        })

    private val leaveMeetingButtonIconVisibility = mutableStateOf(false)

    private val stopSharingButtonIconVisibility = mutableStateOf(false)

    /**
     * Each property below is a plain getter and setter over one state field. A write from outside
     * composition updates that state, and any composable that read it in its last composition is
     * recomposed with the new value.
     */
    var audioIcon: Int
        get() = audioButtonIcon.value
        set(value) {
            audioButtonIcon.value = value
        }

    var audioIconVisibility: Boolean
        get() = audioButtonIconVisibility.value
        set(value) {
            audioButtonIconVisibility.value = value
        }

    var muteUnmuteIcon: Int
        get() = muteUnmuteButtonIcon.value
        set(value) {
            muteUnmuteButtonIcon.value = value
        }

    var muteUnmuteIconVisibility: Boolean
        get() = muteUnmuteButtonIconVisibility.value
        set(value) {
            muteUnmuteButtonIconVisibility.value = value
        }

    var muteUnmuteText: Int
        get() = muteUnmuteButtonText.value
        set(value) {
            muteUnmuteButtonText.value = value
        }

    var videoOnOffIcon: Int
        get() = videoOnOffButtonIcon.value
        set(value) {
            videoOnOffButtonIcon.value = value
        }

    var videoOnOffIconVisibility: Boolean
        get() = videoOnOffButtonIconVisibility.value
        set(value) {
            videoOnOffButtonIconVisibility.value = value
        }

    var videoOnOffText: Int
        get() = videoOnOffButtonText.value
        set(value) {
            videoOnOffButtonText.value = value
        }

    var screenshareIconVisibility: Boolean
        get() = screenshareButtonIconVisibility.value
        set(value) {
            screenshareButtonIconVisibility.value = value
        }

    var moreOptionIconVisibility: Boolean
        get() = moreOptionButtonIconVisibility.value
        set(value) {
            moreOptionButtonIconVisibility.value = value
        }

    var audioMenuItemList: List<AudioMenuItem>
        get() = audioMenuList.value
        set(value) {
            audioMenuList.value = value
        }

    /**
     * Assigning swaps the whole callback object held in state, so readers get the new handler
     * rather than a changed copy of the old one.
     */
    var audioMenuItemClickCallback: ItemClickCallback<AudioMenuItem>
        get() = audioMenuItemClick.value
        set(value) {
            audioMenuItemClick.value = value
        }

    var leaveMeetingIconVisibility: Boolean
        get() = leaveMeetingButtonIconVisibility.value
        set(value) {
            leaveMeetingButtonIconVisibility.value = value
        }

    var stopSharingButtonVisibility: Boolean
        get() = stopSharingButtonIconVisibility.value
        set(value) {
            stopSharingButtonIconVisibility.value = value
        }

    /**
     * Entry point. Forwards every argument to setButtonIconsAndText and returns its result: the
     * mute/unmute icon's window x in pixels, or 0f before that icon has been positioned.
     * onSelfVideoIconClick defaults to a no-op lambda and isExpandedView to compact.
     */
    @Composable
    fun meetingViewBottomControls(
        modifier: Modifier,
        onAudioClick: () -> Unit,
        onMuteUnmuteClick: () -> Unit,
        onStopShareClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
        onSelfVideoIconClick: () -> Unit = {},
        onMoreOptionClick: () -> Unit,
        isExpandedView: Boolean = false
    ): Float {
        var audioIconXCoordinate by rememberSaveable { mutableStateOf(0f) }
        // The saved value is overwritten with the fresh result on every composition, so the
        // returned number is the one measured most recently.
        audioIconXCoordinate = setButtonIconsAndText(
            modifier,
            onAudioClick,
            onMuteUnmuteClick,
            onStopShareClick,
            onLeaveMeetingClick,
            onStopSharingClick,
            onSelfVideoIconClick,
            onMoreOptionClick,
            isExpandedView
        )
        return audioIconXCoordinate
    }

    /**
     * Builds one ConstraintLayout holding six icon/caption pairs in this order: audio, video, mic,
     * screen share, more, leave. Each icon and its caption read the same visibility flag, so
     * hiding a button never leaves its caption behind. Only the mic icon's returned x position is
     * captured and returned.
     */
    @Composable
    fun setButtonIconsAndText(
        modifier: Modifier,
        onAudioClick: () -> Unit,
        onMuteUnmuteClick: () -> Unit,
        onStopShareClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
        onSelfVideoIconClick: () -> Unit,
        onMoreOptionClick: () -> Unit,
        isExpandedView: Boolean
    ): Float {
        // Filled from the mic icon's setButtonIcon call during this composition; starts at 0f.
        var audioIconXCoordinate by rememberSaveable { mutableStateOf(0f) }
        // The twelve refs form one SpreadInside vertical chain: the first and last items sit at
        // the top and bottom of the layout and the rest share the space between them evenly. The
        // caller's modifier is applied to the layout and again to every child.
        ConstraintLayout(
            modifier = modifier,
            content = {
                val (setAudio, setAudioText, setVideo, setVideoText, setMic, setMicText, setScreenShare, setScreenShareText, setMore, setMoreText, setLeave, setLeaveText) = createRefs()

                createVerticalChain(
                    setAudio, setAudioText,
                    setVideo, setVideoText,
                    setMic, setMicText,
                    setScreenShare, setScreenShareText,
                    setMore, setMoreText,
                    setLeave, setLeaveText,
                    chainStyle = ChainStyle.SpreadInside
                )

                setButtonIcon(
                    modifier = modifier
                        .then(Modifier.constrainAs(setAudio) {
                            // Gone, unlike Invisible, takes the icon out of the chain's spacing,
                            // so the remaining buttons spread over the space it frees.
                            visibility = if (audioIconVisibility) {
                                Visibility.Visible
                            } else {
                                Visibility.Gone
                            }
                        }),
                    onClickListener = { onAudioClick() },
                    icon = audioIcon,
                    description = stringResource(R.string.audio_settings_menu_entry)
                )

                SetButtonText(
                    modifier.constrainAs(setAudioText) {
                        // Linking both start and end to the icon's edges centers the caption
                        // horizontally under its icon.
                        start.linkTo(setAudio.start)
                        end.linkTo(setAudio.end)
                        visibility = if (audioIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        // preferredWrapContent sizes the caption to its text but lets the
                        // constraints shrink it; Text's one-line ellipsis then cuts whatever still
                        // does not fit.
                        width = Dimension.preferredWrapContent
                    },
                    onAudioClick,
                    setAudioLabel(isExpandedView)
                )

                setButtonIcon(
                    modifier = modifier
                        .then(Modifier.constrainAs(setVideo) {
                            // The video icon and its caption both call onSelfVideoIconClick when
                            // tapped.
                            visibility = if (videoOnOffIconVisibility) {
                                Visibility.Visible
                            } else {
                                Visibility.Gone
                            }
                        }),
                    onClickListener = { onSelfVideoIconClick() },
                    icon = videoOnOffIcon,
                    description = stringResource(R.string.start_video)
                )

                SetButtonText(
                    modifier.constrainAs(setVideoText) {
                        start.linkTo(setVideo.start)
                        end.linkTo(setVideo.end)
                        visibility = if (videoOnOffIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        width = Dimension.preferredWrapContent
                    },
                    onSelfVideoIconClick,
                    setVideoLabel(isExpandedView)
                )

                // Guideline that the mic button's bottom is anchored to
                val guideline = createGuidelineFromTop(fraction = 0.4f)

                // `setMic` is placed a bit higher on the screen than the other buttons
                audioIconXCoordinate =
                    setButtonIcon(
                        modifier = modifier
                            .then(
                                Modifier.constrainAs(setMic) {
                                    // The mic caption reads this same flag, so the two appear and
                                    // disappear together.
                                    visibility = if (muteUnmuteIconVisibility) {
                                        Visibility.Visible
                                    } else {
                                        Visibility.Gone
                                    }
                                    // The guideline at fraction 0.4 sits 40% down the layout's
                                    // height, e.g. 200 px in a 500 px tall layout, and the mic
                                    // icon's bottom edge is pinned to it.
                                    bottom.linkTo(guideline)
                                }
                            ),
                        onClickListener = { onMuteUnmuteClick() },
                        icon = muteUnmuteIcon,
                        description = stringResource(R.string.mute),
                    )

                SetButtonText(
                    modifier.constrainAs(setMicText) {
                        start.linkTo(setMic.start)
                        end.linkTo(setMic.end)
                        visibility = if (muteUnmuteIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        width = Dimension.preferredWrapContent
                    },
                    onMuteUnmuteClick,
                    setMicLabel(isExpandedView)
                )

                setButtonIcon(
                    modifier = modifier
                        .then(
                            Modifier.constrainAs(setScreenShare) {
                                // Screen-share button: a fixed icon on R.color.screen_share_red
                                // instead of the default background, and it calls
                                // onStopSharingClick when tapped.
                                visibility = if (screenshareIconVisibility) {
                                    Visibility.Visible
                                } else {
                                    Visibility.Gone
                                }
                            }
                        ),
                    onClickListener = { onStopSharingClick() },
                    icon = R.drawable.ic_screen_share_filled,
                    description = stringResource(R.string.stop_sharing),
                    backgroundRes = R.color.screen_share_red
                )

                SetButtonText(
                    modifier.constrainAs(setScreenShareText) {
                        start.linkTo(setScreenShare.start)
                        end.linkTo(setScreenShare.end)
                        visibility = if (screenshareIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        width = Dimension.preferredWrapContent
                    },
                    onStopSharingClick,
                    setScreenShareLabel(isExpandedView)
                )

                setButtonIcon(
                    modifier = modifier
                        .then(Modifier.constrainAs(setMore) {
                            // More button: a fixed icon on the default background, calling
                            // onMoreOptionClick.
                            visibility = if (moreOptionIconVisibility) {
                                Visibility.Visible
                            } else {
                                Visibility.Gone
                            }
                        }),
                    onClickListener = { onMoreOptionClick() },
                    icon = R.drawable.ic_more_back_arrow,
                    description = stringResource(R.string.more_menu_entry)
                )

                SetButtonText(
                    modifier.constrainAs(setMoreText) {
                        start.linkTo(setMore.start)
                        end.linkTo(setMore.end)
                        visibility = if (moreOptionIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        width = Dimension.preferredWrapContent
                    },
                    onMoreOptionClick,
                    setMoreLabel(isExpandedView)
                )

                setButtonIcon(
                    modifier = modifier.then(
                        Modifier.constrainAs(setLeave) {
                            // Leave button: a fixed call-end icon on R.color.smartlook_color_red,
                            // calling onLeaveMeetingClick.
                            visibility = if (leaveMeetingIconVisibility) {
                                Visibility.Visible
                            } else {
                                Visibility.Gone
                            }
                        }
                    ),
                    onClickListener = { onLeaveMeetingClick() },
                    icon = R.drawable.ic_call_end,
                    description = stringResource(R.string.leave_call),
                    backgroundRes = R.color.smartlook_color_red
                )

                SetButtonText(
                    modifier.constrainAs(setLeaveText) {
                        start.linkTo(setLeave.start)
                        end.linkTo(setLeave.end)
                        visibility = if (leaveMeetingIconVisibility) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                        width = Dimension.preferredWrapContent
                    },
                    onLeaveMeetingClick,
                    setLeaveLabel(isExpandedView)
                )
            }
        )
        // Returns what setButtonIcon gave for the mic icon in this composition; 0f until that icon
        // has been laid out once.
        return audioIconXCoordinate
    }

    /**
     * setAudioLabel, setMoreLabel, setVideoLabel and setLeaveLabel each hand their string id to
     * setLabel; only the video one takes its id from mutable state.
     */
    @Composable
    @VisibleForTesting
    internal fun setAudioLabel(isExpandedView: Boolean): String {
        return setLabel(R.string.audio, isExpandedView)
    }

    @Composable
    @VisibleForTesting
    internal fun setMoreLabel(isExpandedView: Boolean): String {
        return setLabel(R.string.more, isExpandedView)
    }

    @Composable
    private fun setVideoLabel(isExpandedView: Boolean): String {
        // Reads videoOnOffText, so assigning that property changes this caption on the next
        // composition.
        return setLabel(videoOnOffText, isExpandedView)
    }

    @Composable
    @VisibleForTesting
    internal fun setMicLabel(isExpandedView: Boolean): String {
        // The mic label follows muteUnmuteText, so it changes text when that property changes. Its
        // cut-off matches setLabel: expanded, a label of 16 or more characters keeps 13 and gets
        // the ellipsis string appended; compact, the threshold is 18 and 15 characters are kept.
        // A 20-character label in expanded view becomes 13 characters plus the ellipsis.
        var resourceLabel = stringResource(muteUnmuteText)
        resourceLabel = if (isExpandedView) {
            if (resourceLabel.length >= 16) {
                resourceLabel.take(13) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        } else {
            if (resourceLabel.length >= 18) {
                resourceLabel.take(15) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        }
        return resourceLabel
    }

    @Composable
    @VisibleForTesting
    internal fun setScreenShareLabel(isExpandedView: Boolean): String {
        // Same thresholds as setLabel, written out inline with the fixed stop_sharing id. For
        // example, a 17-character string stays whole in compact view, being under 18, but becomes
        // 13 characters plus the ellipsis in expanded view, being 16 or more.
        var resourceLabel = stringResource(R.string.stop_sharing)
        resourceLabel = if (isExpandedView) {
            if (resourceLabel.length >= 16) {
                resourceLabel.take(13) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        } else {
            if (resourceLabel.length >= 18) {
                resourceLabel.take(15) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        }
        return resourceLabel
    }

    @Composable
    @VisibleForTesting
    internal fun setLeaveLabel(isExpandedView: Boolean): String {
        return setLabel(R.string.leave, isExpandedView)
    }

    /**
     * Shortens a caption by character count before Text draws it. Expanded view has the tighter
     * rule: at 16 or more characters the first 13 are kept. Compact view allows up to 17 and cuts
     * to 15. A 16-character label comes back unchanged in compact view, while in expanded view it
     * becomes 13 characters plus the ellipsis string.
     */
    @Composable
    private fun setLabel(id: Int, isExpandedView: Boolean): String {
        var resourceLabel = stringResource(id)
        resourceLabel = if (isExpandedView) {
            // length and take count UTF-16 chars, not visible glyphs, and the ellipsis text comes
            // from resources, so the final length depends on that string.
            if (resourceLabel.length >= 16) {
                resourceLabel.take(13) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        } else {
            if (resourceLabel.length >= 18) {
                resourceLabel.take(15) + stringResource(R.string.ellipsis)
            } else {
                resourceLabel
            }
        }
        return resourceLabel
    }

    /**
     * Draws one round button and returns its window x position. The background defaults to
     * R.color.meeting_controls_icon_bg unless backgroundRes names another color resource.
     */
    @Composable
    fun setButtonIcon(
        modifier: Modifier,
        onClickListener: () -> Unit,
        icon: Int,
        description: String,
        @ColorRes backgroundRes: Int = R.color.meeting_controls_icon_bg
    ): Float {
        // Remembered per call site, so each button keeps its own x; rememberSaveable also restores
        // it after the activity is recreated.
        var iconXCoordinate by rememberSaveable { mutableStateOf(0f) }
        // Modifier order matters here. The circle background is applied before the 8dp padding, so
        // it extends 8dp past the icon on each side. onGloballyPositioned and clickable come after
        // the padding, so the recorded x is the inner area's left edge and only that inner area
        // takes taps. indication null turns off the ripple.
        val buttonModifier = modifier
            .background(color = colorResource(id = backgroundRes), shape = CircleShape)
            .padding(dimensionResource(R.dimen.dp_8))
            .onGloballyPositioned {
                // Runs after layout, not during composition. The first composition returns 0f;
                // writing this state then makes a later recomposition return the measured x, in
                // window pixels.
                iconXCoordinate = it.localToWindow(Offset.Zero).x
            }
            .clickable(
                onClick = onClickListener,
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            )

        Box(
            modifier = buttonModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // ImageVector.vectorResource parses the id as a vector drawable, so icon must name
            // one; a bitmap resource will not load here.
            Image(
                painter = rememberVectorPainter(image = ImageVector.vectorResource(id = icon)),
                contentDescription = description,
            )
        }
        return iconXCoordinate
    }

    /**
     * Draws a caption in white Avenir at 11sp, weight 400, centered, on one line with an ellipsis
     * on overflow. It gets the same click handler as its icon, so tapping the caption acts like
     * tapping the button.
     */
    @Composable
    fun SetButtonText(
        modifier: Modifier,
        onClickListener: () -> Unit,
        textLabel: String
    ) {
        // The font family and Typography are built again on every composition; only the h1 style
        // is used.
        val avenir = FontFamily(Font(R.font.avenir_regular))
        val typography = Typography(
            h1 = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = 11.sp,
                fontWeight = FontWeight(400),
                fontFamily = avenir,
                textAlign = TextAlign.Center
            )
        )
        // Padding comes before wrapContentSize and clickable, so the 8dp gap above the text lies
        // outside the tap area.
        val setTextModifier = modifier
            .padding(top = dimensionResource(R.dimen.dp_8))
            .wrapContentSize()
            .clickable(
                onClick = onClickListener,
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            )
        Text(
            text = textLabel,
            modifier = setTextModifier,
            style = typography.h1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
