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

@AndroidEntryPoint
class FullServiceActivity : Hilt_FullServiceActivity() {

    private val viewModel: FullServiceViewModel by viewModels()

    @Inject lateinit var actionManager: ActionManager
    @Inject lateinit var navManager: NavigationManager
    @Inject lateinit var configuration: CompositeConfigInterface
    @Inject lateinit var idxWidgetManager: IdxImageCaptureWidgetManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWidgetInfo("FullServiceAndroid/native-widget-activity", "5.4.2_504020")

        trackPerformance()
        sendAnalyticsEvent()

        // onCreate fails here when no sandbox is set, because LocalSandbox below needs a non-null
        // value; the tracking and analytics calls above skip quietly instead.
        val sandbox = this.sandbox ?: throw Exception("Sandbox is null")

        setContent {
            val ctx = LocalContext.current

            CgdsTurbotaxTheme {
                // These locals give every composable inside MainApp the injected managers, sandbox
                // and configuration.
                CompositionLocalProvider(
                    NavigationManager provides navManager,
                    LocalSandbox provides sandbox,
                    LocalConfiguration provides configuration,
                    ActionManager provides actionManager
                ) {
                    MainApp(
                        viewModel = viewModel,
                        onRequestCameraStoragePermissions = {
                            ctx.displayToast(ctx.getString(ToastMessage.PermissionDenied.message))
                            viewModel.onCameraStoragePermissionDenied()
                            idxWidgetManager.onImageCaptureCancel()
                        },
                        onImageCaptureSubmit = viewModel::onImageCapture,
                        onContentReady = this::reportFullyDrawn
                    )
                }
            }
        }
    }

    private fun trackPerformance() {
        sandbox?.performanceDelegate?.trackActionStart("FullService_load_widget_FullServiceAndroid/native-widget-activity")
    }

    private fun sendAnalyticsEvent() {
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
        // Every result goes to the view model as it arrives, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        viewModel.onAppPermissionResult(
            PermissionsResult(
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults
            )
        )
    }


    /**
     * Starts the upload with the returned data when the upload request (code 10) finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10 starts an upload; results for any other code are passed to super
        // and otherwise ignored.
        if (requestCode == 10) {

            // A null intent or one without a data string gives null uploads, and that null still
            // goes to startUploadProcess.
            val uploads = data?.parseDataToUri()
            viewModel.startUploadProcess(uploads)
        }
    }

    /**
     * Wraps the intent's data string in a single-element Uri array, or returns null if there is none.
     */
    private fun Intent.parseDataToUri(): Array<Uri>? {
        // Only the single data URI is read, so the array always has exactly one element; any
        // ClipData on the intent is not looked at.
        return this.dataString?.let { arrayOf(Uri.parse(it)) }
    }

    /**
     * Back presses always go to the navigation manager's back stack instead of the default
     * handling, so the activity is never finished from here.
     */
    override fun onBackPressed() {
        navManager.popBackStack()
    }

}
