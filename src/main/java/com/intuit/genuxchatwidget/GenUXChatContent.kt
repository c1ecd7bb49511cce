@file:OptIn(ExperimentalMaterial3Api::class)

package com.intuit.genuxchatwidget

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genuxchatwidget.network.SrfPublishService
import com.intuit.genuxchatwidget.network.SrfRepository
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.disclaimerRegular
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.triton.fragments.ChatFragment
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.repository.IExternalDataProvider

/**
 * This composable represents the chat content for GenUX. It displays a top bar, a bottom bar,
 * and the Triton chat content in between.
 *
 * @param hostAppSandbox The sandbox of the host app, whose action delegate is used for SRF reporting.
 * @param inputParams The input parameters for the Triton chat.
 * @param supportedFragmentManager The FragmentManager to manage fragments.
 * @param androidPlayerPlugins A list of AndroidPlayerPlugin to extend the functionality of the chat.
 * @param externalDataProvider An optional external data provider for the chat.
 * @param onTopBarActionCLick Optional lambda function to handle the top bar action click.
 * @param viewModel The view model providing the header and disclaimer configurations.
 *
 */
@Composable
internal fun GenUXChatContent(
    hostAppSandbox: ISandbox,
    inputParams: InputParams,
    supportedFragmentManager: FragmentManager,
    androidPlayerPlugins: List<AndroidPlayerPlugin> = emptyList(),
    externalDataProvider: IExternalDataProvider? = null,
    onTopBarActionCLick: () -> Unit = {},
    viewModel: GenUXChatViewModel = viewModel()
) {
    // Check if SRF reporting is enabled in the input customization parameters
    val enableSrfReport = inputParams.customization[TritonCustomization.enableSrfReport]

    // The customization value is a string. Only a value that parses as true turns SRF reporting
    // on; a missing key or any other text leaves the shared sandbox's action delegate as it was.
    if (enableSrfReport?.toBoolean() == true) {
        // If SRF reporting is enabled, initialize the SRFReporting ViewModel
        val srfReportingViewModel: GenUXActionDelegate = viewModel(
            factory = GenUXActionDelegate.Factory(
                SrfRepository(SrfPublishService()),
                hostAppSandbox.actionDelegate
            )
        )
        // This overwrites the action delegate on the shared sandbox. The sandbox is later passed
        // to ChatFragment, so chat actions then go through the SRF reporting delegate, which is
        // built around the host app's delegate.
        GenUXChatWidgetSandbox.genUXChatWidgetSandbox.actionDelegate = srfReportingViewModel
    }
    // rememberSaveable keeps the same generated id across configuration changes, so the container
    // is recreated with the id the fragment manager already knows.
    val containerId by rememberSaveable { mutableStateOf(View.generateViewId()) }

    val topAppBarState = rememberTopAppBarState()
    // enterAlwaysScrollBehavior hides the top bar on scroll down and shows it again on any scroll
    // up. The same behaviour is wired into the Scaffold modifier and the top bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

    // Both configurations are collected as state, so a change in the view model recomposes the
    // header and disclaimer without rebuilding the fragment.
    val headerDisclaimerConfiguration by viewModel.topBarConfiguration.collectAsState()
    val legalDisclaimerConfiguration by viewModel.bottomBarConfiguration.collectAsState()

    // The Unit key means the log entry and the timed interaction run once when this composable
    // enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        GenUXChatWidgetSandbox.genUXChatWidgetSandbox.loggingDelegate.log(
            LogLevelType.info,
            "GenUXChatWidget_Initialized",
            mutableMapOf()
        )
        // The completion callback ignores both of its arguments.
        GenUXChatWidgetSandbox.genUXChatWidgetSandbox.performanceDelegate.createTimedCustomerInteraction(
            "GenUXChatWidget_Initialized",
            mutableMapOf(),
            true
        ) { _, _ -> }
    }

    // The nestedScroll connection is what lets scrolling in the content collapse the top bar.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            GenUXTopBar(
                onTopBarActionCLick = onTopBarActionCLick,
                inputParams = inputParams,
                scrollBehavior = scrollBehavior,
                headerConfiguration = headerDisclaimerConfiguration
            )
        },
        bottomBar = {
            LegalDisclaimer(legalDisclaimerConfiguration)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // The chat is given the shared widget sandbox, not hostAppSandbox. This means it picks
            // up the SRF delegate when that delegate was set above.
            TritonChatContent(
                supportedFragmentManager = supportedFragmentManager,
                containerId = containerId,
                sandbox = GenUXChatWidgetSandbox.genUXChatWidgetSandbox,
                inputParams = inputParams,
                androidPlayerPlugins = androidPlayerPlugins,
                externalDataProvider = externalDataProvider,
            )
            LaunchedEffect(Unit) {
            }
        }
    }
}

/**
 * This composable represents the top bar for GenUX chat. It displays the header title,
 * a close button, and the GenUX logo.
 *
 * @param onTopBarActionCLick Optional lambda function to handle the top bar action click.
 * @param inputParams The input parameters for the Triton chat.
 * @param scrollBehavior The scroll behavior for the top bar.
 * @param headerConfiguration The configuration for the header title.
 */
