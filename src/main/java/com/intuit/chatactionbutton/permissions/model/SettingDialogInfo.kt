/*
 * Says whether the settings dialog should show, and for which permission.
 */
package com.intuit.chatactionbutton.permissions.model

data class SettingDialogInfo(
    val showDialog: Boolean,
    val permission: String = ""
)
