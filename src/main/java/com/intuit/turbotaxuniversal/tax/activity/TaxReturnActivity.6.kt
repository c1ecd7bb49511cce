package com.intuit.turbotaxuniversal.tax.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.platform.web.WebViewManagerInterface
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxReturnActivity : BaseTTUActivity(),
    WebViewContainer,
    ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks,
    W2CharacterScanActivityCallbacks {

    companion object {
        const val BUNDLE_EXTRA_BARCODE_PAYLOAD = "barcode_payload"
    }

    private var isCheckOutFlow: Boolean = false

    private lateinit var binding: ActivityTaxreturnBottomnavBinding
    private lateinit var webViewManager: WebViewManagerInterface
    private lateinit var documentChecklistWebChromeClient: WebChromeClient
    private var scanController: W2ScanController? = null
    private var broadcastManager: LocalBroadcastManager? = null
    private var callbackForDocumentSelector: ActivityResultCallback? = null

    private lateinit var navigationManager: NavigationManager

    private var toolbar: Toolbar? = null

    private lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    /**
     * The old web view is destroyed before setup so two managers never share the container.
     */
    private fun resetWebviewManager() {
        webViewManager.destroyWebView()
        setUpWebViewManager()
    }

    private fun addBottomNavObservers() {
        taxReturnViewModel.showBottomNav.observe(this) { bottomNavState ->
            updateBottomNavVisibility(bottomNavState)
        }
    }

    private fun printWebview(webView: WebView?) {
        // printJob is null when either the web view is null or the print service cannot be
        // obtained as a PrintManager; both cases produce the same logged failure.
        val printJob = (webView?.let {
            (getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
                val jobName = "${getString(R.string.app_name_tt)} Document"
                val documentAdapter = it.createPrintDocumentAdapter(jobName)
                printManager.print(jobName, documentAdapter, PrintAttributes.Builder().build())
            }
        })
        if (printJob == null) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                "print_web_view",
                mapOf(
                    "errorMessage" to "Web view is null. Cannot print null web view",
                    "status" to "failure"
                )
            )
        }
    }

    private fun addWidgetObservers() {
        taxReturnViewModel.widgetViewState.observe(this) { widgetViewState ->
            if (widgetViewState is WidgetViewState.None) {
                handleWidgetClosed()
            }
        }
    }

    private fun handleWidgetClosed() {
        // In the checkout flow a closed widget also finishes this activity, yet the digital
        // assistant is still relaunched for the current sku.
        if (isCheckOutFlow) {
            this.finish()
        }
        digitalAssistantRepository.relaunchDigitalAssistant(taxReturnViewModel.sku)
    }

    private fun addUrlToOpenBrowserObserver() {
        taxReturnViewModel.apply {
            // Links from this observer open with no confirmation step; the next observer asks
            // first.
            urlToOpenInBrowser.observe(this@TaxReturnActivity) { url ->
                TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                    this@TaxReturnActivity,
                    url,
                    sandbox.loggingDelegate
                )
            }
            urlToOpenInBrowserAfterConfirm.observe(this@TaxReturnActivity) { url ->
                TTUGeneralUtil.redirectToBrowser(
                    this@TaxReturnActivity,
                    url,
                    sandbox.loggingDelegate
                )
            }
        }
    }

    private fun addMonetizationActionObserver() {
        // Runs on the IO dispatcher because refreshSession may block; failures go to
        // coroutineExceptionHandler, which must be initialized before this is called.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            if (taxReturnViewModel.isDelegatePrep()) {
                taxReturnViewModel.refreshSession(this@TaxReturnActivity)
            }
        }
    }

    private fun addTTLiveObservers() {
        taxReturnViewModel.apply {
            ttLiveContactUs.observe(this@TaxReturnActivity) {
                when (it) {
                    // Showing the FAB container also records with the FAB view model that it was
                    // shown; hiding records nothing.
                    TaxReturnViewModel.VisibilityState.SHOW -> {
                        binding.fabWidgetContainer.visibility = View.VISIBLE
                        fabViewModel.fabShown()
                    }

                    TaxReturnViewModel.VisibilityState.HIDE -> {
                        binding.fabWidgetContainer.visibility = View.GONE
                    }

                    else -> {}
                }
            }
            // Observed with an empty body, so emissions have no effect here.
            ttLiveDocUpload.observe(this@TaxReturnActivity) { }
        }
    }

    override fun onNavigateBack() {
        // While native chat is showing, back only goes through the normal back handling; otherwise
        // the view model gets the up press and then chat gets its back press.
        if (nativeChatViewModel.isNativeChatShowing()) {
            onBackPressed()
        } else {
            taxReturnViewModel.upPressed(this)
            nativeChatViewModel.onBackPressed()
        }
    }

    private fun showPon(handleModalShow: HandleModalShow) {
        // The point of need opens under the currently selected tab, which may be null if no tab
        // value is set yet.
        navigateToPointOfNeed(handleModalShow.topicId, navigationManager.tabSelected.value)
    }

    override fun getDefaultWebChromeClient(): WebChromeClient? {
        return webChromeClient
    }

    override fun getDocumentChecklistWebViewChromeClient(): WebChromeClient {
        return documentChecklistWebChromeClient
    }

    override fun getWebView(): WebView? {
        return webViewManager.getWebView()
    }

    override fun onDestroy() {
        // The web view and handlers are torn down after the superclass's onDestroy has run.
        super.onDestroy()
        webViewManager.destroyWebView()
        sharey.unregisterHandlers()

        // The receiver is unregistered only if a broadcast manager was set; with none, nothing is
        // removed.
        broadcastManager?.unregisterReceiver(imageCaptureBroadcastReceiver)
        // The cast fails at runtime if fabViewModel is not a TTMobileShellWidgetEventHandler.
        TTMWidgetEventDelegate.unregister(fabViewModel as TTMobileShellWidgetEventHandler)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        taxReturnViewModel.onConfigurationChanged()
        scanController?.onConfigurationChanged()
        // A configuration change resets any drag offset on the agent FAB, so it returns to its
        // laid-out position.
        handleAgentFabOnConfigurationChange()
    }

    private fun handleAgentFabOnConfigurationChange() {
        binding.fabWidgetContainer.apply {
            translationX = 0F
            translationY = 0F
        }
    }

    /**
     * Hides the native app bar so the content is shown full screen.
     */
    fun displayFullScreen() {
        taxReturnViewModel.hideNativeAppBar()
    }

    private fun exitFullScreen() {
        taxReturnViewModel.showNativeAppBar()
    }

    private fun hideBottomNav() {
        binding.bottomNavigationView.hide(animate = false)
    }

    private fun showBottomNav() {
        binding.bottomNavigationView.show(animate = false)
    }

    private fun updateNativeAppBarVisibility(show: Boolean) {
        if (!show) {
            hideNativeAppBar()
        } else {
            showNativeAppBar()
        }
    }

    private fun updateBottomNavVisibility(bottomNavState: State.BottomNav) {
        // Any state other than Show, including unknown ones, hides the bottom navigation, always
        // without animation.
        when (bottomNavState) {
            is State.BottomNav.Show -> showBottomNav()
            else -> {
                hideBottomNav()
            }
        }
    }

    private fun showNativeAppBar() {
        displayToolBar(true)
    }

    private fun hideNativeAppBar() {
        displayToolBar(false)
    }

    private fun displayToolBar(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden toolbar takes no layout space.
        toolbar?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the easy extension dialog.
     */
    private fun handleEasyExtension() {
        showFragmentDialog(1010)
    }

    override fun runJavascriptWithString(javaScript: String) {
        javascriptDelegate.executeJavascript(javaScript)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11 with result 12 passes result 12 up to this activity's caller and closes
        // the screen, so the caller sees the same outcome.
        if (requestCode == 11 && resultCode == 12) {
            setResult(12)
            finish()
        } else if (requestCode == 9000) {
            // W2 barcode scan result
            scanController?.also {
                // The barcode payload is read as a bundle under BUNDLE_EXTRA_BARCODE_PAYLOAD; a
                // null intent or missing bundle reaches the scan controller as null.
                it.handleScanCapture(resultCode, data?.getBundleExtra(BUNDLE_EXTRA_BARCODE_PAYLOAD))
                // Returns only when a scan controller exists; with no controller the result is
                // dropped and nothing else runs.
                return
            }
        } else if (70 == requestCode) {
            // Forward the result to the pending document selector callback once
            callbackForDocumentSelector?.apply {
                onActivityResult(requestCode, resultCode, data)
            }
            // Cleared after forwarding so a later result with request code 70 cannot reach a stale
            // callback; if no callback is pending, the result is ignored.
            callbackForDocumentSelector = null
        } else if (requestCode == 123) {
            // Request code 123 only notifies the view model; the result code and data are not
            // checked.
            taxReturnViewModel.notifyPostFileFinished()
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById<Toolbar>(R.id.app_toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the toolbar view model reports the menu locked, every item, including developer
        // options, is consumed without action and the superclass is not called.
        if (toolbarViewModel.isMenuItemLocked()) return false
        if (item.itemId == R.id.menu_item_developer_options) {
            startActivity(Intent(this, TTUDeveloperOptionsActivity::class.java))
        } else {
            toolbarViewModel.onOptionsItemSelected(item.itemId)
        }
        // The superclass still sees the item after the local handling, so both can act on the same
        // selection.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each item is looked up separately and skipped when the inflated menu lacks it, so a menu
     * without some of these ids still prepares the rest.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            findItem(R.id.menu_item_notification_tray)?.apply {
                setupNotificationTray(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_monetization)?.apply {
                setupMonetization(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_search)?.apply {
                setupSearch(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_help)?.apply {
                setupHelp(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_close)?.apply {
                setupPopupWebViewCloseButton(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_overflow)?.apply {
                setupOverflow()
            }
        }
        // The navigation listener is attached on every menu preparation, not only once.
        addToolBarNavigationListener()
        return super.onPrepareOptionsMenu(menu)
    }

}
