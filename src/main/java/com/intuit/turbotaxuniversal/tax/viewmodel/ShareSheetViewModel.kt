/*
 * Turns files emitted by a share-sheet repository into UI states exposed as LiveData. Each file
 * passes three checks in order: feature flag, file existence, then an existing SRS session. The
 * first failing check sets an Error state with a prebuilt dialog. If all pass, a Launch state
 * pairs the file with an UploadConfig built from the tax year and session routing data. A second
 * collector watches page-render state and emits UploadAgain when a share-sheet flow is still
 * marked in progress. Both collectors run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageFullyRenderedRepository
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.dialog.DialogButtonConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogConfiguration
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareSheetViewModel @Inject constructor(
    shareSheetRepository: ShareSheetRepositoryInterface,
    context: Application,
    private val loggingDelegate: ILoggingDelegate,
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val shellSrsSessionCreatedRepository: ShellSrsSessionCreatedRepositoryInterface,
    private val taxConfig: TaxConfigInterface,
    shellPageFullyRenderedRepository: ShellPageFullyRenderedRepository
) : ViewModel() {

    /**
     * Only this class writes states; observers get the read-only view below.
     */
    private val _shareSheetStateLiveData = MutableLiveData<ShareSheetState>()
    val shareSheetStateLiveData = _shareSheetStateLiveData as LiveData<ShareSheetState>

    init {
        // The dialog strings are resolved once at construction and reused for every emitted file.
        val dialogTitle =
            context.getString(R.string.share_sheet_disabled_dialog_title)
        val dialogMessage =
            context.getString(R.string.share_sheet_disabled_dialog_message)
        val dialogButtonText =
            context.getString(R.string.share_sheet_disabled_dialog_button_text)
        val dialogButtonConfiguration =
            DialogButtonConfiguration(text = dialogButtonText) { }
        val dialogConfiguration = DialogConfiguration(
            dialogTitle,
            dialogMessage,
            positiveButtonConfiguration = dialogButtonConfiguration
        )
        // This error dialog is shared by the missing-file and missing-session cases, so both show
        // the same text.
        val errorDialogTitle =
            context.getString(R.string.share_sheet_error_dialog_title)
        val errorDialogMessage =
            context.getString(R.string.share_sheet_error_dialog_message)
        val errorCloseButtonText =
            context.getString(R.string.share_sheet_error_close_button_text)
        val errorButtonConfiguration =
            DialogButtonConfiguration(text = errorCloseButtonText) { }
        val errorDialogConfiguration = DialogConfiguration(
            errorDialogTitle,
            errorDialogMessage,
            positiveButtonConfiguration = errorButtonConfiguration
        )

        // The checks are ordered, so a disabled flag wins even when the file is also missing or no
        // session exists.
        shareSheetRepository.sharedFlow.onEach { file ->
            if (!featureFlagConfig.isShareSheetEnabled) {
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.info,
                    "share sheet is disabled in CaaS"
                )
                // Setting value directly is valid here because viewModelScope dispatches on the
                // main thread.
                _shareSheetStateLiveData.value = ShareSheetState.Error(dialogConfiguration)
            } else if (!file.exists()) {
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.error,
                    "shared file doesn't not exist"
                )
                _shareSheetStateLiveData.value = ShareSheetState.Error(errorDialogConfiguration)
            } else if (shellSrsSessionCreatedRepository.state == null) {
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.error,
                    "session has not created when using share sheet"
                )
                _shareSheetStateLiveData.value = ShareSheetState.Error(errorDialogConfiguration)
            } else {
                // The UploadConfig arguments are positional: tax year as a string, entity key,
                // then the two routing infos, in that order.
                _shareSheetStateLiveData.value = ShareSheetState.Launch(
                    file,
                    UploadConfig(
                        taxConfig.currentTaxYear.toString(),
                        shellSrsSessionCreatedRepository.getDpEntityKey(),
                        shellSrsSessionCreatedRepository.getTkeRoutingInfo(),
                        shellSrsSessionCreatedRepository.getTtoRoutingInfo()
                    )
                )
            }
        }.launchIn(viewModelScope)

        // Once a page has fully rendered, ask again for an upload if a share sheet flow was pending
        shellPageFullyRenderedRepository.stateFlow.onEach {
            // A null state means no page has rendered yet, so nothing is done.
            if (it == null) return@onEach
            if (shareSheetRepository.shareSheetFlowInProgress) {
                // postValue hands the value to the main thread, and if several posts happen before
                // it runs, only the last is delivered.
                _shareSheetStateLiveData.postValue(
                    ShareSheetState.UploadAgain(
                        shouldShowDialog = true
                    ))
                // The flag is cleared so that later page renders do not emit UploadAgain again for
                // the same flow.
                shareSheetRepository.shareSheetFlowInProgress = false
            }
        }.launchIn(viewModelScope)
    }

    /**
     * These are the outcomes observers react to: start an upload, show an error dialog, or prompt
     * for another upload.
     */
    sealed class ShareSheetState {
        data class Launch(
            val file: File,
            val uploadConfig: UploadConfig
        ) : ShareSheetState()

        data class Error(
            val dialogConfiguration: DialogConfiguration
        ) : ShareSheetState()

        /**
         * The code above only ever sets shouldShowDialog to true.
         */
        data class UploadAgain(val shouldShowDialog: Boolean) : ShareSheetState()
    }
}
