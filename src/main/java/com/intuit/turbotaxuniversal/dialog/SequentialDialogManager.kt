package com.intuit.turbotaxuniversal.dialog

import android.content.Context
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.TTMobileWebWidget
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Manager responsible for sequencing and displaying dialogs in a specific order.
 *
 * The [SequentialDialogManager] class ensures that dialogs are displayed one after the other,
 * in the order they were added, skipping those whose conditions are not met. It listens for
 * dialog events and navigates through dialogs automatically.
 *
 * @param scope The coroutine scope for handling background tasks.
 * @param dialogEventRepository Repository for observing and managing dialog events.
 * @param navigationRepository Repository for navigating between screens.
 * @param pushNotificationPromptRepository Repository for handling push notification prompts.
 * @param featureFlagConfiguration Provides configuration for feature flags to control dialog visibility.
 * @param webWidgetProvider Provider of web widgets.
 * @param context The application context for accessing system resources.
 */
class SequentialDialogManager(
    private val scope: CoroutineScope,
    private val dialogEventRepository: DialogEventRepositoryInterface,
    private val navigationRepository: NavigationRepository,
    private val pushNotificationPromptRepository: PushNotificationPromptRepositoryInterface,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val webWidgetProvider: WebWidgetProvider,
    private val context: Context
) {

    /**
     * Hilt entry point. It makes its own Default-dispatcher scope with a SupervisorJob, so a
     * failing child does not cancel the others, and nothing outside cancels it.
     */
    @Inject
    constructor(
        dialogEventRepository: DialogEventRepositoryInterface,
        navigationRepository: NavigationRepository,
        pushNotificationPromptRepository: PushNotificationPromptRepositoryInterface,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        webWidgetProvider: WebWidgetProvider,
        context: Context
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        dialogEventRepository,
        navigationRepository,
        pushNotificationPromptRepository,
        featureFlagConfiguration,
        webWidgetProvider,
        context
    )

    /**
     * Queue of pending dialogs; the head is the next candidate and shown entries are removed.
     */
    var dialogs: MutableList<TTMobileDialog> = mutableListOf()

    /**
     * Adds a list of dialogs to the sequential dialog manager.
     *
     * @param dialog The list of TTMobileDialog dialogs to be managed.
     * @return The SequentialDialogManager instance to allow for method chaining.
     */
    fun addDialogs(dialog: List<TTMobileDialog>): SequentialDialogManager {
        // Replaces any queued dialogs instead of appending to them.
        dialogs = dialog.toMutableList()
        return this
    }

    /**
     * Shows the first eligible dialog at once, then one more on every dialog event until the queue
     * is empty.
     */
    fun showDialogsInSequence() {
        showNextDialog()
        scope.launch {
            dialogEventRepository.dialogEventFlow.collect {
                // Once the queue is drained, the next event cancels the collecting coroutine; the
                // shared scope itself stays active.
                if (dialogs.isEmpty()) {
                    cancel()
                } else {
                    showNextDialog()
                }
            }
        }
    }

    /**
     * Drops ineligible heads, then pops and navigates to the first eligible one. Example: [A(no),
     * B(yes), C] shows B and leaves [C].
     */
    private fun showNextDialog() {
        while (dialogs.isNotEmpty() && !shouldShow(dialogs[0])) {
            dialogs.removeFirst()
        }
        if (dialogs.isEmpty()) return
        val dialog = dialogs[0]
        dialogs.removeFirst()
        navigationRepository.navigateTo(TtoScreenDestination.Dialog(dialog))
    }

    /**
     * Any dialog type or widget not listed here is never shown.
     */
    private fun shouldShow(
        dialog: TTMobileDialog
    ): Boolean = when (dialog) {
        is TTMobileDialog.NativeDialog.DocumentChecklistIntroduction ->
            featureFlagConfiguration.isDocumentChecklistEnabled

        is TTMobileDialog.WebWidgetDialog -> {
            // Consent is the only web widget that can be shown, and only when its flag is on.
            when (dialog.widget) {
                is TTMobileWebWidget.Consent ->
                    featureFlagConfiguration.isConsent7216Enabled

                else -> false
            }
        }

        is TTMobileDialog.NativeDialog.PushNotificationPrompt -> {
            // Checked when this dialog reaches the head of the queue, not when the list was added.
            pushNotificationPromptRepository.shouldShowPushPrompt(context)
        }

        else -> false
    }
}
