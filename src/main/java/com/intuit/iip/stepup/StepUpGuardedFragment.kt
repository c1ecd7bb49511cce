package com.intuit.iip.stepup

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.internal.stepup.StepUpConfigurationInternal
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.util.extensions.buildIntentForAuthorizationClientActivity
import com.intuit.spc.authorization.R
import java.util.Collections
import java.util.WeakHashMap

abstract class StepUpGuardedFragment : Fragment() {
    abstract val identityClient: IdentityClient
    abstract val stepUpPolicy: StepUpAuthorizationPolicy

    abstract fun stepUpCanceled()

    abstract fun stepUpCompleted()

    /**
     * Override this method to provide additional logic for enabling or disabling the step-up authorization flow.
     *
     * By default, this method returns `true`, enabling the step-up flow. Override this method to add specific
     * conditions (e.g., user authentication status, device context) that determine whether the step-up flow should be enabled.
     * If this method returns `false`, the fragment will call `stepUpCompleted()` automatically when `onCreate` is invoked.
     */
    open fun isStepUpEnabled(): Boolean = true

    /**
     * Scoped to the fragment, so a started check and its result survive recreation.
     */
    private val viewModel: StepUpGuardedViewModel by viewModels()
    private val dialogWrapper by lazy { DialogWrapper(requireContext()) }
    private var shouldPerformStepUpOnStart = false
    private var stepUpLaunched = false

    companion object {
        const val STEP_UP_REQUEST_CODE = 1

        const val STEP_UP_RESULT_KEY = "STEP_UP_RESULT"

        private const val STEP_UP_LAUNCHED_KEY = "STEP_UP_LAUNCHED"

        private val startedViewModels: MutableSet<StepUpGuardedViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepUpLaunched = savedInstanceState?.getBoolean(STEP_UP_LAUNCHED_KEY) ?: false
        if (isStepUpEnabled()) {
            // Only start once per view model; a retained view model already holds the result,
            // while a fresh one after process death has to start again, unless the step-up screen
            // was already launched, whose result comes back through the launcher.
            if (startedViewModels.add(viewModel) && !stepUpLaunched) {
                viewModel.startStepUp(identityClient, stepUpPolicy)
            }
            // Observed on every creation so a restored fragment still gets the pending result.
            viewModel.startStepUpResult.observe(this) {
                when (it) {
                    is StartStepUpResult.Success -> stepUpCompleted()
                    is StartStepUpResult.Canceled -> stepUpCanceled()
                    is StartStepUpResult.StepUpRequired -> {
                        // onCreate has already run CREATED, so this is normally true; otherwise
                        // the launch waits until onStart.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            startStepUp()
                        } else {
                            shouldPerformStepUpOnStart = true
                        }
                    }

                    is StartStepUpResult.Failure -> showErrorAndCancelStepUp(it.exception)
                }
            }
        } else {
            // With step-up disabled no observer is registered and completion is reported at once.
            stepUpCompleted()
        }
    }

    override fun onStart() {
        super.onStart()
        if (shouldPerformStepUpOnStart) {
            startStepUp()
            // Cleared so a later restart does not launch a second step-up.
            shouldPerformStepUpOnStart = false
        }
    }

    /**
     * Registered at construction, as the result API requires before the fragment is created.
     */
    private val authorizationClientWithResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, including a plain back press, reports neither outcome.
            if (it.resultCode == STEP_UP_REQUEST_CODE) {
                // A missing intent or extra counts as cancellation.
                val stepUpResult = it.data?.getBooleanExtra(STEP_UP_RESULT_KEY, false)
                if (stepUpResult == true) {
                    stepUpCompleted()
                } else {
                    stepUpCanceled()
                }
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STEP_UP_LAUNCHED_KEY, stepUpLaunched)
    }

    private fun startStepUp() {
        val intent = identityClient.authorizationClient.buildIntentForAuthorizationClientActivity(
            context = requireContext(),
            flowConfigs = StepUpConfigurationInternal(
                policyNames = listOf(stepUpPolicy.policyName),
                licenseUrl = identityClient.authorizationClient.termsOfServiceUrl,
                null
            ),
            appToken = identityClient.configuration.appToken.value
        )

        authorizationClientWithResultLauncher.launch(intent)
        stepUpLaunched = true
    }

    /**
     * The dialog reports cancellation when dismissed, so the caller always gets an outcome.
     */
    private fun showErrorAndCancelStepUp(exception: Exception) {
        Logger.getInstance().log(exception)
        dialogWrapper.showCancelableDialog(
            title = getString(R.string.intuit_identity_step_up_error_dialog_title_text),
            message = getString(R.string.intuit_identity_step_up_error_message_text)
        ) { stepUpCanceled() }
    }
}
