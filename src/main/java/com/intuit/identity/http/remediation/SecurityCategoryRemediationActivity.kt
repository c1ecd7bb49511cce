/*
 * Shows an evaluate-auth challenge fragment set up as a step-up toward the assurance level of a
 * target security category. The category and the initial evaluate-auth result come from intent
 * extras and are read lazily when createFragment builds the config.
 */
package com.intuit.identity.http.remediation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthContext

class SecurityCategoryRemediationActivity : ChallengeFragmentRemediationActivity() {

    companion object {
        /**
         * Callers must put a SecurityCategory under this key and an AuthResult parcelable under
         * the next one, since both are required.
         */
        const val EXTRA_TARGET_SECURITY_CATEGORY = "TargetSecurityCategory"
        const val EXTRA_INITIAL_EVALUATE_AUTH_RESULT = "InitialEvaluateAuthResult"
    }

    /**
     * If the extra is missing or has another type, checkNotNull throws an IllegalStateException on
     * first access.
     */
    private val targetSecurityCategory: SecurityCategory by lazy {
        @Suppress("DEPRECATION")
        checkNotNull(intent.getSerializableExtra(EXTRA_TARGET_SECURITY_CATEGORY) as? SecurityCategory) {
            "Missing serializable extra with key \"${EXTRA_TARGET_SECURITY_CATEGORY}\""
        }
    }

    private val initialEvaluateAuthResult: AuthResult by lazy {
        @Suppress("DEPRECATION")
        checkNotNull(intent.getParcelableExtra<Parcelable>(EXTRA_INITIAL_EVALUATE_AUTH_RESULT) as? AuthResult) {
            "Missing parcelable extra with key \"${EXTRA_INITIAL_EVALUATE_AUTH_RESULT}\""
        }
    }

    override fun createFragment(): Fragment {
        // The flow and the context are both fixed to step-up, and the remaining optional slots are
        // null.
        return EvaluateAuthChallengeFragment.newInstance(
            EvaluateAuthChallengeFragment.Config(
                targetSecurityCategory.targetAal,
                null,
                UpdatePasswordFlow.STEP_UP,
                EvaluateAuthContext.STEP_UP,
                initialEvaluateAuthResult,
                null,
                null,
                null
            )
        )
    }
}
