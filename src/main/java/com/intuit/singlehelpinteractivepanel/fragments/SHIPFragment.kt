/*
 * Shows a single contact-us card as a child fragment inside a data-bound layout. It picks an
 * entitlement, online or offline card from flags read through CardsDataProvider and from checks in
 * the view model. The sandbox given to getInstance feeds the card data provider, the logger and
 * the repository chain built in initViewModel, while the input parameters travel in the arguments
 * bundle. onCreate sets the shared launch context, onCreateView creates the view model before
 * binding to it and starting observers, and onViewCreated requests appointment and channel data
 * and then adds the card. LiveData results are forwarded to whichever card is currently found
 * under the child tag.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.constants.SpoutResponseType
import com.intuit.singlehelpinteractivepanel.databinding.ShipFragmentLayoutBinding
import com.intuit.singlehelpinteractivepanel.helper.CardsDataProvider
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.network.AppResponseLoggingHandler
import com.intuit.singlehelpinteractivepanel.network.api.AppointmentApi
import com.intuit.singlehelpinteractivepanel.network.data.AppointmentDataProvider
import com.intuit.singlehelpinteractivepanel.network.provider.AppointmentNetworkProvider
import com.intuit.singlehelpinteractivepanel.repository.ShipRepositoryImpl
import com.intuit.singlehelpinteractivepanel.utilities.DataUtility
import com.intuit.singlehelpinteractivepanel.utilities.PerformanceUtil
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.SHIPViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext
import java.util.Date

/**
 * Interactive panel fragment container.
 */
class SHIPFragment : AppShellBaseFragment() {

