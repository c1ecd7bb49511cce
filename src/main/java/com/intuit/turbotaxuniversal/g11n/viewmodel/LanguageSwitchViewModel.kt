/*
 * Drives the in-app toggle between English and Spanish by reading and writing flags on the
 * language switch repository, picking the opposite US locale and reporting each dialog view or tap
 * to beacons and the logging delegate. After the user answers the switch dialog,
 * onLanguageSwitched either stores the new language and country and refreshes the repository, or
 * calls triggerLanguageSwitchOption, which posts at most one dialog event. The repository's
 * showLanguageSwitchOption and showLanguageSwitchConfirmation flags are state shared with that
 * repository. Each flag is cleared at the moment its dialog is posted, so that dialog is posted
 * only once until the flag is enabled again.
 */
package com.intuit.turbotaxuniversal.g11n.viewmodel

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotaxuniversal.g11n.repository.Country
import com.intuit.turbotaxuniversal.g11n.repository.Language
import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepositoryInterface
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface
import com.intuit.turbotaxuniversal.g11n.repository.LanguageTag
import com.intuit.turbotaxuniversal.tax.beacon.LanguageSwitchBeacons
import javax.inject.Inject

/**
 * ViewModel for switching the app language
 */
class LanguageSwitchViewModel @Inject constructor
    (
    private val languageSwitchRepository: LanguageSwitchRepositoryInterface,
    private val languageSwitchBeacons: LanguageSwitchBeacons,
    private val loggingDelegate: ILoggingDelegate,
    private val languagePreferenceRepositoryInterface: LanguagePreferenceRepositoryInterface
) : ViewModel() {

    // Posted only by triggerLanguageSwitchOption, and only when the option flag is off and the
    // confirmation flag is on; each post wraps true in a new CustomEvent.
    private val _triggerConfirmationDialog = MutableLiveData<CustomEvent<Boolean>>()
    val triggerConfirmationDialog: MutableLiveData<CustomEvent<Boolean>> = _triggerConfirmationDialog

    // Posted only by triggerLanguageSwitchOption when the option flag is on, which takes priority
    // over the confirmation dialog.
    private val _triggerLanguageSwitchOptionDialog = MutableLiveData<CustomEvent<Boolean>>()
    val triggerLanguageSwitchOptionDialog: MutableLiveData<CustomEvent<Boolean>> = _triggerLanguageSwitchOptionDialog
    /**
     * Enable the language option dialog
     */
    fun enableLanguageSwitchOptionDialog(enable: Boolean) {
        languageSwitchRepository.showLanguageSwitchOption = enable
    }

    /**
     * Checks if Language switch feature is enabled or not.
     *
     * @return true if feature is enabled otherwise false
     */
    fun isLanguageSwitchFeatureEnabled(): Boolean {
        return languageSwitchRepository.isLanguageSwitchFeatureEnabled
    }

    /**
     * Checks if Language switch confirmation dialog should be shown to user.
     */
    fun shouldShowLanguageSwitchConfirmationDialog(): Boolean {
        return languageSwitchRepository.showLanguageSwitchConfirmation
    }

    /**
     * Set to enable the language switch confirmation dialog
     */
    fun enableLanguageSwitchConfirmationDialog(enable: Boolean) {
        languageSwitchRepository.showLanguageSwitchConfirmation = enable
    }

    /**
     * Checks if the current language value stored is not equal to spanish
     */
    fun isNotInSpanish(): Boolean {
        return !languageSwitchRepository.isLanguage(Language.SPANISH.id)
    }

    /**
     * Returns the locale list to switch to: es-US when not in Spanish, otherwise en-US
     * @return set of languages to switch to, for eg: en-US/es-US
     */
    fun getLocaleListToSwitch(): LocaleListCompat {
        // Always returns the other of the two languages: a stored English language makes
        // isNotInSpanish true and yields es-US, while a stored Spanish language yields en-US.
        val currentApplicationLocaleList = if (isNotInSpanish()) {
            LocaleListCompat.forLanguageTags(LanguageTag.SPANISH_US.id)
        } else {
            LocaleListCompat.forLanguageTags(LanguageTag.ENGLISH_US.id)
        }
        return currentApplicationLocaleList
    }

    fun languageSwitchDialogViewed() {
        languageSwitchBeacons.languageSwitchDialogViewed()
        loggingDelegate.log(LogLevelType.info, "languageSwitchDialogShown", emptyMap())
    }

    fun languageSwitchConfirmationViewed() {
        languageSwitchBeacons.languageSwitchConfirmationViewed()
        loggingDelegate.log(LogLevelType.info, "languageSwitchConfirmationDialogShown", emptyMap())
    }

    // The CTA log line is written for both buttons, and the cancel log line is added only when
    // isCancelled is true.
    fun languageSwitchConfirmationEngaged(isCancelled: Boolean = false) {
        languageSwitchBeacons.languageSwitchConfirmationEngaged(isCancelled)
        loggingDelegate.log(LogLevelType.info, "languageSwitchConfirmationButtonCTA", emptyMap())
        if (isCancelled) loggingDelegate.log(LogLevelType.info, "languageSwitchConfirmationCancel", emptyMap())
    }

    fun onLanguageSwitched(isLanguageSwitched: Boolean, isCancelled: Boolean = false) {
        // The beacon is sent for every outcome and carries both flags, before any branch runs.
        languageSwitchBeacons.languageSwitchDialogEngaged(isLanguageSwitched, isCancelled)
        if (isLanguageSwitched) {
            // isNotInSpanish reads the language stored before this assignment, so the new id is
            // the opposite of it. For example, English stored gives the Spanish id, and Spanish
            // stored gives the English id.
            languageSwitchRepository.setLanguage = if (isNotInSpanish()) Language.SPANISH.id else Language.ENGLISH.id
            languageSwitchRepository.setCountry = Country.US.id.lowercase()
            // refresh runs only after both the language and the lowercase US country are set, and
            // the preference update follows it.
            languageSwitchRepository.refresh()
            languagePreferenceRepositoryInterface.updateLanguagePreference()
            loggingDelegate.log(LogLevelType.info, "languageSwitchDialogCTASwitchLanguage", emptyMap())
        } else {
            // Trigger language option dialog
            triggerLanguageSwitchOption()
            // Only the log name differs here: cancel means the dialog was dismissed, otherwise the
            // user chose to keep the existing language.
            if (isCancelled) {
                loggingDelegate.log(LogLevelType.info, "languageSwitchDialogCancel", emptyMap())
            } else {
                loggingDelegate.log(
                    LogLevelType.info,
                    "languageSwitchDialogCTAKeepUseExisting",
                    emptyMap()
                )
            }
        }
    }

    fun triggerLanguageSwitchOption() {
        // When both flags are on, only the option dialog is posted and the confirmation flag is
        // kept for a later call. When neither flag is on, nothing is posted.
        if (languageSwitchRepository.showLanguageSwitchOption) {
            // Show language switch option dialog
            enableLanguageSwitchOptionDialog(false)
            _triggerLanguageSwitchOptionDialog.value = CustomEvent(true)
        } else if (languageSwitchRepository.showLanguageSwitchConfirmation) {
            // Show language switch confirmation dialog
            enableLanguageSwitchConfirmationDialog(false)
            _triggerConfirmationDialog.value = CustomEvent(true)
        }
    }
}
