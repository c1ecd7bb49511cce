/*
 * Shows a banner that, when tapped, asks a view model to fetch an embedded summary and shows the
 * result in a bottom sheet. The composable builds a service, a repository and a factory, then gets
 * its view model from viewModel(). The view model's data access state sets the banner text, the
 * progress indicator and whether the sheet can appear. A separate effect reports each state change
 * to the caller as an event. The sheet shows only in the Success state and only after a tap has
 * set showBottomSheet, which dismissing the sheet clears.
 */
package com.intuit.genuxui.embedded

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.intuit.genuxdataprovider.GenOSDataAccessState
import com.intuit.genuxdataprovider.embeddedsummary.EmbeddedSummaryRepository
import com.intuit.genuxdataprovider.embeddedsummary.EmbeddedSummaryService
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody
import com.intuit.genuxdataprovider.embeddedsummary.data.SummaryDetails
import com.intuit.genuxui.EventState
import com.intuit.genuxui.R
import com.intuit.genuxui.accesspoint.GenUXGenerateAccessPoint
import com.intuit.genuxui.bottommodal.GenUXEmbeddedModalBottomSheet

@Composable
fun GenUXEmbeddedSummaryLaunchBanner(
    modifier: Modifier = Modifier,
    @StringRes embeddedSummaryLauncherDefaultTextPrefix: Int,
    @StringRes embeddedSummaryLauncherDefaultText: Int,
    embeddedSummaryRequestBody: EmbeddedSummaryRequestBody,
    embeddedSummaryScope: String,
    onFeedbackClick: ((Boolean) -> Unit),
    onEmbeddedSummaryEvent: (GenUXEmbeddedSummaryEvent) -> Unit,
    embeddedSummaryTitle: String? = null,
    isIntuitAssistEnabled: Boolean=false,
    handleLaunchingChatWidget: () -> Unit,
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the application context is not an Application
    // subclass.
    val application = context.applicationContext as Application
    // These objects are built again on every recomposition. viewModel() only consults the factory
    // when no instance exists for this owner, so later copies are never used.
    val service = EmbeddedSummaryService()
    val repository = EmbeddedSummaryRepository(service)
    val viewModelFactory =
        EmbeddedSummaryViewModelFactory(
            application,
            repository,
            embeddedSummaryRequestBody,
            embeddedSummaryScope,
        )

    val embeddedSummaryViewModel: EmbeddedSummaryViewModel =
        viewModel(factory = viewModelFactory)

    val dataAccessState = embeddedSummaryViewModel.dataAccessState.collectAsState()
    val enableUserFeedback = embeddedSummaryViewModel.enableUserFeedback.collectAsState()

    // rememberSaveable keeps this flag across configuration changes, so the sheet comes back after
    // a rotation while the state is still Success.
    var showBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }

    // Banner text and progress states
    var bannerTextPrefixResId by rememberSaveable {
        // The prefix is nullable because the Loading branch below clears it.
        mutableStateOf<Int?>(embeddedSummaryLauncherDefaultTextPrefix)
    }
    var bannerTextResId by rememberSaveable {
        mutableStateOf(embeddedSummaryLauncherDefaultText)
    }
    var isShowInProgress by rememberSaveable {
        mutableStateOf(false)
    }
    // Each branch sets all three banner values, so the banner matches the latest state on every
    // recomposition. For example, Loading gives no prefix, the loading text and a spinner, while
    // Error gives the error prefix and text with no spinner.
    when (val result = dataAccessState.value) {
        is GenOSDataAccessState.Loading -> {
            bannerTextPrefixResId = null
            bannerTextResId = R.string.business_brief_launcher_text_loading
            isShowInProgress = true
        }

        is GenOSDataAccessState.Default -> {
            bannerTextPrefixResId = embeddedSummaryLauncherDefaultTextPrefix
            bannerTextResId = embeddedSummaryLauncherDefaultText
            isShowInProgress = false
        }

        is GenOSDataAccessState.Error -> {
            bannerTextPrefixResId = R.string.business_brief_launcher_error_text_prefix
            bannerTextResId = R.string.business_brief_launcher_error_text
            isShowInProgress = false
        }

        is GenOSDataAccessState.Success -> {
            bannerTextPrefixResId = embeddedSummaryLauncherDefaultTextPrefix
            bannerTextResId = embeddedSummaryLauncherDefaultText
            isShowInProgress = false
            // The view model's data fields may be null. A missing timestamp becomes 0 seconds and
            // a missing summary becomes empty content for the sheet.
            val data = result.data
            // A successful fetch alone does not open the sheet, because the flag is set only by a
            // tap on the banner.
            if (showBottomSheet) {
                GenUXEmbeddedModalBottomSheet(
                    title = embeddedSummaryTitle
                        ?: stringResource(R.string.genux_intuit_intelligent_expert_name),
                    iconResId = if (isIntuitAssistEnabled) {
                        R.drawable.ic_genux_intelligent_expert_logo
                    } else {
                        R.drawable.ic_apollo_avatar_gradient
                    },
                    lastUpdatedTimestampInSeconds = data.timestampInSeconds?.toLong()
                        ?: 0L,
                    content = data.summary
                        ?: "",
                    enableUserFeedback = enableUserFeedback.value,

                    onFeedbackClick = { isThumbsUp ->
                        embeddedSummaryViewModel.recordUserFeedbackGiven(data)
                        onFeedbackClick(isThumbsUp)
                    },
                    onSheetDismiss = { showBottomSheet = false },
                   isLaunchingFromPrompt =  false,
                    handleLaunchingChatWidget = handleLaunchingChatWidget,
                    )
            }
        }
        else -> {}
    }

    // The access point is shown in every state. A tap sets the sheet flag, starts a fetch and
    // reports BannerClicked, in that order.
    GenUXGenerateAccessPoint(
        modifier = modifier,
        lottieAnimationCompositionRes = if (isShowInProgress && isIntuitAssistEnabled) {
            // The animation is used only while loading with assist enabled, and null means no
            // animation.
            R.raw.thinking_n_generating
        } else {
            null
        },
        accessPointTextPrefix = bannerTextPrefixResId,
        accessPointText = bannerTextResId,
        isShowInProgress = isShowInProgress,
        onClick = {
            showBottomSheet = true
            embeddedSummaryViewModel.fetchEmbeddedSummary()
            onEmbeddedSummaryEvent(GenUXEmbeddedSummaryEvent.BannerClicked)
        }
    )

    // Because the effect is keyed on Unit, BannerViewed fires once each time this composable
    // enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        onEmbeddedSummaryEvent(GenUXEmbeddedSummaryEvent.BannerViewed)
    }
    val currentState = dataAccessState.value
    // Keying on the state value restarts this effect whenever the state changes, so each new
    // Loading, Success or Error value sends one event. Default sends none, and a state equal to
    // the previous one does not fire again.
    LaunchedEffect(currentState){
        when(val state = dataAccessState.value) {
            is GenOSDataAccessState.Loading ->
                onEmbeddedSummaryEvent(
                    GenUXEmbeddedSummaryEvent.FetchSummaryContentStateChanged(
                        state = EventState.Started
                    )
                )

            is GenOSDataAccessState.Success ->
                onEmbeddedSummaryEvent(
                    GenUXEmbeddedSummaryEvent.FetchSummaryContentStateChanged(
                        state = EventState.Succeeded(state.data)
                    )
                )

            is GenOSDataAccessState.Error ->
                onEmbeddedSummaryEvent(
                    GenUXEmbeddedSummaryEvent.FetchSummaryContentStateChanged(
                        state = EventState.Failed(state.exception)
                    )
                )

            else -> {}
        }
    }
}
