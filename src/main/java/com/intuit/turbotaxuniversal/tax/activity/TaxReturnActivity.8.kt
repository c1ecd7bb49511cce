package com.intuit.turbotaxuniversal.tax.activity

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadData
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.platform.common.extension.showAlert
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxReturnActivity :
    BaseTaxReturnActivity(),
    WebViewContainer,
    ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks,
    W2CharacterScanActivityCallbacks {
    companion object {
        private const val SHARESHEET = "SHARESHEET"
    }

    private lateinit var binding: ActivityTaxreturnBottomnavBinding

    private lateinit var navigationManager: NavigationManager

    private val rootViewId = View.NO_ID

    override fun onScanCancel() {
        // no op
    }

    override fun onScanSkipped() {
        // no op
    }

    override fun updateOcrFlowResult(js: String) {
        // An empty result means there is nothing to inject into the web content, but the OCR flow
        // must still be closed.
        if (js.isNotEmpty()) {
            taxReturnViewModel.handleRunJs(js)
        }

        // Clearing the OCR overlay touches views, so it is posted to the UI thread; the scan
        // callback may arrive on a worker thread. The exit runs whether or not any script was
        // produced.
        runOnUiThread {
            exitOcrFlow()
        }
    }

    override fun showPrivateData() {
        taxReturnViewModel.showPrivateData()
    }

    override fun hidePrivateData() {
        taxReturnViewModel.hidePrivateData()
    }

    private fun getActivity(): TaxReturnActivity {
        return this
    }

    private fun setUpDebugAlerts() {
        val webLoadFailedLiveEvent = taxReturnViewModel.debugAlert
        webLoadFailedLiveEvent.observe(this) {
            // contentIfNotHandled yields each event at most once, so the alert is not shown again
            // when the observer re-attaches after a configuration change.
            val contentIfNotHandled = it.contentIfNotHandled ?: return@observe
            showAlert(this, contentIfNotHandled)
        }
    }

    private var scanController: W2ScanController? = null

    private fun getImageCaptureFragment(): Fragment? {
        val hostedFragment =
            supportFragmentManager.fragments.firstOrNull {
                (it is ImageCaptureFragment || it is ImagePreviewFragment)
            }
        return hostedFragment
    }

    override fun onScanComplete(
        payload: String,
        isJsPayload: Boolean,
    ) {
        // Scan completion can be reported off the main thread, while every step below changes
        // views or state read by the UI.
        runOnUiThread {
            exitFullScreen()

            // Dropping the controller and resetting the flag together lets a later scan start a
            // fresh flow; leaving either set would keep the activity believing capture is still
            // active.
            scanController = null
            taxReturnViewModel.inImageCaptureFlow = false
            binding.imageCaptureContainer.visibility = View.GONE
        }
    }

    override fun showInvalidBarcodeMessage() {
        AlertDialog.Builder(this@TaxReturnActivity).run {
            setTitle(R.string.invalid_barcode_title)
            setMessage(R.string.invalid_barcode_body)
            setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
        }.run {
            show()
        }
    }

    private fun loadPostFileExperience() {
        shareyViewModel.uninstallSharey()
        toggleShareyVisibility(false)
        runJavascriptWithString("location.href=\"${Configuration.myttSsoEndpointUrl}\"")
    }

    private fun handleShareyFlow() {
        getAppMonitorAndCrashLogger().leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
            " handleShareyFlow, TaxReturnActivity",
        )
        // When the share experience cannot launch, the user is sent straight to the post-file page
        // instead of being left on an empty container.
        if (!sharey.launch(this)) {
            loadPostFileExperience()
        }
    }

    private fun toggleShareyVisibility(isVisible: Boolean) {
        if (isVisible) {
            getWebView()?.visibility = View.GONE
            binding.shareyContainer.visibility = View.VISIBLE
            taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Sharey)
        } else {
            // The web view is made INVISIBLE rather than GONE, so it keeps its layout space while
            // the container is cleared and navigation moves to the post-file page.
            getWebView()?.visibility = View.INVISIBLE
            // Removing the children releases whatever the share experience attached, so a later
            // launch starts from an empty container.
            binding.shareyContainer.removeAllViews()
            binding.shareyContainer.visibility = View.GONE
            taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Home)
        }
        // The options menu depends on which content is showing, so it is rebuilt after every
        // visibility switch.
        invalidateOptionsMenu()
    }

    override fun getRootViewId(): Int {
        return this.rootViewId
    }

    private fun showPermissionsSnackBar(
        snackBarMsgResId: Int,
        mimicTextResId: Int,
        isDisplaySettingsBar: Boolean,
    ) {
        // 12000 is the snackbar display duration, as passed to showPermissionSnackBar.
        showPermissionSnackBar(snackBarMsgResId, mimicTextResId, isDisplaySettingsBar, 12000)
    }

    private fun createNavigationManager() {
        // A null tint list keeps the original colours of the bottom navigation icons instead of
        // applying a single tint.
        binding.bottomNavigationView.itemIconTintList = null
        navigationManager =
            NavigationManager(
                mainActivity = this,
                bottomNavigationView = binding.bottomNavigationView,
                mainNavigationGraphIds =
                    listOf(
                        R.navigation.home,
                        R.navigation.documents,
                        R.navigation.tax_articles,
                        R.navigation.more,
                    ),
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_fragment,
                isBottomNavEnabled = taxReturnViewModel.isBottomNavEnabled,
                featureFlag = featureFlag,
                contentBeingViewedRepository = contentBeingViewedRepository,
                entitlementSkuManager = taxReturnViewModel.entitlementSkuManager,
                appMonitorAndCrashLogger = getAppMonitorAndCrashLogger(),
                webWidgetProvider = webWidgetProvider,
            )

        navigationManager.getContentBeingViewed().observe(this) {
            taxReturnViewModel.updateContentBeingViewed(it)
            // The native app bar stays hidden only while content is Loading or Gtkm.
            updateNativeAppBarVisibility(it !in listOf(ContentBeingViewed.Loading, ContentBeingViewed.Gtkm))
        }

        navigationManager.getTabSelected().observe(this) { tab ->
            when (tab) {
                Tab.TAX_HOME -> {
                    // The home tab maps to one of two content kinds, depending on whether the
                    // native dashboard is enabled.
                    if (taxReturnViewModel.isNativeDashboardEnabled) {
                        taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Dashboard)
                    } else {
                        taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.MyTt)
                    }
                }
                Tab.DOCUMENTS -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.MyDocs)
                Tab.TAX_ARTICLES -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.TaxArticles)
                Tab.MORE -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.More)
                else -> {}
            }
        }

        navigationManager.getTabReselected().observe(this) { tab ->
            when (tab) {
                // Only a reselected home tab reacts; reselecting any other tab does nothing.
                Tab.TAX_HOME -> taxReturnViewModel.jumpedTopicTaxHome(this)
                else -> {}
            }
        }
    }

    private fun launchNativeChat(engagementId: String) {
        nativeChatViewModel.startChatFlow(
            this as AppCompatActivity,
            R.id.my_expert_chat_container,
            engagementId,
        )
        // The container is shown only after the chat flow has been started inside it.
        binding.myExpertChatContainer.visibility = View.VISIBLE
    }

    private fun onExitNativeChat() {
        binding.myExpertChatContainer.visibility = View.GONE
    }

    private fun addShareSheetObserver() {
        shareSheetViewModel.getShareSheetStateLiveData().observe(this) { shareSheetState ->
            when (shareSheetState) {
                is ShareSheetViewModel.ShareSheetState.Error -> {
                    dialogCoordinator.show(this, shareSheetState.dialogConfiguration)
                }
                is ShareSheetViewModel.ShareSheetState.Launch -> {
                    DataXWidgetManager.uploadFile(
                        shareSheetState.file,
                        shareSheetState.file.name,
                        shareSheetState.uploadConfig,
                        supportFragmentManager,
                    )
                }
                is ShareSheetViewModel.ShareSheetState.UploadAgain -> {
                    checkShareSheetInProgress(shouldShowDialog = shareSheetState.shouldShowDialog)
                }
            }
        }
        // Both a successful and a failed upload move the user to the documents tab; any other
        // message is ignored.
        localPubSubDelegate.subscribe(SHARESHEET) {
            when (it) {
                UploadData.SUCCESS -> {
                    navigationManager.selectTab(Tab.DOCUMENTS)
                }
                UploadData.FAILURE -> {
                    navigationManager.selectTab(Tab.DOCUMENTS)
                }
            }
        }
    }
}
