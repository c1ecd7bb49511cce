/*
 * Holds the state of the onboarding survey: which shuffled options are checked, the free-text
 * answer, and whether Continue is enabled. Check, uncheck and text callbacks each update state and
 * then recompute the enable flag. Continue and Skip both send analytics with the current
 * selections and text before navigating. Options are fetched once at construction, so indices stay
 * stable for the view model's life.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

class OpenSurveyViewModel @Inject constructor(
    private val navigation: Navigation<OpenSurveyNavigationActions>,
    repository: OpenSurveyRepository,
    private val analytics: OpenSurveyAnalytics,
    loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {

    private val _continueButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val continueButtonEnabled: LiveData<Boolean> = _continueButtonEnabled

    /**
     * Holds positions into optionsList, not options; as a set, checking an index twice stores it
     * once, and unchecking an absent index does nothing.
     */
    var checkedOptionIndices: MutableSet<Int> = mutableSetOf()

    var optionsList: List<OpenSurveyRepository.OpenSurveyOption> = listOf()

    var openEndAnswer: String = ""

    override val screenId: Screen
        get() = Screen.SURVEY

    init {
        optionsList = repository.getSurveyOptions()
        // Set synchronously so the button starts disabled; later updates use postValue.
        _continueButtonEnabled.value = false
    }

    fun optionChecked(checkedOptionIndex: Int) {
        checkedOptionIndices.add(checkedOptionIndex)

        _continueButtonEnabled.postValue(canContinue())
    }

    fun optionUnchecked(uncheckedOptionIndex: Int) {
        checkedOptionIndices.remove(uncheckedOptionIndex)

        _continueButtonEnabled.postValue(canContinue())
    }

    fun continuePressed() {
        analytics.buttonClickedAnalytics(
            "Continue",
            getSelectionMap(),
            openEndAnswer
        )
        navigation.performNavigation(OpenSurveyNavigationActions.Continue)
    }

    fun skipPressed() {
        analytics.buttonClickedAnalytics("Skip", getSelectionMap(), openEndAnswer)
        navigation.performNavigation(OpenSurveyNavigationActions.Skip)
    }

    fun updateOpenEndAnswer(content: CharSequence?) {
        // A null input becomes an empty string, which counts as no answer.
        openEndAnswer = content?.toString().orEmpty()

        _continueButtonEnabled.postValue(canContinue())
    }

    fun pageViewed() {
        analytics.pageViewed()
    }

    /**
     * Lists every option, checked or not, keyed by its analytics id; with only index 2 checked,
     * only the third option's id maps to true.
     */
    private fun getSelectionMap(): Map<String, Boolean> {
        val map = mutableMapOf<String, Boolean>()

        for (index in optionsList.indices) {
            val isChecked = checkedOptionIndices.contains(index)

            map[getOptionBeaconId(index)] = isChecked
        }

        return map
    }

    /**
     * Whitespace-only text does not count, so "  " with nothing checked keeps Continue disabled.
     */
    private fun canContinue() = (openEndAnswer.isNotBlank() || checkedOptionIndices.count() > 0)

    // Beacon ID is only used for analytics
    private fun getOptionBeaconId(id: Int): String {
        return optionsList[id].analyticsId
    }
}
