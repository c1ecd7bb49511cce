/*
 * Holds the settings-dialog state for attachment options as a state flow that starts hidden, and
 * setSettingDialog replaces that value so any collector of mShowSettingDialog receives the new
 * SettingDialogInfo.
 */
package com.intuit.chatactionbutton.attachment.viewModel

import androidx.lifecycle.ViewModel

import com.intuit.chatactionbutton.permissions.model.SettingDialogInfo

import kotlinx.coroutines.flow.MutableStateFlow

internal class AttachmentOptionViewModel : ViewModel() {
    private val _mShowSettingDialog = MutableStateFlow<SettingDialogInfo>(SettingDialogInfo(showDialog = false))
    val mShowSettingDialog: MutableStateFlow<SettingDialogInfo> = _mShowSettingDialog

    /**
     * API to set the showSettingsDialog
     *
     * @param value
     */
    fun setSettingDialog(value: SettingDialogInfo) {
        this._mShowSettingDialog.value = value
    }

}
