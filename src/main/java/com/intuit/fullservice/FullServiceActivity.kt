/*
 * Hosts the full-service flow as a single Compose screen. onCreate starts a performance action and
 * sends an analytics event, then requires a sandbox. It then sets content that supplies the
 * navigation manager, sandbox, configuration and action manager through composition locals to
 * MainApp. MainApp links the host lifecycle to view model initialization and resume, collects the
 * UI state and cross-fades between loading, error and main screens. The first main screen ends the
 * performance action and reports fully drawn. Permission results, upload activity results and back
 * presses are handed to the view model or the navigation manager.
 */
package com.intuit.fullservice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.models.PermissionsResult
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.performance.trackActionStart
import com.intuit.fullservice.ui.composable.common.ToastMessage
import com.intuit.fullservice.ui.composable.common.displayToast
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.domain.models.BootstrapOrigin
import com.intuit.fullservice.performance.trackActionEnd
import com.intuit.fullservice.ui.composable.OnCameraStoragePermissions
import com.intuit.fullservice.ui.composable.RootNavGraphScreen
import com.intuit.fullservice.ui.composable.common.BootstrapLoadingScreen
import com.intuit.fullservice.ui.composable.common.ExternalLinkAction
import com.intuit.fullservice.ui.composable.common.MainErrorScreen
import com.intuit.fullservice.ui.composable.common.PdfDownload
import com.intuit.fullservice.ui.models.UIState
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.fullservice.utils.platform.observeLifecycle

@AndroidEntryPoint
class FullServiceActivity : Hilt_FullServiceActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so the same instance is reused across
     * recreation while the activity's view model store lives.
     */
    private val viewModel: FullServiceViewModel by viewModels()

    @Inject lateinit var actionManager: ActionManager
    @Inject lateinit var navManager: NavigationManager
    @Inject lateinit var configuration: CompositeConfigInterface
    @Inject lateinit var idxWidgetManager: IdxImageCaptureWidgetManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWidgetInfo("FullServiceAndroid/native-widget-activity", "5.4.2_504020")

        // Both calls run before the null check below and each tolerates a missing sandbox on its
        // own, so they never throw here.
        trackPerformance()
        sendAnalyticsEvent()

        // Failing here, before setContent, guarantees LocalSandbox is always provided with a
        // non-null value, so composables can read LocalSandbox.current without null handling.
        val sandbox = this.sandbox ?: throw Exception("Sandbox is null")

        setContent {
            val ctx = LocalContext.current

            CgdsTurbotaxTheme {
                // These provisions satisfy the four composition locals declared below; any
                // composable reading one of them outside this block hits its error default and
                // throws.
                CompositionLocalProvider(
                    navigationManager provides navManager,
                    LocalSandbox provides sandbox,
                    LocalConfiguration provides configuration,
                    ActionManager provides actionManager
                ) {
                    // On denial the toast is shown first, then the view model is told, then the
                    // pending image capture is cancelled so the capture widget is not left
                    // waiting.
                    MainApp(
                        viewModel = viewModel,
                        onPermissionsDenied = {
                            displayToast(ctx, ctx.getString(ToastMessage.PermissionDenied.message))
                            viewModel.onCameraStoragePermissionDenied()
                            idxWidgetManager.onImageCaptureCancel()
                        },
                        onPermissionsGranted = viewModel::onImageCapture,
                        reportFullyDrawn = this::reportFullyDrawn
                    )
                }
            }
        }
    }

    private fun trackPerformance() {
        // The interaction string must match the one passed to trackActionEnd in MainApp exactly,
        // or the start and end will not pair up.
        sandbox?.performanceDelegate?.trackActionStart("FullService_load_widget_FullServiceAndroid/native-widget-activity")
    }

    private fun sendAnalyticsEvent() {
        // With no sandbox the event is skipped silently rather than failing creation.
        val sandbox = this.sandbox ?: return
        sandbox.analyticsDelegate?.track(
            BasicEvent(
                "Create done on FullServiceAndroid/fullservice-widget-activity",
                "FullServiceActivity",
                "FullService Generator Sample App",
                "Hello Widget",
                "Navigation",
                "Create",
                "seen",
                "created",
                "MainNav",
                "",
                "",
                ECS.Org.ip,
                ECS.Purpose.prod,
                SegmentType.TRACK,
                "4.0",
                HashMap()
            ),
            HashMap()
        )
    }

    /**
     * Forwards permission results to the view model.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        viewModel.onAppPermissionResult(
            PermissionsResult(
                requestCode = requestCode,
                permissions = arrayOf(*permissions),
                grantResults = grantResults
            )
        )
    }


    /**
     * Starts the upload with the returned data when the upload request (code 10) finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10) {

            // Yields null when the intent or its dataString is absent, and null is then passed
            // straight to startUploadProcess; only dataString is read, so at most one Uri is
            // produced.
            val uploads = data?.parseDataToUri()
            viewModel.startUploadProcess(uploads)
        }
    }

    /**
     * Wraps the intent's data string in a single-element Uri array, or returns null if there is none.
     */
    private fun Intent.parseDataToUri(): Array<Uri>? {
        return this.dataString?.let { arrayOf(Uri.parse(it)) }
    }

    override fun onBackPressed() {
        // super is not called, so the activity's default back handling (finishing) never runs;
        // whether anything closes the screen is left to the navigation manager.
        navManager.popBackStack()
    }

}