@Composable
private fun GenUXTopBar(
    onTopBarActionCLick: () -> Unit = {},
    inputParams: InputParams,
    scrollBehavior: TopAppBarScrollBehavior,
    headerConfiguration: GenUXChatHeaderConfiguration
) {
    CenterAlignedTopAppBar(
        title = {
            HeaderTitle(
                headerConfiguration,
                inputParams
            )
        },
        modifier = Modifier.background(colorFromAttr(R.attr.ids_color_white))
            .padding(end = 16.dp),
        actions = {
            Image(painter = painterResource(id = R.drawable.ic_apollo_close),
                contentDescription = "Close",
                modifier = Modifier.clickable { onTopBarActionCLick() })
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * This composable represents the main content of the Triton chat. It displays the chat UI
 * in a fragment container view.
 *
 * @param supportedFragmentManager The FragmentManager to manage fragments.
 * @param containerId The ID of the container for the fragment.
 * @param sandbox The sandbox for the GenUXChatWidget.
 * @param inputParams The input parameters for the Triton chat.
 * @param androidPlayerPlugins A list of AndroidPlayerPlugin to extend the functionality of the chat.
 * @param externalDataProvider An optional external data provider for the chat.
 */
@Composable
private fun TritonChatContent(
    supportedFragmentManager: FragmentManager,
    containerId: Int,
    sandbox: ISandbox,
    inputParams: InputParams,
    androidPlayerPlugins: List<AndroidPlayerPlugin>,
    externalDataProvider: IExternalDataProvider?
)
{
    // factory runs only once for each AndroidView instance, so the fragment is created and
    // committed a single time. Later changes to inputParams do not reach the existing fragment.
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The id must equal containerId, because the transaction below targets the view by
                // this id.
                id = containerId
                // Nested scrolling lets scrolling inside the fragment reach the Scaffold's
                // nestedScroll connection. This is what collapses and restores the top bar.
                ViewCompat.setNestedScrollingEnabled(this, true)
                val fragment = ChatFragment.newInstance(
                    inputParams,
                    sandbox,
                    androidPlayerPlugins,
                    externalDataProvider
                )

                // insert the fragment inside the FragmentContainerView
                val transaction = supportedFragmentManager.beginTransaction()
                // replace uses the id held in containerId, so the fragment manager must be able to
                // find a view with that id. The factory sets the id on the container before
                // building the transaction for that reason.
                transaction.replace(containerId, fragment)
                // commit is asynchronous, so the fragment is attached on a later frame rather than
                // inside the factory.
                transaction.commit()
            }
        },
        modifier = Modifier.background(colorFromAttr(R.attr.ids_color_white)).fillMaxSize()
    )
}

/**
 * Displays a disclaimer text with a hyperlinked part.
 *
 * This composable function renders a text containing a disclaimer and a hyperlinked part.
 * The hyperlink text and the text after it are styled differently, and the hyperlink text
 * can be clicked to perform an action.
 *
 * @param fullDisclaimerText The full disclaimer text containing the hyperlinked part.
 * @param hyperLinkText The hyperlinked part of the disclaimer text.
 * @param hyperLinkActionHandler The action to be performed when the hyperlinked part is clicked.
 */
@Composable
private fun GetDisclaimerWithHyperLinkedText(
    fullDisclaimerText: String,
    hyperLinkText: String,
    hyperLinkActionHandler: () -> Unit
) {
    // indexOf returns -1 when hyperLinkText does not occur in fullDisclaimerText, which makes
    // startIndex negative; the styles below and the click range are built on this value, so the
    // link text must be an exact, case-sensitive substring of the full text.
    val startIndex =
        fullDisclaimerText.indexOf(hyperLinkText)
    // End is exclusive for addStyle. For example, a 40-character text whose link "Learn more"
    // starts at 30 gives the range 30 to 40.
    val endIndex = startIndex + hyperLinkText.length

    val spanStyle = SpanStyle(
        fontSize = disclaimerRegular.fontSize,
        fontWeight = disclaimerRegular.fontWeight,
        fontStyle = disclaimerRegular.fontStyle,
    )
    // Both colours are derived from one base style, so the link and the rest of the text share
    // size, weight and style.
    val linkSpanStyle = spanStyle.copy(color = colorFromAttr(R.attr.ids_color_ui_primary))
    val regularSpanStyle = spanStyle.copy(color = colorFromAttr(R.attr.ids_color_text_secondary))

    val annotatedString = buildAnnotatedString {
        append(fullDisclaimerText)
        // The link colour covers only the characters from startIndex up to endIndex.
        addStyle(
            style = linkSpanStyle,
            start = startIndex,
            end = endIndex
        )
        // Only the text from the link onward gets the secondary colour. Any text before startIndex
        // keeps the default ClickableText colour, and the link is expected to sit near the end.
        addStyle(
            style = regularSpanStyle,
            start = endIndex,
            end = fullDisclaimerText.length
        )
    }

    Box(
        modifier = Modifier
            .background(colorFromAttr(R.attr.ids_color_white))
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        ClickableText(
            text = annotatedString,
            style = TextStyle(lineHeight = 16.sp),
            onClick = { offset ->
                if (offset in startIndex until endIndex) {
                    hyperLinkActionHandler.invoke()
                }
            }
        )
    }
}

