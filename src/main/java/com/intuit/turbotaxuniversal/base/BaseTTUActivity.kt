/*
 * Base activity that tracks its lifecycle for crash breadcrumbs and defers fragment dialogs until
 * it is safe to show them. It also turns gatekeeper dialog requests from a view model into
 * blocking dialogs or in-app updates. showFragmentDialog commits only while
 * isSafeToCommitFragmentDialog is true, which holds only from onPostResume until the next onPause.
 * Requests made outside that window go into listOfPendingDialogs, which onPostResume drains. Each
 * gatekeeper handler stops the "app_interactive" duration marker and starts its own marker. That
 * marker is stopped by a button click or, for the immediate update, in onActivityResult.
 * Registered listeners are told each time the view model reports that the core checks have
 * completed.
 */
package com.intuit.turbotaxuniversal.base

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.play.core.install.model.AppUpdateType
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.FragmentDialogInterface
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.dialog.DialogButtonConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckCompleteInterface
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import com.intuit.turbotaxuniversal.view.PermissionSnackbarLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseTTUActivity : Hilt_BaseTTUActivity(), FragmentDialogInterface {

    @Inject
    lateinit var dialogCoordinator: DialogCoordinator

    @Inject
    lateinit var eventPublisher: SegmentAnalyticsInterface

    @Inject
    lateinit var codeDurationTracker: CodeDurationTrackerInterface

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    /**
     * dagger.Lazy defers building the logging delegate until the first get(), and later get()
     * calls return that same instance.
     */
    @Inject
    lateinit var loggingDelegate: dagger.Lazy<ILoggingDelegate>

    @Inject
    lateinit var appUpdateManager: InAppUpdateManager;

    private var mActionMode: ActionMode? = null
    /**
     * Set to true only in onPostResume and reset in onCreate, onResume and onPause, so dialogs are
     * committed only in the resumed window, not after the fragment state has been saved.
     */
    private var isSafeToCommitFragmentDialog = false

    /**
     * Holds ids of dialogs requested while commits were unsafe; contains() keeps each id at most
     * once, and the list is emptied in onPostResume.
     */
    private val listOfPendingDialogs = ArrayList<Int>()

    /**
     * viewModels() scopes the view model to this activity, so it and its pending LiveData values
     * survive configuration changes.
     */
    private val viewModel: GateKeeperViewModel by viewModels()

    /**
     * Nothing prevents duplicates here, so a listener registered twice is called twice per
     * completion.
     */
    private val gateKeeperCheckCompleteListeners = mutableListOf<GateKeeperCheckCompleteInterface>()

    open val currentScreenId: String?
        get() = null

    /**
     * Default gives no callback for any dialog id; subclasses override it to supply one per id.
     */
    open fun getDialogFragmentCallback(id: Int): DialogFragmentCallback? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSafeToCommitFragmentDialog = false
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "${javaClass.name}.onCreate()")

        addObservers()
    }

    override fun onPause() {
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "${javaClass.name}.onPause()")
        // The flag is cleared before super.onPause, so from here on any showFragmentDialog call
        // queues the id instead of committing.
        isSafeToCommitFragmentDialog = false
        super.onPause()
        // Finishes any open action mode so it does not outlive the pause; onActionModeFinished
        // then clears mActionMode.
        endActionMode()
    }

    override fun onResume() {
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "${javaClass.name}.onResume()")
        // Still false in onResume because fragment state is not restored until onPostResume, which
        // is where the flag turns true.
        isSafeToCommitFragmentDialog = false
        // Gives the session manager singleton this activity as its current context on every
        // resume.
        sessionManager.setActivityContext(this)
        super.onResume()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        loggingDelegate.get().log(LogLevelType.info, "onMultiWindowModeChanged", mapOf("isInMultiWindowMode" to isInMultiWindowMode))
    }

    open fun runJavascriptWithString(js: String) {
        // No-op by default; subclasses override.
    }

    open fun onNavigateBack() {
        // No-op by default; subclasses override.
    }

    /**
     * Not cached: every read fetches the singleton again.
     */
    val sessionManager: SessionManager
        get() = TTOSessionManager.getInstance()

    /**
     * Returns true only if a dialog was built and shown now. If it is safe to commit but getDialog
     * returns null, the result is false and the id is not queued. If it is not safe, the id is
     * queued once. For example, id 5 requested twice during onResume is stored once and shown once
     * in onPostResume.
     */
    override fun showFragmentDialog(id: Int): Boolean {
        if (!isFinishing && isSafeToCommitFragmentDialog) {
            TTUDialogFragment.getDialog(sessionManager, id, this)?.let {
                it.show(supportFragmentManager)
                appMonitorAndCrashLogger.leaveBreadcrumb(
                    AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
                    "${javaClass.name}.showFragmentDialog(" + id + ") : show"
                )
                loggingDelegate.get().log(LogLevelType.info, LOG_EVENT_UI_OPEN_DIALOG, mapOf("id" to id))
                return true
            }
        } else if (!listOfPendingDialogs.contains(id)) {
            listOfPendingDialogs.add(id)
            appMonitorAndCrashLogger.leaveBreadcrumb(
                AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
                "${javaClass.name}.showFragmentDialog($id) : add to pendingDialogs"
            )
            loggingDelegate.get().log(
                LogLevelType.debug,
                "showFragmentDialog, request added to listOfPendingDialogs, dialog id = $id", emptyMap()
            )
        }
        return false
    }

    override fun onPostResume() {
        super.onPostResume()
        isSafeToCommitFragmentDialog = true
        // The size is read first, and the flag is already true during the loop, so
        // showFragmentDialog does not append to the list while it is walked. Ids already in the
        // list also fail the contains() check.
        val size: Int = listOfPendingDialogs.size
        for (i in 0 until size) {
            showFragmentDialog(listOfPendingDialogs[i])
        }
        // Cleared unconditionally, so an id whose dialog could not be built, or that was skipped
        // because the activity is finishing, is dropped rather than retried.
        listOfPendingDialogs.clear()
    }

    override fun dismissFragmentDialog(id: Int) {
        // Dismissal is skipped while the activity is finishing.
        if (!isFinishing()) {
            TTUDialogFragment.dismiss(id)
        }
    }

    /*
     * Overrideable that will be used by the child class. If a class wants to
     * be able to show a permission snackbar
     */
    open fun getRootViewId(): Int {
        // Need to override if want to show permission snack bar.
        return -1
    }

    /**
     * The snackbar is anchored to getRootViewId(), which is -1 unless a subclass overrides it.
     */
    fun showPermissionSnackBar(
        snackBarMsgResId: Int, mimicTextResId: Int,
        isDisplaySettingsBar: Boolean, duration: Int
    ) {
        PermissionSnackbarLauncher.showSnackbar(
            this, getRootViewId(), snackBarMsgResId,
            mimicTextResId, isDisplaySettingsBar, duration
        )
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun setupChildActivityToolbar(title: Int) {
        val titleString = getResources().getString(title)
        setupChildActivityToolbar(titleString)
    }

    fun setupChildActivityToolbar(title: String) {
        // Does nothing if the current layout has no app_toolbar view.
        val toolbar = findViewById<Toolbar>(R.id.app_toolbar)
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setTitle(title)
            toolbar.setTitleTextColor(Color.WHITE)
            // The back arrow calls onNavigateBack, which is empty by default, so the arrow has no
            // effect unless a subclass overrides it.
            toolbar.setNavigationOnClickListener {
                onNavigateBack()
            }
        }
    }

    /**
     * Defaults to false, so back presses are swallowed during sign-out unless a subclass calls
     * setAllowBackNavigation(true).
     */
    private var allowBackNavigation = false

    override fun onBackPressed() {
        // if allowBackNavigation is true we allow back navigation;
        // if allowBackNavigation is false, we only allow back navigation if the session is not in sign out mode.
        if (allowBackNavigation || !sessionManager.isSignOutStartedOrInProgress()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns false when the layout has no permission_overlay view as well as when that view is
     * hidden.
     */
    fun isPermissionMimicScreenShown(): Boolean {
        val permissionOverlay = findViewById<View>(R.id.permission_overlay)
        return permissionOverlay != null && permissionOverlay.visibility == View.VISIBLE
    }

    /**
     * Hides the overlay with GONE, so it no longer takes layout space; it does nothing if the
     * overlay is missing or already hidden.
     */
    fun dismissPermissionMimicScreen() {
        val permissionOverlay = findViewById<View>(R.id.permission_overlay)
        if (permissionOverlay != null && permissionOverlay.visibility == View.VISIBLE) {
            permissionOverlay.visibility = View.GONE
        }
    }

    /**
     * The current mode is kept so that endActionMode can finish it on pause.
     */
    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        mActionMode = mode
    }

    private fun endActionMode() {
        mActionMode?.finish()
    }

    override fun onActionModeFinished(mode: ActionMode) {
        super.onActionModeFinished(mode)
        mActionMode = null
    }

    protected fun setAllowBackNavigation(inAllowBackNavigation: Boolean) {
        this.allowBackNavigation = inAllowBackNavigation
    }

    private fun addObservers() {
        // observe(this) ties delivery to this activity's lifecycle, and a new observer receives
        // the latest value, so a request can be shown again after recreation.
        viewModel.dialogRequest.observe(this) { dialogRequest ->
            when (dialogRequest) {
                is CoreDialogRequest.WebFailoverDialog -> handleWebFailover(dialogRequest.url)
                is CoreDialogRequest.ForcedOsUpgradeDialog -> handleForcedOsUpgrade(
                    dialogRequest.title,
                    dialogRequest.message,
                    dialogRequest.turboTaxWebsiteUrl
                )
                is CoreDialogRequest.ForcedInAppUpdateDialog -> handleForcedInAppUpdate()
                is CoreDialogRequest.ForcedLegacyInAppUpdateDialog -> handleForcedLegacyInAppUpdate()
            }
        }

        // Every registered listener is notified on each emission of checksCompleted, in
        // registration order.
        viewModel.checksCompleted.observe(this) {
            for (gkcci in gateKeeperCheckCompleteListeners) {
                gkcci.onCoreChecksCompleted()
            }
        }
    }

    fun registerForGateKeeperCompleteCheck(gateKeeperCheckCompleteInterface: GateKeeperCheckCompleteInterface) {
        gateKeeperCheckCompleteListeners.add(gateKeeperCheckCompleteInterface)
    }

    fun unregisterForGateKeeperCompleteCheck(gateKeeperCheckCompleteInterface: GateKeeperCheckCompleteInterface) {
        gateKeeperCheckCompleteListeners.remove(gateKeeperCheckCompleteInterface)
    }

    /**
     * Shows a non-cancelable dialog that sends the user to the device settings or to the TurboTax website.
     */
    private fun handleForcedOsUpgrade(
        title: String,
        message: String,
        turboTaxWebsiteUrl: String,
    ) {
        // Switches timing from app start-up to the time the dialog is shown; either button click
        // stops the dialog marker.
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(FORCED_OS_UPDATE_DIALOG)

        // show a dialog to user to manually upgrade their OS
        val posButtonConfig =
            DialogButtonConfiguration(
                text = getString(R.string.unsupported_os_update),
                clickListener = {
                    codeDurationTracker.stopMarker(FORCED_OS_UPDATE_DIALOG)
                    startActivity(
                        Intent(Settings.ACTION_DEVICE_INFO_SETTINGS)
                    )
                }
            )
        // The negative button opens the website URL given by the request in an external viewer via
        // ACTION_VIEW.
        val negButtonConfig =
            DialogButtonConfiguration(
                text = getString(R.string.unsupported_os_turobotax),
                clickListener = {
                    codeDurationTracker.stopMarker(FORCED_OS_UPDATE_DIALOG)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(turboTaxWebsiteUrl))
                    startActivity(intent)
                }
            )

        // Non-cancellable, so the user can leave only through one of the two buttons.
        dialogCoordinator.show(
            context = this,
            dialogConfiguration = DialogConfiguration(
                title = title,
                message = message,
                cancellable = false,
                positiveButtonConfiguration = posButtonConfig,
                negativeButtonConfiguration = negButtonConfig
            )
        )
    }

    private fun handleWebFailover(url: String) {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(
            WEB_FAIL_OVER_DIALOG
        )

        // Non-cancellable single-button dialog; the only way out opens the failover URL
        // externally.
        dialogCoordinator.show(
            context = this,
            dialogConfiguration = DialogConfiguration(
                title = getString(R.string.failover_redirect_title),
                message = getString(R.string.failover_redirect_message),
                cancellable = false,
                positiveButtonConfiguration = DialogButtonConfiguration(
                    text = getString(R.string.failover_redirect_button),
                    clickListener = {
                        codeDurationTracker.stopMarker(WEB_FAIL_OVER_DIALOG)
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                )
            )
        )
    }

    /**
     * The marker started here is stopped in onActivityResult when the immediate update request
     * returns.
     */
    private fun handleForcedInAppUpdate() {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(FORCED_IN_APP_UPDATE_DIALOG)

        // 1 = immediate (forced) update
        appUpdateManager.performUpdate(this, AppUpdateType.IMMEDIATE)
    }

    private fun handleForcedLegacyInAppUpdate() {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(LEGACY_FORCED_IN_APP_UPDATE_DIALOG)

        // The only button stops the marker and hands off to LaunchAppUtil with the "ttu" argument.
        val posButtonConfig =
            DialogButtonConfiguration(
                text = getString(R.string.update),
                clickListener = {
                    codeDurationTracker.stopMarker(LEGACY_FORCED_IN_APP_UPDATE_DIALOG)
                    LaunchAppUtil.launchExternalApplication(
                        this,
                        "ttu",
                        eventPublisher,
                        loggingDelegate = loggingDelegate.get()
                    )
                }
            )

        // No negative button and not cancellable, so the dialog cannot be dismissed without
        // choosing update.
        dialogCoordinator.show(
            context = this,
            dialogConfiguration = DialogConfiguration(
                title = getString(R.string.version_error_title),
                message = getString(R.string.version_error_msg),
                cancellable = false,
                positiveButtonConfiguration = posButtonConfig
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as the user cancelling the immediate update,
        // finishes this activity.
        if (requestCode == InAppUpdateManager.IMMEDIATE_IN_APP_UPDATE_REQUEST) {
            codeDurationTracker.stopMarker(FORCED_IN_APP_UPDATE_DIALOG)
            if (resultCode != RESULT_OK) {
                finish()
            }
        }

        // The flexible update marker is stopped whatever the result code, and no further action is
        // taken.
        if (requestCode == InAppUpdateManager.FLEXIBLE_IN_APP_UPDATE_REQUEST) {
            codeDurationTracker.stopMarker(FLEXIBLE_IN_APP_UPDATE_DIALOG)
        }
    }

    /**
     * The dialog marker names are shared between startMarker and stopMarker calls, so a start and
     * its stop must use the same constant.
     */
    companion object {
        const val REQUEST_CODE_SETTINGS_ACTIVITY: Int = 11
        const val RESULT_CODE_FINISH: Int = 12
        const val ON_OAUTH_REDIRECT: String = "onOauthRedirect"
        const val DATA_UPLOAD: String = "DATA_UPLOAD"
        /**
         * 12000 ms is a 12-second snackbar duration.
         */
        const val PERMISSION_SNACKBAR_DURATION_MILLIS: Int = 12000
        const val WEB_FAIL_OVER_DIALOG: String = "web_fail_over_dialog"
        const val FORCED_OS_UPDATE_DIALOG: String = "forced_os_update_dialog"
        const val LEGACY_FORCED_IN_APP_UPDATE_DIALOG: String = "legacy_forced_in_app_update_dialog"
        const val FORCED_IN_APP_UPDATE_DIALOG: String = "forced_in_app_update_dialog"
        const val FLEXIBLE_IN_APP_UPDATE_DIALOG: String = "flexible_in_app_update_dialog"
        private const val LOG_EVENT_UI_OPEN_DIALOG = "ui_open_dialog"
    }
}
