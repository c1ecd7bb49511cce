/*
 * Hosts the expanded meeting screen as an Android view whose UI is drawn with Jetpack Compose.
 * Callers drive it through setter and getter pairs, each backed by a Compose MutableState, so a
 * set redraws the parts that read that value; button clicks go out through public lambda
 * properties. Content ties the composition to the activity's lifecycle and passes the click
 * lambdas into MeetingControlsExpandedView. That composable stacks the animated top bar, the
 * placeholder or video area with expert info, the animated bottom bar, the more-options menu and
 * the audio popup. The bottom bar reports the audio icon's position back up as an IntOffset, which
 * places the audio popup.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.enums.MeetingMoreOption
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.common.ComposablePopUpMenuItemAdapterView
import com.intuit.smartlook.core.view.common.MenuItemData
import com.intuit.smartlook.core.view.common.OnComposableMenuItemClickEvent
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import kotlin.math.roundToInt

class MeetingControlsExpandedComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs,
    defStyleAttr) {

    /**
     * Each field below is Compose state read during composition. The defaults give the screen
     * shown before any caller setup: speaker and microphone icons, the mute label, the video-off
     * icon and hidden buttons.
     */
    private val audioButtonIcon = mutableStateOf(R.drawable.ic_menu_speaker)
    private val audioButtonIconVisibility = mutableStateOf(false)
    private val muteUnmuteButtonIcon = mutableStateOf(R.drawable.icon_microphone)
    private val muteUnmuteButtonIconVisibility = mutableStateOf(false)
    private val muteUnmuteButtonText = mutableStateOf(R.string.mute)
    private val videoOnOffButtonIcon = mutableStateOf(R.drawable.ic_video_off)
    private val videoOnOffButtonIconVisibility = mutableStateOf(false)
    /**
     * Switches layouts. When true, the bottom bar hides the audio button and shows the more-option
     * button, ShowMoreOptions renders its menu, and the audio popup is shown as a bottom sheet.
     */
    private val isSelfVideoSupported = mutableStateOf(false)
    private val videoOnOffButtonText = mutableStateOf(R.string.start_video)
    private val screenshareButtonIconVisibility = mutableStateOf(false)
    /**
     * Also gives the audio entry in the more-options menu its title: the first item with isEnabled
     * set.
     */
    private val audioMenuList = mutableStateOf(listOf<AudioMenuItem>())
    /**
     * Starts as a no-op so the popup can be drawn before a real callback is set.
     */
    private val audioMenuItemClick = mutableStateOf<ItemClickCallback<AudioMenuItem>>(
        object : ItemClickCallback<AudioMenuItem> {
            override fun onItemClick(item: AudioMenuItem) {}
        })
    /**
     * The audio popup is composed only while this is true.
     */
    private val openPopUp = mutableStateOf(false)
    private val showMoreOptionMenuView = mutableStateOf(false)
    /**
     * Drives the enter and exit animations of both the top and bottom bars.
     */
    private val showMeetingControls = mutableStateOf(false)
    /**
     * Decides whether the bottom bar is composed at all. While it is false, the popup offset is
     * not recomputed and keeps its last value.
     */
    private val showMeetingBottomControls = mutableStateOf(false)
    /**
     * Written from the bottom bar's layout callback, so a value set through the setter lasts only
     * until the next layout pass.
     */
    private val bottomControlHeight = mutableStateOf(0)
    private val stopSharingButtonIconVisibility = mutableStateOf(false)
    private val holdTextViewVisibility = mutableStateOf(false)
    /**
     * Starts true, so the placeholder shows instead of video until a caller sets it false.
     */
    private val meetingPlaceHolderViewVisibility = mutableStateOf(true)
    /**
     * Starts at the mic drawable for the NOT_SPEAKING volume level.
     */
    private val expertMic = mutableStateOf(SmartlookUtils.getExpertVolumeDrawable(
        SmartlookVolumeLevel.NOT_SPEAKING.value
    ))
    private val expertCredentials = mutableStateOf("")
    private val expertName = mutableStateOf("")
    private val expertMicIconVisibility = mutableStateOf(true)
    /**
     * A render view is created with this view's context at construction. Replacing it makes
     * ShowChimeVideoView build a new AndroidView node for the new instance.
     */
    private val expertVideoSurface = mutableStateOf(DefaultVideoRenderView(context))

    /**
     * The accessors below are thin wrappers over the state fields. A getter called outside
     * composition returns the current value without subscribing to it.
     */
    fun setAudioIcon(@DrawableRes iconId: Int) {
        audioButtonIcon.value = iconId
    }

    fun getAudioIcon() = audioButtonIcon.value

    fun setAudioIconVisibility(visibility: Boolean) {
        audioButtonIconVisibility.value = visibility
    }

    fun getAudioIconVisibility() = audioButtonIconVisibility.value

    fun setMuteUnmuteIcon(@DrawableRes iconId: Int) {
        muteUnmuteButtonIcon.value = iconId
    }

    fun getMuteUnmuteIcon() = muteUnmuteButtonIcon.value

    fun setMuteUnmuteIconVisibility(visibility: Boolean) {
        muteUnmuteButtonIconVisibility.value = visibility
    }

    fun getMuteUnmuteIconVisibility() = muteUnmuteButtonIconVisibility.value

    fun setMuteUnmuteText(stringId: Int) {
        muteUnmuteButtonText.value = stringId
    }

    fun getMuteUnmuteText() = muteUnmuteButtonText.value

    fun setVideoOnOffIcon(@DrawableRes iconId: Int) {
        videoOnOffButtonIcon.value = iconId
    }

    fun getVideoOnOffIcon() = videoOnOffButtonIcon.value

    fun setVideoOnOffIconVisibility(visibility: Boolean) {
        videoOnOffButtonIconVisibility.value = visibility
    }

    fun getVideoOnOffIconVisibility() = videoOnOffButtonIconVisibility.value

    /**
     * Sets isSelfVideoSupported; see that field for the layouts it switches.
     */
    fun setMIsSelfVideoSupported(visibility: Boolean) {
        isSelfVideoSupported.value = visibility
    }

    fun getMIsSelfVideoSupported() = isSelfVideoSupported.value

    fun setVideoOnOffText(stringId: Int) {
        videoOnOffButtonText.value = stringId
    }

    fun getVideoOnOffText() = videoOnOffButtonText.value

    fun setScreenshareIconVisibility(visibility: Boolean) {
        screenshareButtonIconVisibility.value = visibility
    }

    fun getScreenshareIconVisibility() = screenshareButtonIconVisibility.value

    fun setAudioMenuItemList(list: List<AudioMenuItem>) {
        audioMenuList.value = list
    }

    fun getAudioMenuItemList() = audioMenuList.value

    fun setAudioMenuItemClickCallback(callback: ItemClickCallback<AudioMenuItem>) {
        audioMenuItemClick.value = callback
    }

    fun getAudioMenuItemClickCallback() = audioMenuItemClick.value

    fun setOpenAudioMenuPopUp(visible: Boolean) {
        openPopUp.value = visible
    }

    fun getOpenAudioMenuPopUp() = openPopUp.value

    fun setShowMoreOptionMenu(visible: Boolean) {
        showMoreOptionMenuView.value = visible
    }

    fun getShowMoreOptionMenu() = showMoreOptionMenuView.value

    fun setShowControls(show: Boolean) {
        showMeetingControls.value = show
    }

    fun getShowControls() = showMeetingControls.value

    fun setShowBottomControls(show: Boolean) {
        showMeetingBottomControls.value = show
    }

    fun getShowBottomControls() = showMeetingBottomControls.value

    /**
     * The bottom bar's next layout pass overwrites this value with its measured height.
     */
    fun setBottomControlViewHeight(height: Int) {
        bottomControlHeight.value = height
    }

    fun getBottomControlViewHeight() = bottomControlHeight.value

    fun setStopSharingButtonVisibility(visibility: Boolean) {
        stopSharingButtonIconVisibility.value = visibility
    }

    fun getStopSharingButtonVisibility() = stopSharingButtonIconVisibility.value

    fun setHoldTextVisibility(visibility: Boolean) {
        holdTextViewVisibility.value = visibility
    }

    fun getHoldTextVisibility() = holdTextViewVisibility.value

    fun setMeetingPlaceHolderVisibility(visibility: Boolean) {
        meetingPlaceHolderViewVisibility.value = visibility
    }

    fun getMeetingPlaceHolderVisibility() = meetingPlaceHolderViewVisibility.value

    fun setExpertMicIcon(@DrawableRes icon: Int) {
        expertMic.value = icon
    }

    fun getExpertMicIcon() = expertMic.value

    fun setExpertCredentialWithExperience(experience: String) {
        expertCredentials.value = experience
    }

    fun getExpertCredentialWithExperience() = expertCredentials.value

    fun setExpertFirstName(firstName: String) {
        expertName.value = firstName
    }

    fun getExpertFirstName() = expertName.value

    fun setExpertMicVisibility(visible: Boolean) {
        expertMicIconVisibility.value = visible
    }

    fun getExpertMicVisibility() = expertMicIconVisibility.value

    fun setExpertVideoSurfaceView(surfaceView: DefaultVideoRenderView) {
        expertVideoSurface.value = surfaceView
    }

    fun getExpertVideoSurfaceView() = expertVideoSurface.value

    /**
     * The handlers default to no-ops. They are plain vars, not state, so a handler assigned after
     * composition reaches the composables only when Content recomposes for some other reason.
     */
    var onMinimizeClick: () -> Unit = {}
    var onAudioClick: () -> Unit = {}
    var onMuteUnmuteClick: () -> Unit = {}
    var onStopShareClick: () -> Unit = {}
    var onLeaveMeetingClick: () -> Unit = {}
    var onStopSharingClick: () -> Unit = {}
    var onAudioMenuDismiss: () -> Unit = {}
    var onExpertVideoViewClick: () -> Unit = {}
    var onSelfVideoIconClick: () -> Unit = {}
    var onMoreOptionClick: () -> Unit = {}
    /**
     * This handler and the next are not passed through Content. Only onMoreOptionItemClick calls
     * them.
     */
    var onMoreOptionDismiss: () -> Unit = {}
    var onVideoSettingsClick: () -> Unit = {}

    /**
     * Closes the menu and reports the dismissal before dispatching, for every event type. Only a
     * selection event goes on to be routed by item id. Any other event, or an id that is not
     * listed, just closes the menu.
     */
    private val onMoreOptionItemClick = { clickEvent: OnComposableMenuItemClickEvent ->
        showMoreOptionMenuView.value = false
        onMoreOptionDismiss.invoke()
        when (clickEvent) {
            is OnComposableMenuItemClickEvent.OnMenuItemItemSelected -> {
                val item = clickEvent.selectedMenuItem
                // Ids are built from MeetingMoreOption names in ShowMoreOptions, so routing
                // depends on the two staying aligned. The audio entry reuses onAudioClick, the
                // same handler as the audio button.
                when (item.id) {
                    MeetingMoreOption.AUDIO_SETTINGS.name -> {
                        onAudioClick.invoke()
                    }
                    MeetingMoreOption.VIDEO_SETTINGS.name -> {
                        onVideoSettingsClick.invoke()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Requires SmartlookInfo.activity to be a LifecycleOwner, or the cast throws. The composition
     * is then disposed when that activity is destroyed, not when this view detaches. The strategy
     * is set again on every recomposition of Content.
     */
    @Composable
    override fun Content() {
        (SmartlookInfo.activity as LifecycleOwner).also {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    it
                )
            )
        }
        MeetingControlsExpandedView(onMinimizeClick,
            onAudioClick,
            onMuteUnmuteClick,
            onStopShareClick,
            onLeaveMeetingClick,
            onStopSharingClick,
            onAudioMenuDismiss,
            onExpertVideoViewClick,
            onSelfVideoIconClick,
            onMoreOptionClick)
    }

    /**
     * Lays out the screen: a full-size column holds the top bar, the video area and the bottom
     * bar. The more-options menu overlays the column, and the audio popup follows the whole box.
     */
    @Composable
    fun MeetingControlsExpandedView(onMinimizeClick: () -> Unit,
        onAudioClick: () -> Unit,
        onMuteUnmuteClick: () -> Unit,
        onStopShareClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
        onAudioMenuDismiss: () -> Unit,
        onExpertVideoViewClick: () -> Unit,
        onSelfVideoIconClick: () -> Unit,
        onMoreOptionClick: () -> Unit) {


        val popUpVisibilityAlpha = if (openPopUp.value) {
            1f
        } else {
            1f
        }

        // Remembered across recompositions and reassigned during composition from the bottom bar's
        // return value.
        val audioMenuPopUpPositionInPixels = remember { mutableStateOf(IntOffset.Zero) }

        // Shared by the outer box and the controls column
        val containerModifier = Modifier.fillMaxSize()
            .background(colorResource(id = R.color.meeting_bg_pepper_120))

        // Box stacks its children in order, so the more-options menu drawn after the column
        // appears above it.
        Box(modifier = containerModifier, contentAlignment = Alignment.TopStart) {

            // The video and the controls show whether the audio popup is open or closed.
            Column(modifier = containerModifier.alpha(popUpVisibilityAlpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                AnimateTopControls(onMinimizeClick = onMinimizeClick,
                    onLeaveMeetingClick = onLeaveMeetingClick,
                    onStopSharingClick = onStopSharingClick)

                // weight(1f) gives the video area all the height the two bars leave. The clip
                // rounds its corners, including the video inside.
                Box(modifier = Modifier
                    .weight(1f)
                    .padding(dimensionResource(id = R.dimen.dp_10))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_12)))
                ) {

                    // The expert info is added after either branch, so it sits over the
                    // placeholder and over the video alike.
                    if (meetingPlaceHolderViewVisibility.value) {
                        ShowMeetingPlaceHolderView()
                    } else {
                        ShowChimeVideoView(onExpertVideoViewClick)
                    }
                    ShowExpertInfoView()

                }

                // The offset is assigned while composing. A change in the measured coordinates
                // recomposes this block and updates the offset.
                if (showMeetingBottomControls.value) {

                    // Bottom Video Controls
                    audioMenuPopUpPositionInPixels.value =
                        animateBottomControls(onAudioClick,
                            onMuteUnmuteClick,
                            onStopShareClick,
                            onLeaveMeetingClick,
                            onStopSharingClick,
                            onSelfVideoIconClick,
                            onMoreOptionClick)

                }

            }

            // Pinned to the bottom-left of the full-screen box, so the menu opens over the bottom
            // of the controls.
            ShowMoreOptions(Modifier
                .wrapContentHeight()
                .align(Alignment.BottomStart))

        }

        // Composed outside the box, after it, and positioned by the offset taken from the bottom
        // bar.
        if (openPopUp.value) {
            // Audio Menu Popover
            ShowAudioMenu(audioMenuList = audioMenuList.value,
                clickCallback = audioMenuItemClick.value,
                offset = audioMenuPopUpPositionInPixels.value,
                isBottomSheetView = isSelfVideoSupported.value,
                onDismissListener = onAudioMenuDismiss)
        }

    }

    /**
     * The top bar fades in while sliding down from one full height above its place (-it), and
     * leaves the same way.
     */
    @Composable
    fun AnimateTopControls(onMinimizeClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit) {
        AnimatedVisibility(
            visible = showMeetingControls.value,
            modifier = Modifier,
            enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { -it })
        ) {
            AnimateTopControlsContent(onMinimizeClick,
                onLeaveMeetingClick,
                onStopSharingClick)
        }

    }

    /**
     * Lowercase because it returns a value. It yields the audio icon's position as of this
     * composition; layout writes the real numbers afterwards, which triggers recomposition with
     * the new offset. Example: an x of 540.6f and a bar height of 180 px give IntOffset(541, 180).
     * The coordinates are saveable, so they survive a configuration change.
     */
    @Composable
    fun animateBottomControls(onAudioClick: () -> Unit,
        onMuteUnmuteClick: () -> Unit,
        onStopShareClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
        onSelfVideoIconClick: () -> Unit,
        onMoreOptionClick: () -> Unit): IntOffset {

        val audioIconXCoordinate = rememberSaveable { mutableStateOf(0f) }
        val audioIconYCoordinate = rememberSaveable { mutableStateOf(0) }

        AnimatedVisibility(
            visible = showMeetingControls.value,
            modifier = Modifier.background(colorResource(id = R.color.meeting_controls_bg)),
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
        ) {
            AnimateBottomControlsContent(onAudioClick,
                onMuteUnmuteClick,
                onStopShareClick,
                onLeaveMeetingClick,
                onStopSharingClick,
                onSelfVideoIconClick,
                onMoreOptionClick,
                audioIconYCoordinate,
                audioIconXCoordinate)
        }

        return IntOffset(audioIconXCoordinate.value.roundToInt(),
            audioIconYCoordinate.value)
    }

    /**
     * Content of the top bar while it is shown: the top controls, with the stop-sharing button
     * following this view's state.
     */
    @Composable
    private fun AnimatedVisibilityScope.AnimateTopControlsContent(onMinimizeClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit) {
        // A new MeetingTopControlsComposeView is built on each composition only to call its
        // composable. Its state is copied from this view each time.
        val tempComposeView = MeetingTopControlsComposeView()
        tempComposeView.stopSharingButtonVisibility = stopSharingButtonIconVisibility.value
        tempComposeView.MeetingViewTopControls(
            onMinimizeClick = onMinimizeClick,
            onLeaveMeetingClick = onLeaveMeetingClick,
            onStopSharingClick = onStopSharingClick
        )
    }

    /**
     * Content of the bottom bar while it is shown: copies this view's button state into the bottom
     * controls, records the bar height as the audio icon's y coordinate and the icon's x
     * coordinate from the drawn controls.
     */
    @Composable
    private fun AnimatedVisibilityScope.AnimateBottomControlsContent(onAudioClick: () -> Unit,
        onMuteUnmuteClick: () -> Unit,
        onStopShareClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
        onSelfVideoIconClick: () -> Unit,
        onMoreOptionClick: () -> Unit,
        audioIconYCoordinate: MutableState<Int>,
        audioIconXCoordinate: MutableState<Float>) {
        // As with the top bar, a fresh helper receives a copy of this view's button state on every
        // composition.
        val tempComposeView = MeetingBottomControlsComposeView()
        // The audio button is shown only if it is set visible and self-video is off. Its icon is
        // copied only when it is shown.
        tempComposeView.audioIconVisibility = audioButtonIconVisibility.value && !isSelfVideoSupported.value
        if (tempComposeView.audioIconVisibility) {
            tempComposeView.audioIcon = audioButtonIcon.value
        }
        tempComposeView.muteUnmuteIcon = muteUnmuteButtonIcon.value
        tempComposeView.muteUnmuteIconVisibility = muteUnmuteButtonIconVisibility.value
        tempComposeView.muteUnmuteText = muteUnmuteButtonText.value
        tempComposeView.videoOnOffIcon = videoOnOffButtonIcon.value
        tempComposeView.videoOnOffIconVisibility = videoOnOffButtonIconVisibility.value
        tempComposeView.videoOnOffText = videoOnOffButtonText.value
        tempComposeView.screenshareIconVisibility = screenshareButtonIconVisibility.value
        // The more-option button appears exactly when self-video is supported, which is also when
        // the audio button is hidden.
        tempComposeView.moreOptionIconVisibility = isSelfVideoSupported.value
        setOpenAudioMenuPopUp(openPopUp.value)
        tempComposeView.audioMenuItemList = audioMenuList.value
        tempComposeView.audioMenuItemClickCallback = audioMenuItemClick.value
        val modifier = Modifier
            .onGloballyPositioned {
                audioIconYCoordinate.value = it.size.height
                bottomControlHeight.value = it.size.height
            }
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.dp_16))
            .background(colorResource(id = R.color.meeting_controls_bg))

        with(tempComposeView) {
            // The helper returns the audio icon's x coordinate as a Float. It is rounded only when
            // the offset is built.
            audioIconXCoordinate.value = meetingViewBottomControls(
                modifier,
                onAudioClick,
                onMuteUnmuteClick,
                onStopShareClick,
                onLeaveMeetingClick,
                onStopSharingClick,
                onSelfVideoIconClick,
                onMoreOptionClick,
                false
            )
        }
    }

    /**
     * Builds a MeetingExpandedComposeView on each composition to draw its placeholder, with the
     * hold text's visibility taken from this view.
     */
    @Composable
    fun ShowMeetingPlaceHolderView() {
        MeetingExpandedComposeView(context).also {
            it.holdViewVisibility = holdTextViewVisibility.value
        }.MeetingExpandedView()
    }

    @Composable
    fun ShowChimeVideoView(onClickListener: () -> Unit) {

        // The null indication removes the ripple. The interaction source is remembered, so it is
        // not rebuilt on each recomposition.
        val modifierWithOnClickListener = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClickListener)

        // AndroidView runs this factory once for the node. Keying on expertVideoSurface creates a
        // new node when it is replaced, so the new view is shown.
        key(expertVideoSurface.value) {
            // The factory hands over the existing render view rather than creating one, so that
            // instance is attached into the Compose tree.
            AndroidView({ expertVideoSurface.value },
                modifier = modifierWithOnClickListener)
        }
    }

    @Composable
    fun BoxScope.ShowExpertInfoView() {
        // A fresh ExpertInfoComposeView is filled from this view's expert state on each
        // composition.
        ExpertInfoComposeView(context).also {
            it.expertMicIcon = expertMic.value
            it.expertCredentialWithExperience = expertCredentials.value
            it.expertFirstName = expertName.value
            it.expertMicVisibility = expertMicIconVisibility.value
        }.ExpertInfoContainer(modifier = Modifier.align(Alignment.BottomStart)
            .padding(bottom = dimensionResource(id = R.dimen.dp_24)))
    }

    @Composable
    fun ShowMoreOptions(modifier: Modifier) {

        // The menu exists only in the self-video layout. Otherwise nothing is composed and the
        // menu cannot open.
        if (!isSelfVideoSupported.value) {
            return
        }

        // Null when the list is empty or no item is enabled. The audio entry then falls back to
        // its string resource.
        val selectedTitle = audioMenuList.value.find { it.isEnabled }?.title

        // One menu item per enum value, in declaration order. The audio entry is the one always
        // marked selected.
        val menuItemList = MeetingMoreOption.values().map {
            val menuTitle = when (it) {
                MeetingMoreOption.AUDIO_SETTINGS -> {
                    selectedTitle ?: stringResource(id = MeetingMoreOption.AUDIO_SETTINGS.titleRes)
                }
                else -> {
                    stringResource(id = it.titleRes)
                }
            }

            MenuItemData(id = it.name,
                title = menuTitle,
                isSelected = it == MeetingMoreOption.AUDIO_SETTINGS)
        }


        // Visibility follows showMoreOptionMenuView. A click closes the menu through
        // onMoreOptionItemClick before it is acted on.
        ComposablePopUpMenuItemAdapterView(modifier = modifier,
            visible = showMoreOptionMenuView.value,
            menuItems = menuItemList,
            onMenuItemClicked = onMoreOptionItemClick)

    }

}