/**
 * Displays a disclaimer text with regular styling.
 *
 * This composable function renders a text containing a disclaimer with regular styling.
 * The text is styled using the disclaimerRegular style and is centered horizontally.
 *
 * @param fullDisclaimerText The full disclaimer text to be displayed.
 */
@Composable
private fun GetDisclaimerWithRegularText(fullDisclaimerText: String) {
    Text(
        text = fullDisclaimerText,
        modifier = Modifier
            .background(colorFromAttr(R.attr.ids_color_white))
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        textAlign = TextAlign.Center,
        style = disclaimerRegular.with(colorFromAttr(R.attr.ids_color_pepper_70))
    )
}

/**
 * Displays the title of the GenUX chat header based on the provided configuration.
 *
 * This composable function renders the title of the GenUX chat header based on the provided
 * configuration. It supports three types of configurations:
 * - [GenUXChatHeaderConfiguration.DefaultTitleAndLogo]: Displays the default logo and the Triton screen title.
 * - [GenUXChatHeaderConfiguration.Custom]: Displays a custom logo and a custom title.
 * - [GenUXChatHeaderConfiguration.TitleOnly]: Displays only the custom title.
 * Any other configuration displays nothing.
 *
 * @param configuration The configuration for the GenUX chat header title.
 * @param params The input parameters for the Triton chat.
 */
@Composable
private fun HeaderTitle(
    configuration: GenUXChatHeaderConfiguration,
    params: InputParams
) {
    // The else branch renders an empty title for any configuration type not listed here.
    when (configuration) {
        is GenUXChatHeaderConfiguration.DefaultTitleAndLogo -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_genux_intelligent_expert_logo),
                    contentDescription = stringResource(
                        R.string.gen_ux_apollo_icon,
                        getTritonScreenTitle(
                            params.customization,
                            LocalContext.current.resources
                        )
                    )
                )
                Text(
                    text = getTritonScreenTitle(params.customization, LocalContext.current.resources),
                    modifier = Modifier.padding(start = 8.dp),
                    style = body03Demi.with(colorFromAttr(R.attr.ids_color_pepper_120))
                )
            }
        }

        is GenUXChatHeaderConfiguration.Custom -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = configuration.logoImage),
                    contentDescription = "Logo"
                )

                Text(
                    text = configuration.title,
                    modifier = Modifier.padding(start = 8.dp),
                    style = body03Demi.with(colorFromAttr(R.attr.ids_color_pepper_120))
                )
            }
        }

        is GenUXChatHeaderConfiguration.TitleOnly -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = configuration.title,
                    modifier = Modifier.padding(start = 8.dp),
                    style = body03Demi.with(colorFromAttr(R.attr.ids_color_pepper_120))
                )
            }
        }

        else -> {}
    }
}


/**
 * This function is used to display a legal disclaimer with options for hyperlink functionality.
 *
 * @param configuration The configuration object for the legal disclaimer, which can be either a
 * [GenUXDisclaimerConfiguration.TextWithHyperlink], [GenUXDisclaimerConfiguration.NoDisclaimer],
 * [GenUXDisclaimerConfiguration.CustomText], or [GenUXDisclaimerConfiguration.DefaultDisclaimerText].
 *
 * For [GenUXDisclaimerConfiguration.TextWithHyperlink], the disclaimer text contains a hyperlink
 * that triggers a specific action when clicked.
 *
 * For [GenUXDisclaimerConfiguration.NoDisclaimer], no disclaimer is displayed.
 *
 * For [GenUXDisclaimerConfiguration.CustomText] and [GenUXDisclaimerConfiguration.DefaultDisclaimerText],
 * a regular disclaimer with no additional functionality is displayed.
 */
@Composable
private fun LegalDisclaimer(
    configuration: GenUXDisclaimerConfiguration
) {
    // NoDisclaimer leaves the bottom bar empty, and the Scaffold then adds no bottom padding for
    // it.
    when (configuration) {
        is GenUXDisclaimerConfiguration.TextWithHyperlink -> {
            GetDisclaimerWithHyperLinkedText(
                fullDisclaimerText = configuration.fullDisclaimerText,
                hyperLinkText = configuration.hyperLinkText,
                hyperLinkActionHandler = configuration.hyperLinkActionHandler
            )
        }

        is GenUXDisclaimerConfiguration.NoDisclaimer -> {}

        is GenUXDisclaimerConfiguration.CustomText -> {
            GetDisclaimerWithRegularText(
                fullDisclaimerText = configuration.disclaimerText
            )
        }

        is GenUXDisclaimerConfiguration.DefaultDisclaimerText -> {
            GetDisclaimerWithRegularText(
                fullDisclaimerText = stringResource(R.string.gen_ux_default_legal_disclaimer)
            )
        }

    }
}
