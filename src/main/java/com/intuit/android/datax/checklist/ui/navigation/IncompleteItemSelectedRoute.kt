/*
 * Shows the option menu for an incomplete checklist item as a bottom-sheet route that also reports
 * a click analytics event. Content watches the view model's camera/storage permission state. While
 * that state holds a form type, a permission request is composed, and on grant that form type is
 * passed to onImageCapture. The menu renders alongside it from menuOptions, with dismissal
 * delegated to the view model and no back button.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.ui.composable.OnCameraStoragePermissions
import com.intuit.android.datax.checklist.ui.composable.common.OptionMenuScreen
import com.intuit.android.datax.checklist.ui.viewmodel.IncompleteItemSelectedViewModel
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle

object IncompleteItemSelectedRoute :
    BottomSheetViewRoute, AnalyticRoute, NavRoute<IncompleteItemSelectedViewModel> {

    /**
     * This is a getter, so a new event is built on every read.
     */
    override val analyticEvent: CheckListAnalyticEvent
        get() = CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "upload")

    @Composable
    override fun viewModel() = hiltViewModel<IncompleteItemSelectedViewModel>()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: IncompleteItemSelectedViewModel?
    ) {
        model?.let {
            val showCameraPermissionRequest by it.showCameraStoragePermissions.collectAsStateLifeCycle()
            // Null means no request is pending, and a denial is ignored here.
            showCameraPermissionRequest?.let { ocrFormType ->
                OnCameraStoragePermissions(
                    onPermissionsDenied = {},
                    onPermissionsGranted = {
                        it.onImageCapture(ocrFormType = ocrFormType)
                    }
                )
            }

            OptionMenuScreen(
                listOptions = it.menuOptions,
                dismissMenu = { it.dismiss() },
                showBackButton = false,
                onBackClicked = {}
            )
        }
    }
}