    companion object {
        const val SHIP_DATA = "shipData"
        const val TAG = "SHIPFragment"
        const val CHILD_FRAGMENT_TAG = "childFragment"

        /**
         * Creates SHIP Fragment instance.
         */
        fun getInstance(sandbox: ISandbox, inputParams: ExpertCardInputParams): SHIPFragment {
            val fragment = SHIPFragment()
            // Only the input parameters go into the arguments bundle; the sandbox is assigned as a
            // property of the new instance.
            fragment.sandbox = sandbox
            val bundle = Bundle()
            bundle.putParcelable(SHIP_DATA, inputParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily on first use, and null when there are no arguments or they hold no SHIP_DATA
     * entry.
     */
    private val inputParams: ExpertCardInputParams? by lazy {
        arguments?.getParcelable(SHIP_DATA)
    }

    /**
     * The card flags and product values below are all read through this provider, each computed
     * once per fragment instance on first access.
     */
    private val cardsDataProvider by lazy {
        CardsDataProvider(sandbox)
    }

    private val enableAppointmentCard by lazy {
        cardsDataProvider.getAppointmentCardState()
    }

    private val enableQBEntitlementCard by lazy {
        cardsDataProvider.getQBEntitlementCardState()
    }

    private val productName by lazy {
        cardsDataProvider.getProductName()
    }

    private val productEdition by lazy {
        cardsDataProvider.getProductEdition()
    }

    lateinit var viewModel: SHIPViewModel
    lateinit var binding: ShipFragmentLayoutBinding

    /**
     * Null when no sandbox is set, in which case the flow event in onCreate is skipped.
     */
    private val widgetLogger by lazy {
        sandbox?.let { ShipWidgetLogger(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchContext lives on DataUtility rather than on this fragment, so the most recently
        // created SHIPFragment sets the value every reader sees.
        if (enableQBEntitlementCard) {
            DataUtility.launchContext = WidgetLaunchContext.qbExpertCard
        } else {
            DataUtility.launchContext = WidgetLaunchContext.ttmShipCard
        }
        widgetLogger?.logFlowEvent(LogLevelType.info, "CONTACT_US_CARD_VIEW_LOADED")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initViewModel assigns viewModel only when a sandbox is set, and the binding and
        // observers below need it assigned.
        initViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ship_fragment_layout, container, false
        )
        // Binding to viewLifecycleOwner ties LiveData updates of the views to the view's lifetime
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeLiveData()
        return binding.root
    }

    private fun observeLiveData() {
        viewModel.appointmentData.observe(viewLifecycleOwner) {
            setAvailableAppointmentDetail(it)
        }
        viewModel.spoutResponse.observe(viewLifecycleOwner) {
            // Channel data is read only when the spout response equals SUCCESS; a null channel
            // value at that moment is ignored.
            if (it.equals(SpoutResponseType.SUCCESS)) {
                viewModel.channelData.value?.apply { setChannelsData(this) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (enableAppointmentCard) {
            // authId falls back to an empty string, and realmId prefers the input params and then
            // the sandbox realm info, so it may still be null.
            viewModel.getAppointmentDetails(inputParams?.authId ?: "", inputParams?.realmId ?: sandbox?.contextDelegate?.realmInfo?.realmId)
        }
        if (enableQBEntitlementCard) {
            viewModel.getAllChannels(context, productName, productEdition)
        }
        // The card is added after the requests start, and results that arrive later reach it
        // through the observers.
        loadFragments()
        sandbox?.apply {
            // The load interaction is ended as a success once the card transaction has been
            // committed.
            PerformanceUtil.endCustomerInteraction(this, "ship_android_widget_load", CIStatus.SUCCESS)
        }
    }

    private fun initViewModel() {
        sandbox?.run {
            // Builds the chain of logger, response handler, network API, appointment data provider
            // and repository; passing repository to the factory reads each of these lazy values at
            // that point.
            val widgetLogger by lazy { ShipWidgetLogger(this) }
            val responseHandler by lazy { AppResponseLoggingHandler(widgetLogger) }
            val widgetData by lazy { WidgetDataModel() }
            val appointmentApi by lazy { AppointmentNetworkProvider(this, responseHandler).api as AppointmentApi }
            val appointmentDataProvider by lazy {
                AppointmentDataProvider(
                    appointmentApi,
                    responseHandler
                )
            }
            val repository by lazy {
                ShipRepositoryImpl(
                    appointmentDataProvider,
                    widgetLogger,
                    this
                )
            }
            // Scoped to this fragment, so an already retained SHIPViewModel is returned and the
            // factory arguments matter only when it is first created.
            viewModel =
                ViewModelProvider(
                    this@SHIPFragment,
                    SHIPViewModel.Factory(this, repository, widgetLogger, widgetData)
                ).get(SHIPViewModel::class.java)
        }
    }

    private fun loadFragments() {
        // The branches are checked in order: the entitlement flag wins, then the online card if an
        // expert is available per the FAB config, and otherwise the offline card with an hours
        // message for the current time.
        val fragment = when {
            enableQBEntitlementCard -> ContactUsEntitlementCardFragment.getInstance(
                sandbox, cardsDataProvider.getContactUsEntitlementCardData()
            )
            viewModel.isExpertAvailable(cardsDataProvider.getFabConfigData()) -> ContactUsOnlineCardFragment.getInstance(
                sandbox, cardsDataProvider.getContactUsOnlineCardData(inputParams)
            )
            else -> ContactUsOfflineCardFragment.getInstance(
                sandbox, cardsDataProvider.getContactUsOfflineCardData(
                    inputParams, viewModel.hooMessage(context, Date(), cardsDataProvider.getFabConfigData())
                )
            )
        }
        addChildFragment(fragment)
    }

    private fun addChildFragment(fragment: Fragment) {
        // Using replace with the fixed tag keeps a single card in card_container, which lets
        // childFragment find it.
        childFragmentManager.beginTransaction()
            .replace(R.id.card_container, fragment, CHILD_FRAGMENT_TAG).commit()
    }

    /**
     * Does nothing when no card is attached yet or the card is of another type.
     */
    fun changeCardState(cardState: CardViewState) {
        when (val fragment = childFragment) {
            is ContactUsOnlineCardFragment -> fragment.changeState(cardState)
            is ContactUsOfflineCardFragment -> fragment.changeState(cardState)
            is ContactUsEntitlementCardFragment -> fragment.changeState(cardState)
        }
    }

    private fun setAvailableAppointmentDetail(appointment: Appointment) {
        when (val fragment = childFragment) {
            is ContactUsOnlineCardFragment -> fragment.setAppointmentDetail(appointment)
            is ContactUsOfflineCardFragment -> fragment.setAppointmentDetail(appointment)
            is ContactUsEntitlementCardFragment -> fragment.setAppointmentDetail(appointment)
        }
    }

    /**
     * Only the entitlement card accepts channel data; any other card leaves it unused.
     */
    private fun setChannelsData(channels: List<Channel>) {
        when (val fragment = childFragment) {
            is ContactUsEntitlementCardFragment -> fragment.setChannelsListData(channels)
        }
    }

    /**
     * Looked up on every access rather than cached, so it reflects the last executed transaction
     * and is null before the first one runs.
     */
    private val childFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG)
}
