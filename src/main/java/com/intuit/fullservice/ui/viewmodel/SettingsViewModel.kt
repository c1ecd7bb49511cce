/*
 * Holds the settings menu as a state flow for the UI, starting from seven fixed options built from
 * configured URLs. getSettingOptions adds an app version entry in front and, outside the
 * production configuration, a developer options entry at the end. updateList replaces the list
 * wholesale.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.ui.models.AppOption
import com.intuit.fullservice.ui.models.SettingOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(private val fsConfig: CompositeConfigInterface) :
    ViewModel() {

    /**
     * The notices entry is a file URL into the app's bundled assets, so the configured value is a
     * file name there and not a web address.
     */
    private var listOfSettings: List<SettingOption> = listOf(
        SettingOption.SecuritySettings,
        SettingOption.Legal(fsConfig.url.settingLegalUrl),
        SettingOption.Notices("file:///android_asset/" + fsConfig.url.settingNoticesFileName),
        SettingOption.TermsConditions(fsConfig.url.settingTermsConditionsUrl),
        SettingOption.Privacy(fsConfig.url.settingPrivacyUrl),
        SettingOption.AboutIntuit(fsConfig.url.settingAboutIntuitUrl),
        SettingOption.RateApp
    )

    private val _listOfSettingOptions = MutableStateFlow(listOfSettings)
    val listOfSettingOptions: StateFlow<List<SettingOption>> =
        _listOfSettingOptions

    fun getSettingOptions() {
        val environmentSpecificOptions = getEnvironmentSpecificOptions()
        val appVersionOptions = getAppVersion()

        // Example: seven options become nine outside production and eight in production. A second
        // call adds nothing, because both helpers skip an entry already present by SettingOption
        // equality.
        _listOfSettingOptions.value =
            appVersionOptions + _listOfSettingOptions.value + environmentSpecificOptions
    }

    fun getEnvironmentSpecificOptions(): List<SettingOption> {
        return mutableListOf<SettingOption>().apply {
            if (!fsConfig.app.isProductionConfiguration
                && !_listOfSettingOptions.value.contains(SettingOption.DeveloperOptions)
            ) {
                add(SettingOption.DeveloperOptions)
            }
        }
    }


    fun getAppVersion(): List<SettingOption> {
        val version = createFullAppVersionOption()
        return mutableListOf<SettingOption>().apply {
            if (!_listOfSettingOptions.value.contains(version)) {
                add(createFullAppVersionOption())
            }
        }
    }

    @VisibleForTesting
    fun createFullAppVersionOption() = SettingOption.AppVersion(
        fsConfig.app.appVersion
    )

    private val turboTaxObj = AppOption.TurboTaxApp(
        fsConfig.url.turboTaxAppUrl,
        fsConfig.url.turboTaxAppIntentUrl
    )
    /**
     * Returns the one instance built at construction.
     */
    val turboTaxApp: AppOption.TurboTaxApp
        get() = turboTaxObj


    /**
     * Options added by getSettingOptions survive only if the new list contains them.
     */
    fun updateList(list: List<SettingOption>) {
        _listOfSettingOptions.value = list
    }
}
