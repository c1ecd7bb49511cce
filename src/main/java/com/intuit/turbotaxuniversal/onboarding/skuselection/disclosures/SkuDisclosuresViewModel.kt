/*
 * Supplies the SKU disclosures screen with its HTML. Construction starts a coroutine that asks the
 * repository for the file. On success the text is published on a LiveData for the view to observe.
 * On failure an error is logged and the screen navigates back exactly as a back-arrow press would.
 * The view reads htmlToDisplayLiveData, and all navigation goes through the injected Navigation.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject
import kotlinx.coroutines.launch

class SkuDisclosuresViewModel @Inject constructor(
    private val repository: SkuDisclosuresRepository,
    private val navigation: Navigation<SkuDisclosuresNavigationActions>,
    private val loggingDelegate: ILoggingDelegate
): OnboardingViewModel(logger = loggingDelegate) {

    companion object {
        const val TAX_GUARANTEES_ID = "taxGuarantee"
        const val FORM_1040_RETURN_ID = "form1040Return"
        const val FULL_SERVICE_100_OFFER = "fullService100Offer"
    }

    override val screenId: Screen = Screen.SKU_DISCLOSURES

    private val _htmlToDisplayLiveData = MutableLiveData<String>()
    val htmlToDisplayLiveData: LiveData<String> = _htmlToDisplayLiveData

    /**
     * Loading starts at construction, so the request is already running before any view
     * subscribes. LiveData then hands the latest value to an observer that subscribes later.
     */
    init {
        readHtmlFile()
    }

    fun onBackArrowPressed() {
        navigation.performNavigation(navigationAction = SkuDisclosuresNavigationActions.BackArrow)
    }

    private fun readHtmlFile() {
        viewModelScope.launch {
            val htmlResponse = repository.getHtmlFile()
            if (htmlResponse is Result.Success) {
                // postValue delivers the value on the main thread, so it works whichever thread
                // the coroutine resumes on.
                _htmlToDisplayLiveData.postValue(htmlResponse.value)
            } else if (htmlResponse is Result.Failure) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "read_html_file_failed",
                    mapOf(
                        "errorMessage" to htmlResponse.exception.message,
                        "component" to logComponent
                    ) + SkuDisclosuresScreenEvents.DisclosureFileReadFailed.logParams
                )
                // After a failed read there is nothing to show, so the screen closes through the
                // same back action the user would trigger.
                onBackArrowPressed()
            }
        }
    }

    /**
     * The private constructor limits events to the objects nested here. DisclosureFileReadFailed
     * supplies the logParams merged into the failure log.
     */
    sealed class SkuDisclosuresScreenEvents private constructor(): Event() {

        object DisclosureFileReadFailed: SkuDisclosuresScreenEvents() {
            override val level: LogLevelType = LogLevelType.warn
        }
    }
}
