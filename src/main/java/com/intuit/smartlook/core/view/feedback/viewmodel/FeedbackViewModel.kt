/*
 * Holds the feedback sheet's UI data as LiveData in a ViewModel: the current FeedbackState, the
 * last feedback text and the tag chip list. onStateChanged stores a new state. For LIKED or
 * DISLIKED it also rebuilds the chips from the positive or negative tags of
 * SmartlookConfiguration, while other states keep the old list. Views observe the read-only
 * LiveData fields, while writes go through these methods.
 */
package com.intuit.smartlook.core.view.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.smartlook.core.view.feedback.model.FeedbackChip
import com.intuit.smartlook.core.view.feedback.state.FeedbackState
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.utils.SmartlookUtils

class FeedbackViewModel : ViewModel() {

    private val _feedbackState = MutableLiveData<FeedbackState>()
    val mFeedbackState: LiveData<FeedbackState> = _feedbackState

    private val _lastFeedback = MutableLiveData<String>()
    val mLastFeedback: LiveData<String> = _lastFeedback

    private val _feedbackTagsList = MutableLiveData<List<FeedbackChip>>()
    val mFeedbackTagsList: LiveData<List<FeedbackChip>> = _feedbackTagsList

    /**
     * This uses setValue, so it must run on the main thread, and state observers fire before the
     * tag list is rebuilt.
     */
    fun onStateChanged(state: FeedbackState) {
        _feedbackState.value = state
        handleOnStateChange(state)
    }

    fun setFeedback(feedback: String?) {
        _lastFeedback.value = feedback
    }

    private fun setFeedbackTags(tagsList: List<FeedbackChip>) {
        _feedbackTagsList.value = tagsList
    }

    fun resetFeedbackTags() {
        _feedbackTagsList.value = null
    }

    /**
     * Changes the matching chip in place without setting a new value, so observers are not
     * notified; a missing list or no title match does nothing.
     */
    fun updateFeedbackTagSelected(feedbackTag: FeedbackChip) {
        _feedbackTagsList.value?.find { feedbackTag.title == it.title }?.apply {
            isSelected = feedbackTag.isSelected
        }
    }

    /**
     * Posting the current values again makes observers receive them anew.
     */
    fun onActivityChangeRepostValue() {
        _lastFeedback.postValue(_lastFeedback.value)
        _feedbackState.postValue(_feedbackState.value)
        _feedbackTagsList.postValue(_feedbackTagsList.value)
    }

    private fun handleOnStateChange(state: FeedbackState) {
        when (state) {
            FeedbackState.LIKED -> {
                setFeedbackTags(
                    SmartlookUtils.getFeedbackTagsList(
                        SmartlookConfiguration.getPositiveFeedbackTags().toMutableList()
                    )
                        .map { feedbackTagPair -> FeedbackChip(feedbackTagPair.first, feedbackTagPair.second) }
                )
            }

            FeedbackState.DISLIKED -> {
                setFeedbackTags(
                    SmartlookUtils.getFeedbackTagsList(
                        SmartlookConfiguration.getNegativeFeedbackTags().toMutableList()
                    )
                        .map { feedbackTagPair -> FeedbackChip(feedbackTagPair.first, feedbackTagPair.second) }
                )
            }

            else -> {}
        }
    }
}
