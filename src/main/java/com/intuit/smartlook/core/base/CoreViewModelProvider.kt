/*
 * Hands out one shared instance of each of five view models, creating each on first request from
 * the application held in SmartlookInfo. Every getter follows the same pattern: check whether its
 * lateinit field is set, build the view model with AndroidViewModelFactory if not, then return the
 * field, so all callers across screens see the same object and its state.
 */
package com.intuit.smartlook.core.base

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.intuit.smartlook.core.view.feedback.viewmodel.FeedbackViewModel
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingExperienceViewModel
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.core.view.persistentui.viewModel.PersistentUIViewModel
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * The view models are created by calling the factory directly rather than through a
 * ViewModelStore, so they are held only by this object and live as long as it does.
 */
object CoreViewModelProvider {

    /**
     * Each field is assigned only inside its getter and is never reset here.
     */
    private lateinit var mMeetingStateViewModel : MeetingStateViewModel
    private lateinit var mMeetingExperienceViewModel : MeetingExperienceViewModel
    private lateinit var mFeedbackViewModel: FeedbackViewModel
    private lateinit var mPersistentUIViewModel: PersistentUIViewModel
    private lateinit var mMeetingPreviewViewModel: MeetingPreviewViewModel

    fun getMeetingStateStateViewModel(): MeetingStateViewModel {
        if(!CoreViewModelProvider::mMeetingStateViewModel.isInitialized) {
            // If SmartlookInfo.application is null the field stays unset, the return below throws
            // UninitializedPropertyAccessException, and a later call tries the creation again.
            SmartlookInfo.application?.let {
                mMeetingStateViewModel = AndroidViewModelFactory.getInstance(it).create(
                    MeetingStateViewModel::class.java)
            }
        }
        return mMeetingStateViewModel
    }

    fun getMeetingExperienceViewModel(): MeetingExperienceViewModel {
        if(!CoreViewModelProvider::mMeetingExperienceViewModel.isInitialized) {
            SmartlookInfo.application?.let {
                mMeetingExperienceViewModel = AndroidViewModelFactory.getInstance(it).create(
                    MeetingExperienceViewModel::class.java)
            }
        }
        return mMeetingExperienceViewModel
    }

    fun getFeedbackViewModel(): FeedbackViewModel {
        if(!CoreViewModelProvider::mFeedbackViewModel.isInitialized) {
            SmartlookInfo.application?.let {
                mFeedbackViewModel = AndroidViewModelFactory.getInstance(it).create(
                    FeedbackViewModel::class.java)
            }
        }
        return mFeedbackViewModel
    }

    fun getPersistentUIViewModel(): PersistentUIViewModel {
        if(!CoreViewModelProvider::mPersistentUIViewModel.isInitialized) {
            SmartlookInfo.application?.let {
                mPersistentUIViewModel = AndroidViewModelFactory.getInstance(it).create(
                    PersistentUIViewModel::class.java)
            }
        }
        return mPersistentUIViewModel
    }

    fun getMeetingPreviewViewModel(): MeetingPreviewViewModel {
        if(!CoreViewModelProvider::mMeetingPreviewViewModel.isInitialized) {
            SmartlookInfo.application?.let {
                mMeetingPreviewViewModel = AndroidViewModelFactory.getInstance(it).create(
                    MeetingPreviewViewModel::class.java)
            }
        }
        return mMeetingPreviewViewModel
    }
}
