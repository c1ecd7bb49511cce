/*
 * Holds the feedback form's state: the chosen satisfaction as LiveData, the free-text feedback,
 * and a showSubmit flag that the layout binds to. Each click handler stores its satisfaction and
 * shows submit. The feedback setter hides submit only when the text and the satisfaction are both
 * empty. submit logs the combined text, stops prompting for the screen, marks the review given,
 * then sets submittedObservable so the dialog closes.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.logging.Logger

class FeedbackFormViewModel(
        private val context: Context,
        private val unifiedShellData: UnifiedShellData,
        private val appRating: AppRating) : ViewModel() {

    enum class Satisfaction {
        DONT_ASK, NOT_GOOD, GOOD
    }

    /**
     * Example: with GOOD chosen, clearing the text keeps submit shown, because the satisfaction is
     * not null.
     */
    var feedback: String = ""
        set(value) {
            if(value.isEmpty() && satisfactionObservable.value == null) {
                showSubmit.set(false)
            } else {
                showSubmit.set(true)
            }
            field = value
        }

    val satisfactionObservable: MutableLiveData<Satisfaction> = MutableLiveData()

    val submittedObservable: MutableLiveData<Boolean> = MutableLiveData()

    var showSubmit: ObservableField<Boolean> = ObservableField()

    init {
        showSubmit.set(false)
    }

    /**
     * Prefers the screen id recorded by appRating and falls back to the shell's page id. An empty
     * result becomes "page_id_not_available".
     */
    internal fun getScreenId(): String {
        val screenId = appRating.appRatingRequestScreenId ?: unifiedShellData.pageId
        return if(screenId.isEmpty()) {
            "page_id_not_available"
        } else {
            screenId
        }
    }

    fun onDontAskClick() {
        // An equal value is not reassigned, so observers get no repeat emission for the same
        // choice.
        if(satisfactionObservable.value != Satisfaction.DONT_ASK) {
            satisfactionObservable.value = Satisfaction.DONT_ASK
        }
        showSubmit.set(true)
    }

    fun onNotGoodClick() {
        if(satisfactionObservable.value != Satisfaction.NOT_GOOD) {
            satisfactionObservable.value = Satisfaction.NOT_GOOD
        }
        showSubmit.set(true)
    }

    fun onGoodClick() {
        if(satisfactionObservable.value != Satisfaction.GOOD) {
            satisfactionObservable.value = Satisfaction.GOOD
        }
        showSubmit.set(true)
    }

    /**
     * Example: NOT_GOOD with "slow" logs "NOT_GOOD. slow", and text alone logs "slow". With
     * neither set, nothing is logged and the dialog stays open.
     */
    fun submit() {
        val satisfaction = satisfactionObservable.value
        if(satisfaction != null || feedback.isNotEmpty()) {
            var value = ""
            if (satisfaction != null) {
                value = "$satisfaction. "
            }
            value += feedback

            Logger.i(Logger.Type.ALL, "AppRating", "user feedback",
                    mutableMapOf("feedback" to value))
            setDontAskAgain()
            submittedObservable.value = true
        }
    }

    /**
     * Called here only after a submission; the close icon calls removeScreenIdFromPromptList
     * alone.
     */
    fun setDontAskAgain() {
        removeScreenIdFromPromptList()
        appRating.reviewGiven()
    }

    fun removeScreenIdFromPromptList() {
        appRating.stopPrompting(getScreenId())
    }
}
