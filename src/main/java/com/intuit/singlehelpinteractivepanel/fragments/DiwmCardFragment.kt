/*
 * Hosts a card that fetches support channels through an activity-scoped DiwmCardViewModel and then
 * shows one child screen in its container. After the view is inflated, the LiveData observers wait
 * for the channel response, an optional cache check and loading-indicator changes. These results
 * decide between a callback-confirmation screen and a screen chosen by loadFragments. A local
 * broadcast receiver, alive only while the view exists, starts the channel fetch again when the
 * contact-us widget unloads.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.constants.SpoutResponseType
import com.intuit.singlehelpinteractivepanel.databinding.DiwmCardFragmentLayoutBinding
import com.intuit.singlehelpinteractivepanel.model.DIWMCardInputParams
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import androidx.fragment.app.Fragment

class DiwmCardFragment : AppShellBaseFragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    lateinit var viewModel: DiwmCardViewModel
    lateinit var binding: DiwmCardFragmentLayoutBinding

    /**
     * Read once from the arguments that getInstance stores, and null if the fragment was created
     * another way.
     */
    private val inputParamsData by lazy {
        arguments?.getParcelable<DIWMCardInputParams>(DIWM_DATA)
    }

    /**
     * Null when there is no sandbox, which is why every logging call uses a safe call.
     */
    private val widgetLogger by lazy {
        sandbox?.let { ShipWidgetLogger(it) }
    }

    val analyticsEventTracker by lazy {
        AnalyticsEventTracker(sandbox, "DIWM")
    }

    /**
     * The same instance must be passed to both registerReceiver and unregisterReceiver for
     * unregistering to take effect.
     */
    private val eventReceiver = widgetEventReceiver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before binding.viewModel is assigned, because viewModel is lateinit and only
        // set here.
        initViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diwm_card_fragment_layout,
            container,
            false
        )
        // Binding to the view lifecycle stops LiveData updates to these views once onDestroyView
        // runs.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The receiver is registered on each view creation and unregistered in onDestroyView, so it
        // only runs while this view exists.
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(eventReceiver, IntentFilter("widget-lifecycle-event-broadcast"))
        observeLiveData()
        // The observers are attached first, so the fetch result is handled by the branching in
        // observeLiveData.
        viewModel.getAllChannels(activity, inputParamsData)
        return binding.root
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(eventReceiver)
        super.onDestroyView()
    }

    private fun observeLiveData() {
        // Any response other than SUCCESS goes straight to loadFragments. A SUCCESS only continues
        // to the cache check when the purpose is supported, and that result arrives through
        // cacheData.
        viewModel.spoutResponse.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = View.GONE
            if (it == SpoutResponseType.SUCCESS) {
                if (viewModel.isDiwmPurposeSupported()) {
                    viewModel.isCacheAvailable(activity!!)
                }
            } else {
                loadFragments()
            }
        }
        viewModel.cacheData.observe(viewLifecycleOwner) {
            // Non-null cache data means a callback already exists, so the confirmation screen is
            // shown with the stored phone number.
            if (it != null) {
                loadConfirmCallbackFragment(it.phoneNumber)
            } else {
                loadFragments()
            }
        }
        viewModel.loadingIndicator.observe(viewLifecycleOwner) {
            binding.loadingView.setVisibility(it)
        }
    }

    private fun initViewModel() {
        // Both lazy values are read at once, so they are built here. If sandbox is null, viewModel
        // stays unassigned.
        sandbox?.let {
            val widgetLogger = lazy { ShipWidgetLogger(it) }
            val widgetData = lazy { WidgetDataModel() }
            viewModel = ViewModelProvider(requireActivity(), DiwmCardViewModel.Factory(it, widgetLogger.value, widgetData.value))
                .get(DiwmCardViewModel::class.java)
        }
    }

    private fun loadFragments() {
        // The checks run in order, so an offline expert wins even when channels are supported, and
        // the error screen appears only when both checks are false.
        val fragment = if (viewModel.isExpertOffline()) {
            widgetLogger?.logFlowEvent(LogLevelType.info, "DIWM_OFFLINE_STATE")
            analyticsEventTracker.trackNonOfficeHourScreenViewed()
            ExpertOfflineFragment()
        } else if (viewModel.isDiwmChannelsSupported()) {
            widgetLogger?.logFlowEvent(LogLevelType.info, "DIWM_ONLINE_STATE")
            analyticsEventTracker.trackIntentTileScreenViewed()
            DiwmCardTilesFragment.getInstance(sandbox)
        } else {
            widgetLogger?.logFlowEvent(LogLevelType.info, "DIWM_ERROR_STATE")
            ExpertErrorFragment.getInstance(inputParamsData)
        }
        addChildFragment(fragment)
    }

    private fun loadConfirmCallbackFragment(phoneNumber: String?) {
        widgetLogger?.logFlowEvent(LogLevelType.info, "DIWM_EXISTING_CALLBACK_STATE")
        analyticsEventTracker.trackConfirmationScreenViewed()
        addChildFragment(ExpertCallbackConfirmFragment.getInstance(phoneNumber))
    }

    // Reloads the channels once the contact-us widget has been unloaded
    private inner class widgetEventReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val widgetLifecycleEvent = intent?.getStringExtra("widget-lifecycle-event-name")
            val eventWidgetId = intent?.getStringExtra("widgetId")
            // Both the event name and the widget id must match, so other widgets' lifecycle events
            // are ignored.
            if((widgetLifecycleEvent == "unload-oicu-widget") && (eventWidgetId == "one_intuit_contact_us_widget")) {
                // The spoutResponse observer hides this again once the new fetch answers.
                binding.loadingView.visibility = View.VISIBLE
                viewModel.getAllChannels(activity, inputParamsData)
            }
        }
    }

    private fun addChildFragment(fragment: Fragment) {
        // Replace with a fixed tag keeps at most one child screen in the container at a time.
        childFragmentManager.beginTransaction()
            .replace(R.id.diwm_card_container, fragment, CHILD_FRAGMENT_TAG)
            .commit()
    }

    companion object {
        const val CHILD_FRAGMENT_TAG = "childFragment"
        const val DIWM_DATA = "diwmData"

        /**
         * The params go into the arguments bundle, while the sandbox is set directly on the
         * instance rather than through the bundle.
         */
        fun getInstance(sandbox: ISandbox, inputParams: DIWMCardInputParams): DiwmCardFragment {
            val diwmFragment = DiwmCardFragment()
            diwmFragment.setSandbox(sandbox)
            val argumentsBundle = Bundle()
            argumentsBundle.putParcelable(DIWM_DATA, inputParams)
            diwmFragment.arguments = argumentsBundle
            return diwmFragment
        }
    }
}
