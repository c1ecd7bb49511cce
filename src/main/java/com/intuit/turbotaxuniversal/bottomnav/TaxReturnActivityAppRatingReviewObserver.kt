/*
 * Starts the Play in-app review for each emitted event. A ReviewManager for the activity requests
 * review info asynchronously, and only a successful request launches the flow.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.lifecycle.Observer
import com.google.android.play.core.review.ReviewManagerFactory
import com.intuit.turbotax.mobile.common.CustomEvent
import com.intuit.turbotaxuniversal.logging.Logger
import kotlin.Unit

/**
 * Requests and launches the in-app review flow
 */
internal class TaxReturnActivityAppRatingReviewObserver(
        private val activity: TaxReturnActivity
) : Observer<CustomEvent<Unit>> {
    override fun onChanged(t: CustomEvent<Unit>) {
        Logger.i(Logger.Type.ALL, "AppRating", "Launching In-App Review")

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // A failed request shows nothing and is not logged beyond the line above.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
