/*
 * Hosts the contact-us help flow in a Compose view, switching between a welcome screen, an
 * appointment-notes screen and an embedded OICU widget according to the view model's help view
 * state. Back-button events from the view model are collected while the view is at least started
 * and forwarded to the activity's back dispatcher. The notes and checkbox choice entered on the
 * notes screen go to the view model as an OicuArgument, which the Oicu state later carries into
 * the widget.
 */
package com.intuit.fullservice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.intuit.fullservice.ui.composable.ContactUsNotesScreen
import com.intuit.fullservice.ui.composable.ContactUsWelcomeScreen
import com.intuit.fullservice.ui.composable.OicuWidgetContainerScreen
import com.intuit.fullservice.ui.models.HelpView
import com.intuit.fullservice.ui.models.OicuArgument
import com.intuit.fullservice.ui.viewmodel.ContactUsViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.fullservice.widget.oicu.OicuWidgetManager
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes but not removal of the fragment.
     */
    val viewModel: ContactUsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cancelled when the view drops below STARTED and restarted on
            // return, so back events are not acted on while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onBackButtonClicked.collectLatest {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Starting from Initial lets the welcome screen render before the view model emits
                // anything.
                val helpViewState = viewModel.helpView.collectAsStateLifeCycle(
                    initialValue = HelpView.Initial,
                )
                val selectedOicuState = viewModel.selectedOicuFlow.collectAsStateLifeCycle()
                when (val helpView = helpViewState.value) {
                    is HelpView.Initial -> {
                        ContactUsWelcomeScreen(
                            viewModel.faqList,
                            viewModel::onSetUpCallButtonClicked,
                            selectedOicuState.value,
                        )
                    }
                    is HelpView.AppointmentNotes -> {
                        ContactUsNotesScreen(
                            {
                                viewModel.onContinueButtonClicked(
                                    OicuArgument(it.notes, it.isChecked)
                                )
                            },
                            viewModel::onBackButtonCLicked
                        )
                    }
                    is HelpView.Oicu -> {
                        LaunchOicu(argument = helpView.argument)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Function that launches OICU Widget
     */
    @Composable
    private fun LaunchOicu(argument: OicuArgument) {
        // Neither this call nor the widget lookup below is remembered, so both run again on each
        // recomposition of this composable.
        AndroidThreeTen.init(activity?.applicationContext)
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not an AppCompatActivity.
        val oicuWidgetManager = OicuWidgetManager().getOicuWidgetFragment(
            requireActivity() as AppCompatActivity, argument
        )

        OicuWidgetContainerScreen(oicuWidgetManager, childFragmentManager, "helpFragment")
    }

}
