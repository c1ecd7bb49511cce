/*
 * Shows a meeting preview as Compose UI inside a classic Android View, with one
 * MeetingPreviewViewModel as the single source of state. Constructing the view looks up that view
 * model and asks it to load initial data. Content then builds the container, whose child
 * composables read the view model's StateFlows through collectAsState. User actions travel back as
 * PreviewScreenClickEvents passed to onPreviewScreenClickEvent. Detaching the view from its window
 * asks the view model to re-initialize the preview.
 */
package com.intuit.smartlook.core.view.preview.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.view.common.ComposableIconButton
import com.intuit.smartlook.core.view.common.ComposableMenuItemAdapterView
import com.intuit.smartlook.core.view.common.ComposableTextView
import com.intuit.smartlook.core.view.common.TextViewType
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewAutoJoin
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewAutoJoinState
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewMode
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel
import com.intuit.smartlook.foundation.SmartlookInfo

class MeetingPreviewScreen : AbstractComposeView {

    /**
     * Assigned once in the three-argument constructor, which the other constructors delegate to,
     * and shared by every composable below.
     */
    private val viewModel: MeetingPreviewViewModel

    constructor(context: Context) : this(context, null, `LiveLiterals$MeetingPreviewScreenKt`.`Int$param_defStyleAttr$class_MeetingPreviewScreen`())

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs,
        `LiveLiterals$MeetingPreviewScreenKt`.`Int$param_defStyleAttr$class_MeetingPreviewScreen`()
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewModel = CoreViewModelProvider.getMeetingPreviewViewModel()
        // Loading is requested at construction, before the view is attached or composed.
        viewModel.fetchInitialData()
    }

    @Composable
    override fun Content() {
        // This runs on each composition of Content. The composition is disposed when the
        // activity's lifecycle is destroyed rather than on detach, and SmartlookInfo.activity must
        // be a LifecycleOwner or the cast throws ClassCastException.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(SmartlookInfo.activity as LifecycleOwner))
        MeetingPreviewViewContainer(Modifier)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Under the strategy set in Content the composition survives a detach, so this call is
        // what reacts to the view leaving the window.
        viewModel.reInitializePreviewView()
    }

    @Composable
    fun MeetingPreviewViewContainer(modifier: Modifier) {
        // The column starts at the top, while the bottom controller and the audio sheet are both
        // pinned to BottomStart. Later Box children draw over earlier ones, so the audio sheet
        // sits on top.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.meeting_preview_container_bg_color))
                // No-op click without indication so touches don't pass through the preview
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 72dp bottom padding applies to the column only; the two bottom-aligned children
            // lie outside it.
            Column(
                modifier = modifier
                    .padding(bottom = dimensionResource(id = R.dimen.dp_72)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {

                // Children appear in this order from top to bottom: the centered auto-join label,
                // the close icon at the end edge, then the video render and the options.
                MeetingPreviewAutoJoinLabelView(modifier.align(Alignment.CenterHorizontally), viewModel)
                MeetingPreviewHeaderCrossIconView(modifier.align(Alignment.End), viewModel)
                MeetingPreviewDefaultVideoRenderView(Modifier, viewModel)
                MeetingPreviewOptionsControllerView(modifier, viewModel)
            }

            MeetingPreviewBottomControllerView(modifier.align(Alignment.BottomStart), viewModel)

            ShowAudioOptionBottomSheetView(modifier.align(Alignment.BottomStart), viewModel)
        }
    }

    @Composable
    fun MeetingPreviewHeaderCrossIconView(modifier: Modifier, viewModel: MeetingPreviewViewModel) {
        // The icon is hidden only in BEFORE_MEETING mode. The mode is still collected before
        // returning, so switching mode recomposes this and brings the icon back.
        if (viewModel.mMeetingPreviewMode.collectAsState().value == MeetingPreviewMode.BEFORE_MEETING) return

        ComposableIconButton(
            modifier = modifier.padding(dimensionResource(id = R.dimen.dp_16)),
            icon = R.drawable.ic_close_white,
            contentDescription = R.string.close_btn,
            buttonSize = R.dimen.dp_24,
            buttonTintColor = R.color.white,
            onClickListener = {
                viewModel.onPreviewScreenClickEvent(PreviewScreenClickEvents.CrossIcon)
            }
        )
    }

    @Composable
    fun MeetingPreviewAutoJoinLabelView(modifier: Modifier, viewModel: MeetingPreviewViewModel) {
        val meetingPreviewMode by viewModel.mMeetingPreviewMode.collectAsState()
        val durationAutoJoinTimer by viewModel.mMeetingPreviewTimerDuration.collectAsState()
        // The label shows outside DURING_MEETING mode and only while the timer duration differs
        // from the fixed Long it is compared to. The countdown flow is collected only inside this
        // branch.
        if (meetingPreviewMode != MeetingPreviewMode.DURING_MEETING && durationAutoJoinTimer != `LiveLiterals$MeetingPreviewScreenKt`.`Long$arg_1$call_EQEQ$else$cond$if$fun_MeetingPreviewAutoJoinLabelView$class_MeetingPreviewScreen`()) {
            val autoJoin by viewModel.mAutoJoinTimeCountDown.collectAsState()
            // Whenever a composition of this branch reads FINISHED, the view model receives
            // AutoJoinCountDownFinished; this signals the countdown ending, not a user tap.
            if (autoJoin.state == MeetingPreviewAutoJoinState.FINISHED) {
                viewModel.onPreviewScreenClickEvent(PreviewScreenClickEvents.AutoJoinCountDownFinished)
            }

            AutoJoinTextView(modifier, autoJoin)
        }
    }

    @Composable
    fun ShowAudioOptionBottomSheetView(modifier: Modifier, viewModel: MeetingPreviewViewModel) {
        // Menu visibility and its device list both come from mAudioPreviewData. The menu shows
        // while isAudioSwitchClicked is true, and a chosen entry returns to the view model wrapped
        // in AudioChangeUpdate.
        ComposableMenuItemAdapterView(
            modifier = modifier,
            showMenuItem = viewModel.mAudioPreviewData.collectAsState().value.isAudioSwitchClicked,
            menuItem = viewModel.mAudioPreviewData.collectAsState().value.getAudioDevices(),
            menuClicked = {
                viewModel.onPreviewScreenClickEvent(PreviewScreenClickEvents.AudioChangeUpdate(it))
            })
    }

    @Composable
    private fun AutoJoinTextView(modifier: Modifier, join: MeetingPreviewAutoJoin) {
        // Concatenates the join prompt, a fixed piece, the countdown number, another fixed piece
        // and the word for seconds. Only the number takes the CTA color, so with countDown 5 just
        // the 5 is tinted.
        val countDownTimerText = buildAnnotatedString {
            append(stringResource(id = R.string.video_preview_auto_count_down_join_text))
            append(`LiveLiterals$MeetingPreviewScreenKt`.`String$arg_0$call_append_1$fun_$anonymous$$arg_0$call_buildAnnotatedString$val_annotatedString$fun_AutoJoinTextView$class_MeetingPreviewScreen`())
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.meeting_preview_cta_button_bg_color)
                )
            ) {
                append(join.countDown.toString())
            }
            append(`LiveLiterals$MeetingPreviewScreenKt`.`String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_buildAnnotatedString$val_annotatedString$fun_AutoJoinTextView$class_MeetingPreviewScreen`())
            append(stringResource(id = R.string.seconds))
        }
        ComposableTextView(
            modifier = modifier.padding(
                top = dimensionResource(id = R.dimen.dp_16),
                bottom = dimensionResource(id = R.dimen.dp_8)
            ),
            text = `LiveLiterals$MeetingPreviewScreenKt`.`String$arg_1$call_ComposableTextView$fun_AutoJoinTextView$class_MeetingPreviewScreen`(),
            textType = TextViewType.Head,
            textSize = R.dimen.dp_16,
            annotatedString = countDownTimerText
        )
    }
}

/**
 * Builds a real MeetingPreviewScreen, so the preview runs the constructor path (view model lookup
 * and fetchInitialData). It then calls the container directly, skipping Content and its lifecycle
 * strategy.
 */
@Composable
@Preview
fun MeetingPreviewScreenPreview() {

    val meetingPreviewScreen = MeetingPreviewScreen(context = LocalContext.current)

    meetingPreviewScreen.MeetingPreviewViewContainer(
        modifier = Modifier.fillMaxSize(),
    )

}
