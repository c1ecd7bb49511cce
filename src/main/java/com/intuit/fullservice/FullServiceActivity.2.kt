package com.intuit.fullservice

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.domain.models.BootstrapOrigin
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.NavigationManager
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

/**
 * Reading any of these locals without a provider throws with the given message instead of using a
 * default.
 */
val ActionManager =
    compositionLocalOf<ActionManager> { error("ActionManager not set") }

val NavigationManager =
    compositionLocalOf<NavigationManager> { error("NavigationManager not set") }

val LocalSandbox =
    compositionLocalOf<ISandbox> { error("Sandbox not set") }

val LocalConfiguration =
    compositionLocalOf<CompositeConfigInterface> { error("Configuration not set") }

@Composable
fun MainApp(
    viewModel: FullServiceViewModel,
    onPermissionsDenied: () -> Unit,
    onPermissionsGranted: (OcrFormType) -> Unit,
    reportFullyDrawn: () -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Fails with a cast exception if the composition is not hosted by an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    // Keyed on viewModel so one observer is kept across recompositions and a new one is made only
    // when a different view model is passed.
    val lifecycleObserver = remember(viewModel) {
        object : DefaultLifecycleObserver {
            /**
             * Bootstrap starts from the lifecycle's create event, tagged as the initial launch,
             * rather than from composition.
             */
            override fun onCreate(owner: LifecycleOwner) {
                viewModel.initialization(
                    activity = activity,
                    origin = BootstrapOrigin.FROM_INITIAL_LAUNCH
                )
            }

            override fun onResume(owner: LifecycleOwner) {
                viewModel.onResume(activity = activity)
            }
        }
    }

    lifecycleObserver.observeLifecycle(owner.lifecycle)

    val uiState by viewModel.uiState.collectAsStateLifeCycle()
    val showCameraStorage by viewModel.showCameraStoragePermissions.collectAsStateLifeCycle(null)
    val sandbox = LocalSandbox.current
    // The permission prompt is composed only while the flow holds a non-null form type; null, the
    // initial value, shows nothing.
    showCameraStorage?.let {
       // Rebuilt only when the callback or form type changes, so the prompt keeps a stable action.
       val onPermissionsGrantedAction = remember(onPermissionsGranted, it) {
           { onPermissionsGranted.invoke(it) }
       }
       OnCameraStoragePermissions(
           onPermissionsDenied = onPermissionsDenied,
           performAction = onPermissionsGrantedAction
       )
    }

    // Every state change cross-fades over 2000 ms in and 2000 ms out, so the outgoing screen stays
    // composed during the fade.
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
                // Retry tags the bootstrap as coming after an error and reports fully drawn
                // straight away, before the new state arrives.
                MainErrorScreen(
                    retry = {
                        viewModel.retryBootstrap(
                            origin = BootstrapOrigin.AFTER_ERROR,
                            activity = activity
                        )
                        reportFullyDrawn.invoke()
                    },
                )
            }

            is UIState.MainScreen -> {
                // This runs on every recomposition of the MainScreen branch, so the performance
                // action end and reportFullyDrawn can fire more than once; no call is made when
                // the sandbox has no performanceDelegate.
                sandbox.performanceDelegate?.trackActionEnd(name = "FullService_load_widget_FullServiceAndroid/native-widget-activity")
                reportFullyDrawn.invoke()
                RootNavGraphScreen(viewModel = viewModel)
            }
        }
    }

    // Composed outside AnimatedContent so they stay active whatever the UI state.
    PdfDownload()
    ExternalLinkAction()
}
