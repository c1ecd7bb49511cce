/*
 * Renders the minimized meeting control bar as a Compose view that sits inside the classic View
 * hierarchy. Callers set the public properties, and each one writes a Compose state field; because
 * the composables read those fields, the bar recomposes when a property changes. Content ties
 * disposal to the activity lifecycle and calls MinimizedMeetingViewControls. That method lays out
 * a Row with an optional placeholder, optional expert credentials and the shared meeting buttons,
 * then adds an audio menu pop-up when openAudioMenuPopUp is true. The pop-up is placed using the
 * audio icon x coordinate that the controls return and the Row's measured height.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.foundation.SmartlookInfo
import kotlin.math.roundToInt

/**
 * This view represents the minimized meeting controls view, optionally showing the expert's
 * placeholder and credentials next to the controls.
 */
internal class MinimizedViewControlsCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr){

    /**
     * Each field holds one value that the composables read through .value, and the public
     * properties below forward to it. Callers and composables therefore share one set of state.
     */
    private val audioButtonIcon: MutableState<Int> = mutableStateOf(R.drawable.ic_menu_speaker)
    private val audioButtonIconVisibility: MutableState<Boolean> = mutableStateOf(false)
    private val muteUnmuteButtonIcon: MutableState<Int> = mutableStateOf(R.drawable.icon_microphone)
    private val muteUnmuteButtonIconVisibility: MutableState<Boolean> = mutableStateOf(false)
    private val muteUnmuteButtonText: MutableState<Int> = mutableStateOf(R.string.mute)
    private val screenshareButtonIconVisibility: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts empty, so the audio menu has no entries until audioMenuItemList is set.
     */
    private val audioMenuList: MutableState<List<AudioMenuItem>> = mutableStateOf(emptyList())
    /**
     * The default callback ignores selections, so picking an audio menu item before
     * audioMenuItemClickCallback is assigned has no effect.
     */
    private val audioMenuItemClick: MutableState<ItemClickCallback<AudioMenuItem>> = mutableStateOf(object : ItemClickCallback<AudioMenuItem> {
        override fun onItemClick(item: AudioMenuItem) {
            // Do nothing
        }
    })
    private val leaveMeetingButtonIconVisibility: MutableState<Boolean> = mutableStateOf(false)
    private val stopSharingButtonIconVisibility: MutableState<Boolean> = mutableStateOf(false)
    /**
     * When true, MinimizedMeetingViewControls shows the audio menu pop-up. Dismissal is only
     * reported through onAudioMenuDismiss, and nothing in this class sets this back to false, so
     * the owner must reset openAudioMenuPopUp to close the menu.
     */
    private val openPopUp: MutableState<Boolean> = mutableStateOf(false)
    private val holdTextAndBgVisibility: MutableState<Boolean> = mutableStateOf(false)
    private val expertPlaceHolderImageViewVisibility: MutableState<Boolean> = mutableStateOf(false)
    private val showExpertCredentialsView: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Both start as empty strings and are copied into a fresh ExpertInfoCompose on each
     * composition of the row.
     */
    private val expertName: MutableState<String> = mutableStateOf("")
    private val expertCredentials: MutableState<String> = mutableStateOf("")

    // Each property is backed by a compose state, so changing a value triggers recomposition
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

    var screenshareIconVisibility: Boolean
        get() = screenshareButtonIconVisibility.value
        set(value) {
            screenshareButtonIconVisibility.value = value
        }

    var audioMenuItemList: List<AudioMenuItem>
        get() = audioMenuList.value
        set(value) {
            audioMenuList.value = value
        }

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
    var openAudioMenuPopUp: Boolean
        get() = openPopUp.value
        set(value) {
            openPopUp.value = value
        }
    var holdViewVisibility: Boolean
        get() = holdTextAndBgVisibility.value
        set(value) {
            holdTextAndBgVisibility.value = value
        }
    var expertPlaceHolderViewVisibility: Boolean
        get() = expertPlaceHolderImageViewVisibility.value
        set(value) {
            expertPlaceHolderImageViewVisibility.value = value
        }
    var showExpertCredentialsLayout: Boolean
        get() = showExpertCredentialsView.value
        set(value) {
            showExpertCredentialsView.value = value
        }

    var expertInfoName: String
        get() = expertName.value
        set(value) {
            expertName.value = value
        }

    var expertInfoCredentials: String
        get() = expertCredentials.value
        set(value) {
            expertCredentials.value = value
        }

