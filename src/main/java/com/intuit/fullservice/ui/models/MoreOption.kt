/*
 * Defines singleton menu options, each with a string label and its own observable visibility flag,
 * plus an ordered list of some of them.
 */
package com.intuit.fullservice.ui.models

import androidx.annotation.StringRes
import com.intuit.fullservice.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed class MoreOption(@StringRes val option: Int, isShown: Boolean) {
    /**
     * Each option is a singleton, so a setIsVisible call updates what every collector of that
     * option sees.
     */
    private val _isVisible = MutableStateFlow(isShown)
    val isVisible: StateFlow<Boolean> = _isVisible

    fun setIsVisible(isShown: Boolean) {
        _isVisible.value = isShown
    }

    /**
     * Options from here through IntuitAccount start hidden, and the last three start visible.
     */
    object ReturnToVerifiedPro : MoreOption(R.string.more_setting_return_to_verified_pro, false)
    object ReturnToFullService : MoreOption(R.string.more_setting_return_to_full_service, false)
    object TaxHomeOption : MoreOption(R.string.more_setting_taxhome, false)
    object CheckoutOption : MoreOption(R.string.more_setting_checkout, false)
    object FileExtensionOption : MoreOption(R.string.more_setting_file_an_extension, false)
    object IntuitAccount : MoreOption(R.string.more_setting_intuit_account, false)
    object AppSettings : MoreOption(R.string.more_setting_app_settings, true)
    object SignoutOption : MoreOption(R.string.more_signout, true)
    object LeaveFullServiceOption : MoreOption(R.string.more_setting_leave_full_service, true)

}

/**
 * IntuitAccount and SignoutOption are left out, so code that iterates this list never reaches
 * them.
 */
val ListOfMoreOptions: List<MoreOption> = listOf(
    MoreOption.ReturnToFullService,
    MoreOption.CheckoutOption,
    MoreOption.TaxHomeOption,
    MoreOption.AppSettings,
    MoreOption.LeaveFullServiceOption,
    MoreOption.FileExtensionOption,
    MoreOption.ReturnToVerifiedPro
)
