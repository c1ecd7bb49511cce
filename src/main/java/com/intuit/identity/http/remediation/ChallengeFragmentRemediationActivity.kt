package com.intuit.identity.http.remediation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment

/**
 * Activity for handling remediation of challenges with a specific UI Fragment.
 */
abstract class ChallengeFragmentRemediationActivity : RemediationActivity() {

    /**
     * Creates the fragment that will present the UI for remediation.
     *
     * @return The fragment that will present the UI for remediation.
     */
    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered on every creation, before super.onCreate re-attaches restored
        // fragments, so each attached challenge fragment gets its observers.
        this.supportFragmentManager
            .addFragmentOnAttachListener { _, fragment ->
                (fragment as? BaseChallengeFragment<*>)?.let {

                    // Only a passed challenge completes; failed, skipped and aborted all cancel
                    // the remediation.
                    it.challengeResultModel.challengePassedEvent.observe(this) {
                        completeRemediation()
                    }
                    it.challengeResultModel.challengeFailedEvent.observe(this) {
                        cancelRemediation()
                    }
                    it.challengeResultModel.challengeSkippedEvent.observe(this) {
                        cancelRemediation()
                    }
                    it.challengeResultModel.challengeFlowAbortedEvent.observe(this) {
                        cancelRemediation()
                    }

                }
            }

        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and pushing again would duplicate it.
        if (savedInstanceState == null) {
            pushFragmentOntoStack(createFragment(), false, false)
        }
    }

}
