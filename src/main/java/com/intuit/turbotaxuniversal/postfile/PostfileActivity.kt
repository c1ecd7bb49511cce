/*
 * Hosts the post-file review screen. When its view model publishes a URL, it opens that URL in an
 * external viewer and closes with RESULT_OK.
 */
package com.intuit.turbotaxuniversal.postfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostfileActivity : Hilt_PostfileActivity() {

    // Viewmodel
    private val postfileViewModel by viewModels<PostfileViewModel>()

    companion object {
        const val POST_FILE_REQUEST_CODE = 123
        const val POST_FILE_ACTIVITY_LOG_LABEL_MINT = "mintPostfileActivity"
        const val SCOPE_AREA = "sm_marketing_onboarding"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this activity as lifecycle owner, so each delivered Uri both opens the
        // view intent and finishes the activity.
        postfileViewModel.urlToOpen.observe(this) {
            launchWebsiteAndFinish(it)
        }
    }

    override fun createFragment(): Fragment {
        return PostfileReviewFragment()
    }

    /**
     * Returns an empty Intent, so the caller only learns that the flow ended OK.
     */
    fun finishAndReturnResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun launchWebsiteAndFinish(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        finishAndReturnResult()
    }
}
