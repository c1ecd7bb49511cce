package com.intuit.turbotaxuniversal.tax.activity

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.trayandroidlib.network.model.ActionType
import com.intuit.trayandroidlib.network.model.PubsubType
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxReturnActivity : Hilt_TaxReturnActivity(), WebViewContainer, ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks, W2CharacterScanActivityCallbacks {

    private lateinit var navigationManager: NavigationManager

    private fun addLaunchIntentObservers() {
        with(taxReturnViewModel) {
            intentToBeLaunched.observe(this@TaxReturnActivity) { intentToLaunch ->
                if (intentToLaunch is IntentToLaunch.TTMActivityIntent) {
                    // The arguments are spread as key/value pairs into the extras bundle of the
                    // new activity.
                    val extras = bundleOf(*intentToLaunch.arguments)
                    val launchIntent = Intent(
                        this@TaxReturnActivity,
                        intentToLaunch.activityToLaunch
                    ).apply {
                        putExtras(extras)
                    }
                    // A non-null forResultCode means the result must come back to this activity,
                    // so the code is passed as the request code; otherwise a plain start is
                    // enough.
                    if (intentToLaunch.forResultCode != null) {
                        startActivityForResult(
                            launchIntent,
                            intentToLaunch.forResultCode.toInt()
                        )
                    } else {
                        startActivity(launchIntent)
                    }

                    // Finishing runs after the start call, so the launched activity is already
                    // queued when this one closes.
                    if (intentToLaunch.shouldFinishSelf) {
                        finish()
                    }
                } else if (intentToLaunch is IntentToLaunch.GenericIntent) {
                    // resolveActivity returns null when no installed app can handle the intent;
                    // starting it anyway would throw ActivityNotFoundException, so that case is
                    // logged instead.
                    if (intentToLaunch.intent.resolveActivity(packageManager) != null) {
                        startActivity(intentToLaunch.intent)
                    } else {
                        sandbox.loggingDelegate.log(
                            LogLevelType.error,
                            "product_launch",
                            mapOf(
                                "errorMessage" to "Can't launch intent",
                                "status" to "failure",
                                "eventId" to (intentToLaunch.intent as Any)
                            )
                        )
                    }
                }
            }

            launchApp.observe(this@TaxReturnActivity) {
                when {
                    // Each listed app name is matched case-insensitively against its string
                    // resource; names that match none of them are ignored.
                    it.equals(getString(com.intuit.fullservice.R.string.mint), ignoreCase = true) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            appName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = loggingDelegate.get() as ILoggingDelegate
                        )
                    it.equals(
                        getString(com.intuit.turbotax.mobile.R.string.tax_caster),
                        ignoreCase = true
                    ) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            appName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = loggingDelegate.get() as ILoggingDelegate
                        )
                    it.equals(
                        getString(com.intuit.turbotax.mobile.R.string.its_deductible),
                        ignoreCase = true
                    ) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            appName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = loggingDelegate.get() as ILoggingDelegate
                        )
                }
            }
        }
    }

    private fun addPonObserver() {
        taxReturnViewModel.ponLiveData.observe(this) {
            // A null value is skipped so no empty help modal is shown.
            it?.let { handleModalShow -> showPon(handleModalShow) }
        }
    }

    private fun addLaunchDigitalAssistantObserver() {
        digitalAssistantRepository.launchTritonChat.observe(this) {
            // The handled flag is set before launching so a redelivered value (e.g. after rotation
            // re-observes the LiveData) does not open the chat a second time.
            if (it.hasBeenHandled.not()) {
                it.hasBeenHandled = true
                lifecycleScope.launch {
                    openDigitalAssistantChat(this@TaxReturnActivity)
                }
            }
        }
    }

    private fun addEasyExtensionObserver() {
        // The emitted value is not read; every emission triggers handleEasyExtension.
        taxReturnViewModel.showEasyExtension.observe(this) {
            handleEasyExtension()
        }
    }

    private fun addNotificationObserver() {
        toolbarViewModel.notificationTrayActionEvent.observe(this) { (actionEvent, link) ->
            when {
                actionEvent == ActionType.LINK -> {
                    // This link value is handled as a request to go back rather than as a page to
                    // open in the notification tray web view.
                    if (link == "notification_tray_code") {
                        navigationManager.navigateBack()
                    } else {
                        navigationManager.navigateToNotificationTrayWebView(link)
                    }
                }
                actionEvent == PubsubType.HELP_SHOW_TOPIC -> showPon(HandleModalShow(urlStr = link))

                // The Tax Home tab is selected before the jump so the topic opens inside that
                // tab's navigation.
                actionEvent == PubsubType.UNSAFE_JUMP_TO_TOPIC_PATH -> {
                    navigationManager.selectTab(Tab.TAX_HOME)
                    taxReturnViewModel.handleJumpToTopicByPath(link)
                }
            }
        }
    }

    private fun addAppRatingObserver() {
        taxReturnViewModel.showGoogleInAppRating.observe(this) {

            (loggingDelegate.get() as ILoggingDelegate).log(
                LogLevelType.info,
                "launching_in_app_review",
                emptyMap()
            )

            // The review request is asynchronous; the flow is only launched when the request
            // succeeds, and a failed request shows nothing.
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().also { task ->
                task.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this, request.result)
                    }
                }
            }
        }
    }

    private fun addDialogPromptObserver() {
        // Each prompt type maps to a fixed dialog id for showFragmentDialog; other types show
        // nothing.
        taxReturnViewModel.dialogPromptType.observe(this) { dialogType ->
            when (dialogType) {
                TaxReturnViewModel.PromptType.SERVER_ERROR -> {
                    showFragmentDialog(1037)
                }

                TaxReturnViewModel.PromptType.TTU_REDIRECT_AMEND_TO_BROWSER -> {
                    showFragmentDialog(1009)
                }

                TaxReturnViewModel.PromptType.TTU_REDIRECT_ADD_STATE_TO_BROWSER -> {
                    showFragmentDialog(1208)
                }

                else -> return@observe
            }
        }
    }

    private fun addShowDialogPromptObserver() {
        // The emitted value is passed straight through as the dialog id.
        taxReturnViewModel.showDialogPrompt.observe(this) {
            showFragmentDialog(it)
        }
    }

    private fun addDowngradeToFreeActionObserver() {
        downgradeToFreeRepository.eventFlow.asLiveData().observe(this) { event ->
            if (event == DowngradeToFreeRepositoryInterface.Event.COMPLETED) {
                // The sequence goes to More, then selects Tax Home, then refreshes the session so
                // the screens reflect the return after the downgrade.
                navigationManager.navigateToMore()
                navigationManager.selectTab(Tab.TAX_HOME)
                taxReturnViewModel.refreshSession(this@TaxReturnActivity)
            }
        }
    }

    private fun addClearAndStartOverActionObserver() {
        clearAndStartOverViewModel.events.observe(this) { event ->
            when (event) {
                // Completion resets navigation the same way as a downgrade and refreshes the
                // session; cancelling only returns to More without a refresh.
                ClearAndStartOverRepositoryInterface.Event.COMPLETED -> {
                    navigationManager.navigateToMore()
                    navigationManager.selectTab(Tab.TAX_HOME)
                    taxReturnViewModel.refreshSession(activity = this)
                }
                ClearAndStartOverRepositoryInterface.Event.CANCELLED -> {
                    navigationManager.navigateToMore()
                }
                else -> {}
            }
        }
    }
}