/**
 * Each local has a throwing default, so a missing provider fails loudly at first read instead of
 * yielding a silent null.
 */
val ActionManager =
    compositionLocalOf<ActionManager> { error("ActionManager not set") }

val navigationManager =
    compositionLocalOf<NavigationManager> { error("NavigationManager not set") }

val LocalSandbox =
    compositionLocalOf<ISandbox> { error("Sandbox not set") }

val LocalConfiguration =
    compositionLocalOf<CompositeConfigInterface> { error("Configuration not set") }

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun MainApp(
    viewModel: FullServiceViewModel,
    onPermissionsDenied: () -> Unit,
    onPermissionsGranted: (OcrFormType) -> Unit,
    reportFullyDrawn: () -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // The cast throws ClassCastException if MainApp is hosted in a context that is not an
    // AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    // Keyed on viewModel so recomposition reuses one observer; a different view model yields a new
    // observer bound to it.
    val lifecycleObserver = remember(viewModel) {
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Only ON_CREATE triggers bootstrap with FROM_INITIAL_LAUNCH; the error screen
                // later re-bootstraps with AFTER_ERROR.
                viewModel.initialization(
                    activity = activity,
                    bootstrapOrigin = BootstrapOrigin.FROM_INITIAL_LAUNCH
                )
            }

            override fun onResume(owner: LifecycleOwner) {
                viewModel.onResume(activity = activity)
            }
        }
    }

    lifecycleObserver.observeLifecycle(owner.lifecycle)

    val uiState by viewModel.uiState.collectAsStateLifeCycle()
    // The null initial value means no permission prompt is composed until the view model emits a
    // form type.
    val showCameraStorage by viewModel.showCameraStoragePermissions.collectAsStateLifeCycle(null)
    val sandbox = LocalSandbox.current
    val mainScreenReported = remember { mutableStateOf(false) }
    showCameraStorage?.let {
       // Keyed on the callback and the form type, so the wrapper lambda stays the same across
       // recompositions and is rebuilt only when either changes.
       val onPermissionsGrantedAction = remember(onPermissionsGranted, it) {
           { onPermissionsGranted.invoke(it) }
       }
       OnCameraStoragePermissions(
           onPermissionsDenied = onPermissionsDenied,
           onPermissionsGranted = onPermissionsGrantedAction
       )
    }

    // Each state change cross-fades old and new content at the same time, both fades lasting 2000
    // ms.
    AnimatedContent(
        targetState = uiState,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(2000),
            ) with fadeOut(
                animationSpec = tween(2000),
            )
        }, label = "",
    ) { currentState ->
        when (currentState) {
            is UIState.Loading, UIState.Refreshing -> BootstrapLoadingScreen()
            is UIState.Error -> {
                // Each retry click restarts bootstrap and calls reportFullyDrawn again, without
                // the one-time guard used for the main screen.
                MainErrorScreen(
                    onButtonClick = {
                        viewModel.retryBootstrap(
                            bootstrapOrigin = BootstrapOrigin.AFTER_ERROR,
                            activity = activity
                        )
                        reportFullyDrawn.invoke()
                    },
                )
            }

            is UIState.MainScreen -> {
                // The performance action end and reportFullyDrawn fire only the first time the
                // MainScreen branch is shown; no call is made when the sandbox has no
                // performanceDelegate.
                LaunchedEffect(Unit) {
                    // The flag is remembered in MainApp, outside AnimatedContent, so it survives
                    // this branch leaving and re-entering composition. LaunchedEffect(Unit)
                    // restarts every time the branch comes back, and only the flag keeps the
                    // report one-shot.
                    if (!mainScreenReported.value) {
                        mainScreenReported.value = true
                        sandbox.performanceDelegate?.trackActionEnd(interaction = "FullService_load_widget_FullServiceAndroid/native-widget-activity")
                        reportFullyDrawn.invoke()
                    }
                }
                RootNavGraphScreen(viewModel = viewModel)
            }
        }
    }

    // Composed after AnimatedContent and outside the when, so these stay present whatever the UI
    // state is.
    PdfDownload()
    ExternalLinkAction()
}