    /**
     * Unlike the properties above, these lambdas are plain fields, so replacing one does not
     * trigger recomposition by itself. Content passes down whatever values they hold the next time
     * it composes.
     */
    var onAudioClick: () -> Unit = {}
    var onMuteUnmuteClick: () -> Unit = {}
    var onStopShareClick: () -> Unit = {}
    var onLeaveMeetingClick: () -> Unit = {}
    var onStopSharingClick: () -> Unit = {}
    var onAudioMenuDismiss: () -> Unit = {}
    var onMoreOptionClick: () -> Unit = {}

    @Composable
    override fun Content() {
        // The current activity must implement LifecycleOwner, otherwise the cast throws. With this
        // strategy the composition is disposed when that activity's lifecycle is destroyed.
        val context = SmartlookInfo.activity
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(context as LifecycleOwner))
        MinimizedMeetingViewControls(onAudioClick, onMuteUnmuteClick, onStopShareClick, onLeaveMeetingClick, onStopSharingClick, onAudioMenuDismiss, onMoreOptionClick)
    }

    /**
     * The bar is built in two passes: the first composition measures the Row, then the stored
     * height recomposes it so the placeholder and pop-up use the real size.
     */
    @Composable
    fun MinimizedMeetingViewControls(onAudioClick: () -> Unit, onMuteUnmuteClick: () -> Unit, onStopShareClick: () -> Unit, onLeaveMeetingClick: () -> Unit, onStopSharingClick: () -> Unit, onAudioMenuDismiss: () -> Unit, onMoreOptionClick: () -> Unit) {
        // Audio icon x coordinate, used to position the audio menu pop-up
        var audioIconXCoordinate by rememberSaveable { mutableStateOf(0f) }
        // Height in pixels as reported by onGloballyPositioned, 0 until the first layout.
        // rememberSaveable keeps both values across configuration changes.
        var minimizedControlsHeight by rememberSaveable { mutableStateOf(0) }

        // if its from expert credentials layout then set the width of view to fill max width
        val modifier = if (showExpertCredentialsLayout) {
            // The row fills the full width when the credentials layout is shown, otherwise it is
            // only as wide as its content. Both variants get the control background with only the
            // top two corners rounded, because the two-argument RoundedCornerShape sets just
            // topStart and topEnd.
            Modifier.fillMaxWidth()
        } else {
            // else show it as a minimized view
            Modifier.wrapContentSize()
        }.background(colorResource(R.color.meeting_controls_bg), RoundedCornerShape(dimensionResource(R.dimen.dp_10), dimensionResource(R.dimen.dp_10)))
        Row(
            modifier = modifier.onGloballyPositioned {
                // Writing this state after layout triggers another composition, which reads the
                // new height.
                minimizedControlsHeight = it.size.height
            },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here context is the view's own context, not the activity local from Content. Pixels
            // are converted with its density, e.g. 300 px at density 2.0 gives 150 dp.
            val heightInDp = with(Density(context)) { minimizedControlsHeight.toDp() }
            // dp_80 acts as a floor, so on the first pass, with height 0, the placeholder gets
            // dp_80. If dp_80 resolves to 80 dp, a measured 150 dp is kept while 60 dp is raised
            // to 80 dp.
            val viewHeight =
                if (heightInDp <= dimensionResource(R.dimen.dp_80)) dimensionResource(R.dimen.dp_80) else heightInDp
            val widthInDp = dimensionResource(R.dimen.dp_110)
            if (holdTextAndBgVisibility.value || expertPlaceHolderImageViewVisibility.value) {
                // The padding is a quarter of the height, e.g. 100 dp gives 25 dp.
                ShowPlaceHolderView(Modifier, widthInDp, viewHeight, viewHeight / 4)
            }
            if (showExpertCredentialsView.value) {
                // A new ExpertInfoCompose is built on each composition and filled from the current
                // state, so any state of its own lasts only for this call.
                val expertInfoCompose = ExpertInfoCompose()
                expertInfoCompose.expertInfoName = expertName.value
                expertInfoCompose.expertInfoCredentials = expertCredentials.value
                expertInfoCompose.ShowExpertCredentialsView(Modifier.align(Alignment.CenterVertically).padding(start = dimensionResource(R.dimen.dp_8), end = dimensionResource(R.dimen.dp_8)))
            }
            // The returned x coordinate of the audio icon is stored so the pop-up below can be
            // placed under it.
            audioIconXCoordinate = showMeetingControls(onAudioClick, onMuteUnmuteClick, onStopShareClick, onLeaveMeetingClick, onStopSharingClick, onMoreOptionClick)
            if (openPopUp.value) {
                // The offset is in pixels. x is rounded, e.g. 212.6 becomes 213, and y is the
                // measured row height plus 40, so a 160 px row puts the menu at 200.
                ShowAudioMenu(
                    audioMenuList = audioMenuList.value,
                    clickCallback = audioMenuItemClick.value,
                    offset = IntOffset(
                        audioIconXCoordinate.roundToInt(),
                        minimizedControlsHeight + 40
                    ),
                    isBottomSheetView = true,
                    onDismissListener = onAudioMenuDismiss
                )
            }
        }
    }

    @Composable
    fun ShowPlaceHolderView(modifier: Modifier, widthInDp: Dp, heightInDp: Dp, padding: Dp) {
        // size comes before the dp_4 padding, so the padding eats into the given width and height.
        // background comes before clip, so only the Box content is clipped to the rounded corners.
        val minimizedModifier = modifier.size(widthInDp, heightInDp).padding(dimensionResource(R.dimen.dp_4)).background(colorResource(R.color.meeting_controls_bg)).clip(RoundedCornerShape(dimensionResource(R.dimen.dp_10)))
        Box(modifier = minimizedModifier) {
            // A fresh MeetingExpandedComposeView is made on each composition only so its
            // composable can be called; it is not added to the view hierarchy here.
            val minimizedComposeView = MeetingExpandedComposeView(context)
            // Only the hold state is passed on; expertPlaceHolderViewVisibility only decides
            // whether this placeholder appears at all.
            minimizedComposeView.holdViewVisibility = holdTextAndBgVisibility.value
            minimizedComposeView.MeetingExpandedView(12.sp, padding, false, true)
        }
    }

    /**
     * Returns whatever meetingViewBottomControls reports, which MinimizedMeetingViewControls uses
     * as the audio icon x coordinate for the pop-up.
     */
    @Composable
    fun showMeetingControls(onAudioClick: () -> Unit, onMuteUnmuteClick: () -> Unit, onStopShareClick: () -> Unit, onLeaveMeetingClick: () -> Unit, onStopSharingClick: () -> Unit, onMoreOptionClick: () -> Unit): Float {
        // Copies the control states into a fresh controls object. Reading each .value here makes
        // this composable recompose whenever one of them changes.
        val meetingBottomControlsComposeView = MeetingBottomControlsComposeView()
        meetingBottomControlsComposeView.audioIcon = audioButtonIcon.value
        meetingBottomControlsComposeView.audioIconVisibility = audioButtonIconVisibility.value
        meetingBottomControlsComposeView.muteUnmuteIcon = muteUnmuteButtonIcon.value
        meetingBottomControlsComposeView.muteUnmuteIconVisibility = muteUnmuteButtonIconVisibility.value
        meetingBottomControlsComposeView.muteUnmuteText = muteUnmuteButtonText.value
        meetingBottomControlsComposeView.screenshareIconVisibility = screenshareButtonIconVisibility.value
        meetingBottomControlsComposeView.leaveMeetingIconVisibility = leaveMeetingButtonIconVisibility.value
        meetingBottomControlsComposeView.stopSharingButtonVisibility = stopSharingButtonIconVisibility.value
        meetingBottomControlsComposeView.stopSharingButtonVisibility = stopSharingButtonIconVisibility.value
        openAudioMenuPopUp = openPopUp.value
        meetingBottomControlsComposeView.audioMenuItemList = audioMenuList.value
        meetingBottomControlsComposeView.audioMenuItemClickCallback = audioMenuItemClick.value
        // Full width with dp_16 above and below, drawn on the same top-rounded background as the
        // row.
        val meetingControlsModifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.dp_16), bottom = dimensionResource(R.dimen.dp_16)).background(colorResource(R.color.meeting_controls_bg), RoundedCornerShape(dimensionResource(R.dimen.dp_10), dimensionResource(R.dimen.dp_10)))
        return meetingBottomControlsComposeView.meetingViewBottomControls(meetingControlsModifier, onAudioClick, onMuteUnmuteClick, onStopShareClick, onLeaveMeetingClick, onStopSharingClick, onMoreOptionClick = onMoreOptionClick)
    }
}
