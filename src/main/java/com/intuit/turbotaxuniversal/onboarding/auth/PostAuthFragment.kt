/*
 * Shows a large spinner while this fragment waits on two LiveData streams from PostAuthViewModel.
 * When sign-in success is emitted, it starts the session on the host activity and times that call
 * with a duration marker. When the consent trigger emits true, it asks the consent manager to show
 * its popup on the attached activity. Both observers are bound to the view lifecycle, so they stop
 * receiving once the view is destroyed. Breadcrumbs mark view creation and fragment destruction.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner
import com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner.Size
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger.BreadcrumbLevel
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostAuthFragment : Hilt_PostAuthFragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment remains.
     */
    private val postAuthViewModel: PostAuthViewModel by viewModels()

    @Inject
    lateinit var ttoSessionManager: SessionManager

    @Inject
    lateinit var consentManager: ConsentManagerInterface


    @Inject
    lateinit var codeDurationTracker : CodeDurationTrackerInterface

    companion object {
        /**
         * The same key goes to startMarker and stopMarker so both calls refer to one measurement.
         */
        private const val PERF_MARKER_SESSION_START = "session_create"
    }
    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT, "PostAuthFragment onCreateView"
        )
        val view = inflater.inflate(R.layout.progress_layout, container, false)
        view.findViewById<CGDSSpinner>(R.id.progressBar1).apply {
            size = Size.Large
        }

        // Once sign-in succeeds, start the session and time how long it takes
        postAuthViewModel.signInSuccessLiveData.observe(viewLifecycleOwner) {
            // The measured span covers only the time until initialize returns.
            codeDurationTracker.startMarker(PERF_MARKER_SESSION_START)
            // requireActivity throws if the fragment is detached, and the cast throws if the host
            // is not an AppCompatActivity.
            ttoSessionManager.initialize(requireActivity() as AppCompatActivity)
            codeDurationTracker.stopMarker(PERF_MARKER_SESSION_START)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only true values lead to the popup check; false emissions do nothing.
        postAuthViewModel.triggerConsentPostAuth.observe(viewLifecycleOwner) { triggerConsentPostAuth->
            if(triggerConsentPostAuth){
                // If the fragment is no longer attached, activity is null and the popup check is
                // skipped.
                activity?.let {
                    consentManager.checkAndShowConsentPopup(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT, "PostAuthFragment onDestroy"
        )
    }
}
