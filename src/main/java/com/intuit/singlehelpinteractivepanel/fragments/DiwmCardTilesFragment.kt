/*
 * Shows a vertical list of help-intent tiles loaded from a bundled JSON file and passes a tapped
 * tile to a shared view model that opens the contact-us widget. The sandbox must be set through
 * getInstance before onCreateView, because the view model, the logger and the analytics tracker
 * are all built from it. onCreateView builds the view model, binds the layout, starts loading the
 * tiles and registers a local broadcast receiver. The LiveData observer then fills the list, and
 * the receiver hides it again when the contact-us widget unloads.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.adapter.IntentTilesAdapter
import com.intuit.singlehelpinteractivepanel.analytics.AnalyticsEventTracker
import com.intuit.singlehelpinteractivepanel.databinding.DiwmCardTilesFragmentBinding
import com.intuit.singlehelpinteractivepanel.model.IntentDataItem
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel

class DiwmCardTilesFragment : AppShellBaseFragment(),
    IntentTilesAdapter.IntentTileOnClickListener {
    /**
     * Assigned only in initViewModel, and only when sandbox is non-null; reading it before that
     * throws.
     */
    lateinit var viewModel: DiwmCardViewModel
    lateinit var binding: DiwmCardTilesFragmentBinding
    /**
     * Built on the first tile tap, from the sandbox held at that moment.
     */
    val analyticsEventTracker by lazy {
        AnalyticsEventTracker(sandbox, "DIWM")
    }
    /**
     * Null when the sandbox is null at first access, which makes the flow logging in
     * onIntentTileClick a no-op; the result is cached, so setting the sandbox later does not
     * create it.
     */
    private val widgetLogger: ShipWidgetLogger? by lazy {
        sandbox?.let { ShipWidgetLogger(it) }
    }
    /**
     * A single instance per fragment, so the object registered in onCreateView is the same one
     * unregistered in onDestroyView.
     */
    private val eventReceiver = widgetEventReceiver()

    companion object {
        // Sets the sandbox on the new fragment before it is attached, so onCreateView can build
        // the view model from it.
        fun getInstance(sandbox: ISandbox?): DiwmCardTilesFragment {
            val diwmCardTilesFragment = DiwmCardTilesFragment()
            diwmCardTilesFragment.sandbox = sandbox
            return diwmCardTilesFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before binding.viewModel is assigned below, since that reads the lateinit
        // field.
        initViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diwm_card_tiles_fragment,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow the view's lifecycle and stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.intentTileRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Asks the view model to read intent_tiles.json; the tiles arrive later through
        // intentTilesData, which observeLiveData watches.
        viewModel.loadIntentTilesData(activity as Context, "intent_tiles.json")
        // The receiver is registered on each onCreateView and unregistered in onDestroyView, so
        // recreated views do not stack receivers.
        LocalBroadcastManager.getInstance(activity as Context)
            .registerReceiver(eventReceiver, IntentFilter("widget-lifecycle-event-broadcast"))
        observeLiveData()
        return binding.root
    }

    override fun onDestroyView() {
        // Passes the same eventReceiver object that was registered, and does so before super tears
        // the view down.
        LocalBroadcastManager.getInstance(activity as Context).unregisterReceiver(eventReceiver)
        super.onDestroyView()
    }

    private fun observeLiveData() {

        // Tied to the view lifecycle, so a recreated view gets a fresh observer and LiveData
        // redelivers the latest list at once; each emission replaces the whole adapter and makes
        // the container visible again, even if the receiver had hidden it.
        viewModel.intentTilesData.observe(viewLifecycleOwner) { intentTilesData ->
            binding.diwmCardTilesContainer.visibility = View.VISIBLE
            binding.intentTileRv.adapter = IntentTilesAdapter(
                intentTilesData,
                this@DiwmCardTilesFragment,
                activity as Context
            )
        }

    }

    private fun initViewModel() {
        sandbox?.let {
            val logger = ShipWidgetLogger(sandbox = it)
            val widgetDataModel = WidgetDataModel()
            val factory = DiwmCardViewModel.Factory(it, logger, widgetDataModel)
            // Scoped to the activity, so the model and its loaded tiles are shared with other
            // fragments of that activity and outlive this view; the factory is used only when no
            // instance exists yet.
            viewModel = ViewModelProvider(requireActivity(), factory)[DiwmCardViewModel::class.java]
        }
    }

    /**
     * Called by the adapter for a tapped tile: it logs the tap, asks the view model to open the
     * contact-us widget with the tile's query and intent, then sends the analytics beacon.
     */
    override fun onIntentTileClick(intentData: IntentDataItem) {
        val extra: Map<String, Any> = mapOf(
            "ExperienceId" to "qblAssistedIACard",
            "CaptureIntent" to intentData.intentCaptureRequired,
            "Query" to intentData.query,
            "Intent" to intentData.intent
        )
        widgetLogger?.logFlowEvent(
            type = LogLevelType.info,
            message = "DIWM_TILE_TAPPED",
            additionalInfo = mutableMapOf(
                "intent" to intentData.intent,
                "experience" to "qblAssistedIACard"
            ))
        viewModel.openOICSWidget(extra)
        beaconOnTilesClick(intentData.id)
    }

    private fun beaconOnTilesClick(id: String) {
        // Only the five ids in DiwmTilesValues are tracked, each with its own raw value; a tile
        // with any other id sends no tile-click event.
        if (id == AnalyticsConstants.DiwmTilesValues.bookkeepingGuidance.rawValue)
            analyticsEventTracker.trackTileClicked(AnalyticsConstants.DiwmTilesValues.bookkeepingGuidance.rawValue)
        else if (id == AnalyticsConstants.DiwmTilesValues.productSupport.rawValue)
            analyticsEventTracker.trackTileClicked(AnalyticsConstants.DiwmTilesValues.productSupport.rawValue)
        else if (id == AnalyticsConstants.DiwmTilesValues.setupHelp.rawValue)
            analyticsEventTracker.trackTileClicked(AnalyticsConstants.DiwmTilesValues.setupHelp.rawValue)
        else if (id == AnalyticsConstants.DiwmTilesValues.payrollHelp.rawValue)
            analyticsEventTracker.trackTileClicked(AnalyticsConstants.DiwmTilesValues.payrollHelp.rawValue)
        else if (id == AnalyticsConstants.DiwmTilesValues.somethingElse.rawValue)
            analyticsEventTracker.trackTileClicked(AnalyticsConstants.DiwmTilesValues.somethingElse.rawValue)
    }

    private inner class widgetEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both extras are read null-safely, so a null intent or a missing extra just fails the
            // check below.
            val event = intent?.getStringExtra("widget-lifecycle-event-name")
            val widgetId = intent?.getStringExtra("widgetId")
            // Hide the tiles once the contact-us widget has been unloaded
            if (event == "unload-oicu-widget" && widgetId == "one_intuit_contact_us_widget") {
                // Stays gone until intentTilesData emits again, because that observer sets it back
                // to visible.
                binding.diwmCardTilesContainer.visibility = View.GONE
            }
        }
    }

}
