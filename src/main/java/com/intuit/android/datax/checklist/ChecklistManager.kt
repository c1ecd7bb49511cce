/*
 * Exposes the checklist feature to a host by wiring injected managers together. It stores user
 * state through the repository on a background coroutine scope and passes on the camera-launch and
 * external-action flows from their managers. It also renders the main screen. While that screen is
 * in composition, a timed customer interaction named checklist_view_launched is open: it starts
 * with a logged view event and ends as successful when the screen leaves.
 */
package com.intuit.android.datax.checklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.FragmentManager
import com.intuit.android.datax.checklist.di.DefaultCoroutineScope
import com.intuit.android.datax.checklist.models.OnViewChecklistEvent
import com.intuit.android.datax.checklist.models.UserState
import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.repository.UserStateRepository
import com.intuit.android.datax.checklist.ui.composable.MainContentScreen
import com.intuit.android.datax.checklist.ui.navigation.ExternalAction
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.utils.info
import com.intuit.android.datax.checklist.widget.camera.IdxImageCaptureWidgetManager
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The image capture manager is a plain constructor parameter, not a property, because only its
 * flow is read, once, during construction.
 */
class ChecklistManager @Inject constructor(
    @DefaultCoroutineScope private val scope: CoroutineScope,
    private val navManager: NavigationManager,
    private val snackbarManager: SnackbarManager,
    private val userStateRepository: UserStateRepository,
    internal val sandbox: ISandbox,
    idxImageCaptureWidgetManager: IdxImageCaptureWidgetManager,
) {

    val onCameraLaunched: StateFlow<Boolean> = idxImageCaptureWidgetManager.onCameraLaunched

    val externalActionClicked: SharedFlow<ExternalAction> = navManager.externalAction

    fun setUserState(userState: UserState) {
        // The write runs in a launched coroutine, so this returns before the repository has stored
        // the state, and callers get no result or error back.
        scope.launch { userStateRepository.setUserState(userState) }
    }

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    fun ChecklistComposable(
        fragmentManager: FragmentManager
    ) {
        // Keying on Unit runs the start block once per entry into composition, not on every
        // recomposition. onDispose closes the interaction under the same name the start used, so
        // each start is paired with one end.
        DisposableEffect(Unit) {
            sandbox.loggingDelegate.info(OnViewChecklistEvent())
            sandbox.performanceDelegate.createTimedCustomerInteraction("checklist_view_launched", null, null)
            onDispose {
                // The completion callback ignores both of its arguments, so the result of ending
                // the interaction is not checked.
                sandbox.performanceDelegate.endCustomerInteraction(
                    "checklist_view_launched",
                    CIStatus.SUCCESS,
                    false
                ) { _, _ -> }
            }

        }
        MainContentScreen(
            navManager = navManager,
            fragmentManager = fragmentManager,
            snackbarManager = snackbarManager
        )
    }

}
