/*
 * Hosts the tax-return screen: it inflates a bottom-navigation layout, builds the web view manager
 * that owns the embedded WebView, and connects many view-model streams to navigation, dialogs,
 * camera scans, browser launches and session resets. onCreate runs setup in a fixed order: the
 * binding must exist before any observer, toolbar or controller touches views, and
 * postViewModelSetup creates the navigation manager before registering observers whose handlers
 * call it. Shared state sits in fields such as the navigation manager, the web view manager, the
 * disposable bag and the local broadcast manager. onDestroy releases the Rx subscriptions and the
 * broadcast receiver that onCreate set up. Navigation requests go through NavigationManager, which
 * calls back into navigateToTabBundle to swap fragments in the main content container.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.web.WebViewManager
import com.intuit.turbotax.platform.web.WebViewManagerInterface
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.file.FileRequestHandler
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.discount.ui.ProductDiscountFacetController
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistWebChromeClient
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.startup.dialogs.ShareSheetUploadAgainDialogFragment
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.utils.addTransitionsListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class TaxReturnActivity : Hilt_TaxReturnActivity(),
    WebViewContainer,
    ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks, W2CharacterScanActivityCallbacks {

    /**
     * Each viewModels() delegate creates its view model lazily on first access and keeps it for
     * the activity's lifetime, across configuration changes.
     */
    private val languageSwitchViewModel: LanguageSwitchViewModel by viewModels()

    /**
     * Assigned in onCreate before any view work. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTaxreturnBottomnavBinding

    /**
     * Unlike the other view models, this one is public, so code outside the activity can read it.
     */
    val taxReturnViewModel: TaxReturnViewModel by viewModels()

    private val taxHomeViewModel: TaxHomeViewModel by viewModels()

    private val productDiscountViewModel: ProductDiscountViewModel by viewModels()

    /**
     * Obtained lazily in setupImageCaptureBroadcastReceiver. Because onDestroy uses a safe call,
     * it skips unregistering if registration never ran.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    /**
     * Created in onCreate and disposed in onDestroy. In RxJava, anything added after disposal is
     * disposed immediately.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Read from the launching intent's "IS_CHECK_OUT_FLOW" extra, and false when that extra is
     * absent.
     */
    private var isCheckOutFlow = false

    /**
     * Built by createNavigationManager, the first step of postViewModelSetup.
     */
    private lateinit var navigationManager: NavigationManager

    /**
     * Registered for the "ImageCaptureComponentEvent" action in setupImageCaptureBroadcastReceiver
     * and unregistered in onDestroy.
     */
    @Inject
    lateinit var imageCaptureBroadcastReceiver: BroadcastReceiver

    /**
     * Each read builds a fresh component through the Dagger factory; nothing is cached. The cast
     * throws ClassCastException if the application is not a BaseTTUApplication.
     */
    override val gtkmComponent: GtkmFragmentPMComponent

        get() = DaggerGtkmFragmentPMComponent
            .factory()
            .build(this, (application as BaseTTUApplication).getTurboFullServiceComponent())

    @Inject
    lateinit var fileRequestHandler: FileRequestHandler

    @Inject
    lateinit var webChromeClient: WebChromeClient

    @Inject
    lateinit var webViewClient: DefaultWebViewClient

    /**
     * Created at the end of onCreate. It holds the activity only through a WeakReference, so it
     * does not keep a destroyed activity reachable.
     */
    private var documentChecklistWebChromeClient: WebChromeClient? = null

    private var productDiscountFacetController: ProductDiscountFacetController? = null

    /**
     * After the view setup, the Rx subscription feeds toolbar visibility, and the last two steps
     * build helpers that need both the binding and the sandbox logger.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied before inflation so the inflated views resolve attributes from this
        // theme.
        theme.applyStyle(com.intuit.fullservice.R.style.ComponentTheme_IntuitTheme_Foundation, true)
        binding = ActivityTaxreturnBottomnavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        compositeDisposable = CompositeDisposable()
        // Closes the performance span that measures the time from authentication until this
        // activity is created.
        performanceDelegate.trackActionEnd(RumEvent.authToTaxActivity.value, Date())
        isCheckOutFlow = intent.getBooleanExtra("IS_CHECK_OUT_FLOW", false)
        // Observers are registered before the web view is built. They only fire when their sources
        // emit, so their handlers can use webViewManager once it exists.
        postViewModelSetup()
        initTtLiveFloatingActionButton()
        setUpWebViewManager()
        setupImageCaptureBroadcastReceiver()
        setupToolbar()
        // Scroll events are ignored while the container runs a transition and accepted again when
        // it ends. This keeps the web view from reacting to motion caused by the animation.
        with(binding.activityContainerview) {
            addTransitionsListener(
                onTransitionStart = {
                    webViewManager.setShouldIgnoreScrollEvents(
                        true
                    )
                },
                onTransitionEnd = {
                    webViewManager.setShouldIgnoreScrollEvents(
                        false
                    )
                }
            )
        }
        // observeOn moves delivery to the main thread because showing or hiding the action bar
        // must happen on the UI thread. Stream errors are logged at info level with the stack
        // trace instead of crashing.
        compositeDisposable.add(
            taxReturnViewModel.updateToolBarObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ showToolBar ->
                Log.d(
                    this@TaxReturnActivity.TAG(),
                    "Java Script to be executed: $showToolBar"
                )
                updateNativeAppBarVisibility(showToolBar)
            }, { e ->
                loggingDelegate.get()
                    .log(
                        LogLevelType.info,
                        "TaxReturnActivity:updateToolBarObservable observable error: " + Log.getStackTraceString(e),
                        emptyMap()
                    )
            })
        )
        // Built after the web view manager exists, using the sandbox logging delegate.
        documentChecklistWebChromeClient = DocumentChecklistWebChromeClient(WeakReference(this), sandbox.loggingDelegate)
        setupProductDiscountFacetController()
    }

    /**
     * Does nothing when false. When true, it switches to the documents tab first so the
     * upload-again dialog appears over that tab.
     */
    private fun checkShareSheetInProgress(shouldShowDialog: Boolean) {
        if (shouldShowDialog) {
            navigationManager.selectTab(Tab.DOCUMENTS)
            ShareSheetUploadAgainDialogFragment().show(
                supportFragmentManager,
                "ShareSheetUploadAgainDialogFragment"
            )
        }
    }

    private fun setupProductDiscountFacetController() {
        productDiscountFacetController = ProductDiscountFacetController(
            productDiscountViewModel = productDiscountViewModel,
            lifeCycleOwner = this,
            binding = binding,
            context = this,
            loggingDelegate = sandbox.loggingDelegate
        )
    }

    /**
     * The null check makes repeated calls reuse one LocalBroadcastManager. The receiver only gets
     * in-process local broadcasts with this exact action string.
     */
    private fun setupImageCaptureBroadcastReceiver() {
        if (broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(this)
        }
        broadcastManager?.registerReceiver(
            imageCaptureBroadcastReceiver,
            IntentFilter("ImageCaptureComponentEvent")
        )
    }

    /**
     * Records two timing marks, one closing the auth-to-webview span and one opening the
     * webview-to-shell-ready span. It then builds the manager from the delegates and injected
     * clients. The tracker starts observing the manager's events before createWebView, so it can
     * collect events emitted while the WebView is being created.
     */
    private fun setUpWebViewManager() {
        performanceDelegate.trackActionEnd(RumEvent.authToWebviewInit.value, Date())
        performanceDelegate.trackActionStart(RumEvent.webviewInitToShellReady.value, Date())
        webViewManager = WebViewManager(
            ttoLoadingDelegate = ttoLoadingDelegate,
            javascriptDelegate = javascriptDelegate,
            widgetDelegate = widgetDelegate,
            messageWebDelegate = messageWebDelegate,
            scope = lifecycleScope,
            activity = WeakReference(this),
            appShell = AppShell.getInstance(),
            config = webViewManagerConfig,
            webChromeClient = webChromeClient,
            webViewClient = webViewClient,
            events = webViewManagerEvents
        )
        webViewPerformanceTracker.startObserving(
            scope = lifecycleScope,
            events = webViewManager.events
        )
        webViewManager.createWebView()
    }

    /**
     * Runs on every return to the foreground, so the live-help options and app-start interactive
     * info are sent again each time, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        taxReturnViewModel.updateTtLiveOptions()
        taxReturnViewModel.sendAppStartInteractiveInfo()
    }

    /**
     * Subscriptions are disposed and the receiver unregistered before super.onDestroy, while the
     * activity is still fully valid.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        broadcastManager?.unregisterReceiver(imageCaptureBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * createNavigationManager must run first because later observer handlers call
     * navigationManager. Every LiveData observer below is bound to this activity's lifecycle, so
     * it receives values only while the activity is started and is removed when it is destroyed.
     */
    private fun postViewModelSetup() {
        createNavigationManager()
        addBottomNavObservers()
        addClearAndStartOverActionObserver()
        addDowngradeToFreeActionObserver()
        addMonetizationActionObserver()

        addDialogPromptObserver()
        addShowDialogPromptObserver()
        addAppRatingObserver()

        addTTLiveObservers()
        addPonObserver()
        addUrlToOpenBrowserObserver()
        addLaunchIntentObservers()
        addAlertObservers()

        addSrsPreviewObserver()
        addShareyObserver()
        addWidgetObservers()

        addSignoutObserver()
        addNavigationObserver()
        addPostFileObserver()
        addOcrScanObserver()

        addLaunchAppSettingsObserver()
        addSignoutDialogObserver()
        addEasyExtensionObserver()
        addNotificationObserver()
        addLaunchDigitalAssistantObserver()
        addFfaObserver()
        addPrintWebviewObserver()
        addShellSignoutObserver()
        addNativeChatObserver()
        addGtkmFragmentResultListener()
        addGtkmDataPostedListener()
        addLanguageSwitchDialogTriggerListener()
        addShareSheetObserver()
    }

    /**
     * Refreshes the session whenever gtkmDataPosted emits, whatever the value.
     */
    private fun addGtkmDataPostedListener() {
        taxReturnViewModel.gtkmDataPosted.observe(
            this
        ) {
            taxReturnViewModel.refreshSession(this)
        }
    }

    /**
     * The "gtkmFinished" fragment result only asks the view model to post the data. The session
     * refresh happens separately in addGtkmDataPostedListener when gtkmDataPosted emits.
     */
    private fun addGtkmFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "gtkmFinished",
            this
        ) { _, _ ->
            taxReturnViewModel.postGtkmData()
        }
    }

    /**
     * The web view manager is reset before the session is refreshed, so the refreshed session
     * starts from a new web view state.
     */
    private fun addShellSignoutObserver() {
        taxReturnViewModel.triggerSignOutAfterShellSignout.observe(
            this
        ) {
            resetWebviewManager()
            taxReturnViewModel.refreshSession(this)
        }
    }

    /**
     * Navigates to the FFA destination first and then shows the fragment dialog on top of it.
     */
    private fun addFfaObserver() {
        taxReturnViewModel.triggerFfaFlow.observe(this) {
            navigationManager.navigateToFfa()
            showFragmentDialog(1022)
        }
    }

    /**
     * Prints whatever page the web view manager's current WebView is showing.
     */
    private fun addPrintWebviewObserver() {
        taxReturnViewModel.triggerWebviewPrint.observe(this) {
            printWebview(webView)
        }
    }

    /**
     * Each scan request first checks the camera permission through Dexter. When access is granted,
     * docType picks the scanner. A docType that matches none of the four constants does nothing.
     */
    private fun addOcrScanObserver() {
        taxReturnViewModel.triggerOcrScan.observe(this) { docType ->
            Dexter.withContext(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        when (docType) {
                            OCRReceiptScannerActivity.PARAM_W2 -> launchW2Barcode()
                            OCRReceiptScannerActivity.PARAM_1099 -> launchReceiptScan(docType)
                            QBScannerActivity.PARAM_1095A -> launchInsuranceDocScan(docType)
                            QBScannerActivity.PARAM_QB -> launchQBScan(docType)
                        }
                    }

                    // On denial, the user is sent to the app's system settings page to grant the
                    // permission there.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        CameraUtil.navigateToPermissionsAppSettings(this@TaxReturnActivity, PermissionsDelegate.TAXES_PERMISSON)
                    }
                    // The pending request is cancelled so Dexter stops waiting on this token. The
                    // user is then sent to settings, just as on denial.
                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        token?.cancelPermissionRequest()
                        CameraUtil.navigateToPermissionsAppSettings(this@TaxReturnActivity, PermissionsDelegate.TAXES_PERMISSON)
                    }
                }).check()
        }
    }

    /**
     * Any running dialog is dismissed before the support call starts, so the call flow is not
     * hidden behind it.
     */
    private fun addNativeChatObserver() {
        turboApplicationViewModel.launchNativeChat.observe(this) {
            with(turboApplicationViewModel) {
                dismissCurrentRunningDialog()
                supportCallNow()
            }
        }
    }

    /**
     * Forwards each posted file payload to the injected file request handler.
     */
    private fun addPostFileObserver() {
        taxReturnViewModel.postFile.observe(this) { filePostedData: FilePostedData ->
            this.fileRequestHandler.postFile(filePostedData)
        }
    }

    /**
     * Each emitted path is handed to the navigation manager.
     */
    private fun addNavigationObserver() {
        taxReturnViewModel.navigation.observe(this) { path: String ->
            navigationManager.navigate(path)
        }
    }

    private fun addSignoutObserver() {
        taxReturnViewModel.signout.observe(this) {
            widgetManager.signout()
        }
    }

    /**
     * Passes the view model's loading state to the shared auth coordinator for this sandbox.
     */
    private fun addWidgetObservers() {
        taxReturnViewModel.displayLoadingIndicator.observe(
            this
        ) { isLoading: Boolean ->
            WidgetAuthCoordinator.getInstance(sandbox).onLoading(isLoading)
        }
    }

    /**
     * Starts authentication through the shared coordinator and passes the failure message string
     * together with false.
     */
    private fun addShareyObserver() {
        taxReturnViewModel.shareyAuth.observe(this) {
            WidgetAuthCoordinator.getInstance(sandbox).authenticate(
                getString(R.string.open_auth_failure),
                false
            )
        }
    }

    /**
     * Only shows a short toast, and only when the SRS_PREVIEW build setting equals the string
     * "true".
     */
    private fun addSrsPreviewObserver() {
        taxReturnViewModel.srsPreview.observe(this) {
            if (BuildConfig.SRS_PREVIEW == "true") {
                Toast.makeText(this, "SRS requested, would launch", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The message is parsed as compact-mode HTML. The dialog cannot be cancelled, so the only way
     * out is OK, and OK finishes the activity.
     */
    private fun addAlertObservers() {
        taxReturnViewModel.openAlert.observe(this) { message: String ->
            AlertDialog.Builder(this)
                .setTitle(R.string.alert_title_callus)
                .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(
                    R.string.ok
                ) { _: DialogInterface?, _: Int -> this@TaxReturnActivity.finish() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * A standalone-camera request triggers the camera check only when the URI contains the given
     * substring. A plain camera request triggers it for any URI, null included.
     */
    private fun addLaunchIntentObservers() {
        taxReturnViewModel.openStandaloneCamera.observe(this) { uri: String ->
            if (uri.contains("payq6")) {
                CameraUtil.checkCamera(this, PermissionsDelegate.TAXES_PERMISSON)
            }
        }
        taxReturnViewModel.openCamera.observe(this) { uri: String? ->
            CameraUtil.checkCamera(this, PermissionsDelegate.TAXES_PERMISSON)
        }
        taxReturnViewModel.openBrowserIntent.observe(this) { url: String ->
            SrsFlowHelper.startBrowserIntent(
                this,
                BuildConfig.BETA_URL
            )
        }
    }

    /**
     * Nothing opens when the URL is null or empty. A non-empty cancel text selects the overload
     * that shows a custom cancel button; otherwise the default one is used.
     */
    private fun addUrlToOpenBrowserObserver() {
        taxReturnViewModel.urlToOpenBrowserIntent.observe(this) { sendIntentDockData ->
            val url = sendIntentDockData.url
            val cancelButtonText = sendIntentDockData.cancelButtonText
            if (!url.isNullOrEmpty()) {
                if (!cancelButtonText.isNullOrEmpty()) {
                    WebViewUtility.openTurboTaxLiveWebView(
                        this,
                        url,
                        resources.getString(R.string.exported_pdf_title),
                        cancelButtonText
                    )
                } else {
                    WebViewUtility.openTurboTaxLiveWebView(this, url, resources.getString(R.string.exported_pdf_title))
                }
            }
        }
    }

    private fun addTTLiveObservers() {

        // The theme suffix follows the current mode. In dark mode the URL is TAX_HELP_URL followed
        // by DARK_THEME_URL_SUFFIX, otherwise by LIGHT_THEME_URL_SUFFIX.
        taxReturnViewModel.navigateToHelp.observe(this) { _ ->
            WebViewUtility.openTurboTaxLiveWebView(
                this,
                BuildConfig.TAX_HELP_URL + if (ContextUtil.isDarkMode(this)) BuildConfig.DARK_THEME_URL_SUFFIX else BuildConfig.LIGHT_THEME_URL_SUFFIX,
                resources.getString(R.string.tax_help_filter_title)
            )
        }

        // When the bundle holds a deduction deep link, the activity navigates to it. A bundle
        // without that key does nothing here.
        taxReturnViewModel.navigateToDeductionView.observe(this) { bundle: Bundle? ->
            bundle?.getString(DeepLinkConstant.DEDUCTION_VIEW_DEEPLINK)
                ?.let { deductionUrl ->
                    navigateToDeductionFromAiCenter(deductionUrl)
                }
            // The elvis branch runs only when the bundle itself is null, and then the view model
            // goes to the category page.
            bundle ?: taxReturnViewModel.goToCategoryPage()
        }

        // SHOW displays the FAB and gives the spacer the bottom-nav height so content clears the
        // button. HIDE removes both. Any other value leaves the layout unchanged.
        taxReturnViewModel.updateTtLiveOption.observe(this) { show ->
            if (show == LayoutSpaceData.SHOW) {
                binding.fab.show()
                val spaceLayoutParams: ConstraintLayout.LayoutParams = binding.spacer.layoutParams as ConstraintLayout.LayoutParams
                spaceLayoutParams.height = resources.getDimensionPixelSize(R.dimen.bottom_nav_height)
                binding.spacer.visibility = View.VISIBLE
            } else if (show == LayoutSpaceData.HIDE) {
                binding.fab.hide()
                binding.spacer.visibility = View.GONE
            }
        }

        // The emitted message is not used. Instead, any running dialog is dismissed, then
        // snackbars are shown for the current language and monetization values, and each one is
        // skipped when its value is null.
        taxReturnViewModel.updateSnackBar.observe(this) { message: String? ->
            turboApplicationViewModel.dismissCurrentRunningDialog()
            languageSwitchViewModel.updateLanguageLiveData.value?.let { showSnackBar(it) }
            monetizationViewModel.showSnackbar.value?.let { showSnackBar(it) }
        }

    }

    /**
     * Delegates to the manager, so reading it before setUpWebViewManager throws because the
     * lateinit field is still unset.
     */
    override val webView: WebView
        get() = webViewManager.webView

    /* WebViewManager */
    private lateinit var webViewManager: WebViewManagerInterface

    /**
     * Does nothing when the activity has no support action bar.
     */
    private fun updateNativeAppBarVisibility(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    /**
     * The FAB click set here is replaced whenever updateBottomNavigationState runs.
     */
    private fun setupToolbar() {
        binding.fab.setOnClickListener {
            showTtLiveSimpleDialogBasedOnTtlStatus()
        }
        // Any notification center already showing is dismissed before a new one is shown, so only
        // one is open. The allowing-state-loss variant avoids an exception if state has already
        // been saved.
        binding.toolbarNotificationLayout.toolbarNotificationShield.setOnClickListener {
            notificationCenterFragment?.dismissAllowingStateLoss()
            notificationCenterFragment = NotificationCenterFragment()
            notificationCenterFragment?.show(
                supportFragmentManager,
                NotificationCenterFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * Acts only on true. Once the language settings open, a restart button is added to the dialog
     * data and the dialog is shown with the current languageSwitchData value.
     */
    private fun addLanguageSwitchDialogTriggerListener() {
        languageSwitchViewModel.languageSwitchRestartDialog.observe(this) { isTriggered ->
            if (isTriggered) {
                languageSwitchViewModel.openLanguageSettings {
                    languageSwitchViewModel.addButton(getString(com.intuit.message.R.string.turbotaxuniversal_newSession_language_switch_button))
                    showDynamicGenericDialog(languageSwitchViewModel.languageSwitchData.value)
                }
            }
        }
    }

    /**
     * Each time the FAB attaches to a window, the shadow's visibility is set again from
     * isTtLiveOption. Detaching changes nothing.
     */
    private fun initTtLiveFloatingActionButton() {
        binding.fab.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.fabShadow.visibility = if (taxReturnViewModel.isTtLiveOption) View.VISIBLE else View.GONE
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    var navigateToHomeOnBackPressed = false

    /**
     * NavigationManager calls back in two ways: loadFragment goes to navigateToTabBundle, and
     * onTabChange selects the bottom-nav item whose id matches the tab.
     */
    private fun createNavigationManager() {
        navigationManager = NavigationManager(
            this,
            findViewById(R.id.main_content),
            loadFragment = { navigatableBundle: NavigatableBundle -> navigateToTabBundle(navigatableBundle) },
            onTabChange = { tab: Tab -> binding.bottomNavigation.selectedItemId = tab.id },
            fragmentManager = supportFragmentManager,
            analyticsManager = analyticsManager
        )
    }

    /**
     * Web-view pages clear the pending URL first. The fragment then replaces the main content and
     * is pushed onto the back stack under its class name, so Back returns to the previous
     * fragment.
     */
    private fun navigateToTabBundle(navigatableBundle: NavigatableBundle) {
        if (navigatableBundle.isWebviewPage) {
            resetUrlToNavigate()
        }
        supportActionBar?.title = navigatableBundle.title
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.main_content,
                navigatableBundle.fragment
            )
            .addToBackStack(navigatableBundle.fragment.javaClass.name)
            .commit()
    }

    /**
     * navigatedFromDataCard is set before navigating, so handlers run during that navigation
     * already see it as true.
     */
    private fun addBottomNavObservers() {
        taxReturnViewModel.updateBottomNavigationState.observe(
            this,
            EventObserver { action: BottomNavigationItemAction -> updateBottomNavigationState(action) })
        taxReturnViewModel.navigateToBottomNavigationData.observe(
            this,
            EventObserver { action: BottomNavigationDataItemAction ->
                navigatedFromDataCard = true
                navigateToBottomNavigationData(action)
            })
    }

    private var navigatedFromDataCard = false

    /**
     * A null action enables every item, because each flag defaults to true, and also clears the
     * FAB click listener, because fabClick is then null.
     */
    private fun updateBottomNavigationState(bottomNavigationItemAction: BottomNavigationItemAction?) {
        binding.bottomNavigation.run {
            menu[0].setEnabled(bottomNavigationItemAction?.home ?: true)
            menu[1].setEnabled(bottomNavigationItemAction?.category ?: true)
            menu[2].setEnabled(bottomNavigationItemAction?.fab ?: true)
            menu[3].setEnabled(bottomNavigationItemAction?.activity ?: true)
            menu[4].setEnabled(bottomNavigationItemAction?.fab ?: true)
        }
        binding.fab.setOnClickListener(bottomNavigationItemAction?.fabClick)
    }

    /**
     * A start-app action takes priority: it is handed to the reselect handler and the method
     * returns early. Otherwise the category and activity items are enabled from the hide flags,
     * and a tab is chosen. For example, CATEGORY_INCOME selects category_nav, CATEGORY_HOME
     * selects return_nav, and any other id selects home_nav.
     */
    private fun navigateToBottomNavigationData(actions: BottomNavigationDataItemAction) {
        val applyStartAppAction = actions.applyStartAppAction
        if (applyStartAppAction != null) {
            Log.d(TAG, "bottomNavOnReselectedListener")
            bottomNavOnReselectedListener(applyStartAppAction.categoryId, applyStartAppAction.action, applyStartAppAction.param)
            return
        }
        binding.bottomNavigation.run {
            menu.findItem(R.id.category_nav).setEnabled(!actions.hideCategory)
            menu.findItem(R.id.activity_nav).setEnabled(!actions.hideActivity)
        }
        val categoryId = actions.categoryId
        if (Constants.CATEGORY_ALL_TAX == categoryId || Constants.CATEGORY_DEDUCTION == categoryId || Constants.CATEGORY_INCOME == categoryId) {
            binding.bottomNavigation.selectedItemId = R.id.category_nav
        } else if (Constants.CATEGORY_HOME == categoryId) {
            binding.bottomNavigation.selectedItemId = R.id.return_nav
        } else {
            binding.bottomNavigation.selectedItemId = R.id.home_nav
        }
    }

    /**
     * Shows a confirmation dialog with continue and cancel buttons. Only the confirm action clears
     * anything.
     */
    private fun addClearAndStartOverActionObserver() {
        taxReturnViewModel.startOverAction.observe(this) { message: String ->
            showDialogDefaultDesign(
                message,
                resources.getString(R.string.continue_with_app_text),
                resources.getString(R.string.cancel),
                null
            ) {
                // Clear data by resetting WebView
                resetWebviewManager()
                // This runs after the reset, so the full session refresh starts from a fresh web
                // view.
                taxReturnViewModel.refreshSessionClearAll(this)
            }
        }
    }

    /**
     * The downgrade flow opens the downgrade page and asks it to go to the refund view when the
     * current route contains the refund-status route. Any other flow type opens the monetization
     * page for the DTO's product type.
     */
    private fun addDowngradeToFreeActionObserver() {
        taxReturnViewModel.downgradeToFreeAction.observe(this, EventObserver { downgradeToFreeDTO: DowngradeToFreeDTO ->
            if (TurboTaxOnline.DOWNGRADE_TOFREE_FLOW == downgradeToFreeDTO.getFlowType()) {
                DowngradeToFreePageLauncher.launchDowngradePage(this, navigateToRefund = checkIfRouteContains(Constants.REFUND_STATUS_ROUTE))
            } else {
                MonetizationPageLauncher.launchMonetizationPage(downgradeToFreeDTO.getProductTypeId(), this)
            }
        })
    }

    /**
     * Opens the monetization page for the emitted product type id.
     */
    private fun addMonetizationActionObserver() {
        taxReturnViewModel.monetizationAction.observe(this, EventObserver { productTypeId: Int ->
            MonetizationPageLauncher.launchMonetizationPage(productTypeId, this)
        })
    }

    /**
     * Each emission asks the application view model to check the app-rating state.
     */
    private fun addAppRatingObserver() {
        taxReturnViewModel.appRatingAction.observe(this) {
            turboApplicationViewModel.checkAppRatingState()
        }
    }

    /**
     * Inside this class, the bare TAG used in navigateToBottomNavigationData resolves to this
     * constant, not to the TAG() extension called in onCreate.
     */
    companion object {
        private const val TAG = "TaxReturnActivity"
    }

}
