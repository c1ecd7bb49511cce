/*
 * Shows the survey completion screen and then moves on by itself. Once the view exists, it
 * schedules navigation after a fixed delay, and removing the view cancels that pending step. Each
 * resume records a page view through the view model.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenSurveyCompleteFragment : Hilt_OpenSurveyCompleteFragment() {

    private val openSurveyCompleteViewModel: OpenSurveyCompleteViewModel by viewModels()

    /**
     * Bound to the main looper, so the delayed runnable runs on the main thread.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one instance so removeCallbacks can match and cancel exactly the runnable that was
     * posted.
     */
    private val navigateToNextScreenRunnable = Runnable { openSurveyCompleteViewModel.navigateToNextScreen() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_survey_complete_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the completion message for a couple seconds before navigating forward
        navigationHandler.postDelayed(
            navigateToNextScreenRunnable,
            WAIT_TIME_BEFORE_NAVIGATION_MILLIS
        )
    }

    override fun onDestroyView() {
        // Without this, leaving the screen before the delay ends would still fire navigation after
        // the view is gone.
        navigationHandler.removeCallbacks(navigateToNextScreenRunnable)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        openSurveyCompleteViewModel.pageViewed()
    }

    companion object {
        // Time, in milliseconds, before showing the next screen
        const val WAIT_TIME_BEFORE_NAVIGATION_MILLIS: Long = 2000L
    }
}
