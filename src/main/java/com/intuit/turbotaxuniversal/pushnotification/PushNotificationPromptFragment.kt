/*
 * Shows the push prompt with fixed strings and an optional animation. Both answers end in leave(),
 * which marks the prompt as seen. It then picks onboarding navigation or closing a queued dialog
 * by checking the host activity's type. The Yes path can detour through the system permission
 * dialog. In that case leave() runs from the result callback whatever the user chose.
 */
package com.intuit.turbotaxuniversal.pushnotification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentPushNotificationPromptBinding
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks whether to turn on push notifications. "Yes" asks Android for the notification permission
 * (Android 13 and up, when not yet granted); either answer is beaconed and marks the prompt as seen.
 * In onboarding the screen then goes on to sign-in or sign-up (the signInClicked argument); on the
 * tax home it is a first-use dialog, so it reports itself closed to the dialog queue and pops.
 */
@AndroidEntryPoint
class PushNotificationPromptFragment : Hilt_PushNotificationPromptFragment() {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    @Inject
    lateinit var dialogEventRepository: DialogEventRepositoryInterface

    /**
     * Scoped to this fragment, so it is cleared when the fragment is popped for good.
     */
    private val viewModel: PushNotificationPromptViewModel by viewModels()

    /**
     * Reads signInClicked from the fragment arguments on access; only the onboarding branch of
     * leave() uses it.
     */
    private val args: PushNotificationPromptFragmentArgs by navArgs()

    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires. A denial still leaves; the granted flag is only
     * reported.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.pushPromptPermission(granted)
            leave()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPushNotificationPromptBinding.inflate(inflater, container, false)
        binding.pushTitle.setText(R.string.push_prompt_title)
        binding.pushSubtitle.setText(R.string.push_prompt_subtitle)
        binding.question.setText(R.string.push_prompt_question)
        binding.buttonYes.setText(R.string.push_prompt_yes)
        binding.buttonNo.setText(R.string.push_prompt_no)
        // GONE, not INVISIBLE, so a disabled animation takes no layout space.
        binding.animationView.visibility = if (viewModel.isAnimationEnabled) View.VISIBLE else View.GONE

        binding.buttonYes.setOnClickListener {
            // The opt-in is recorded before the permission outcome is known; a later denial is
            // reported separately through pushPromptPermission.
            viewModel.optIn(true)
            // Below Android 13 (API 33) there is no runtime notification permission, so Yes leaves
            // at once. On 13 and up it also leaves at once if the permission is already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                leave()
            }
        }
        binding.buttonNo.setOnClickListener {
            viewModel.optIn(false)
            leave()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs the breadcrumb and beacons the
        // screen view again.
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "PushNotificationPromptFragment shown"
        )
        viewModel.pushScreenViewed()
    }

    /**
     * Marking the prompt seen comes first so both exits store it. Inside OnboardingActivity the
     * view model navigates using signInClicked. Anywhere else, the dialog queue is told this
     * dialog closed before the nav controller pops the screen.
     */
    private fun leave() {
        viewModel.setHasSeenPushNotificationPromptScreen(true)
        if (activity is OnboardingActivity) {
            viewModel.handleNavigation(args.signInClicked)
        } else {
            dialogEventRepository.onDialogClosed(TTMobileDialog.NativeDialog.PushNotificationPrompt)
            findNavController().popBackStack()
        }
    }
}
