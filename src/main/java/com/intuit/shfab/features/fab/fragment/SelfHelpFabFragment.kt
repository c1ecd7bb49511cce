package com.intuit.shfab.features.fab.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.shfab.R
import com.intuit.shfab.databinding.LiveAgentFabBinding
import com.intuit.shfab.features.fab.analytics.AnalyticsEventTracker
import com.intuit.shfab.features.fab.helper.DataProvider
import com.intuit.shfab.features.fab.model.ChatConnectionStatus
import com.intuit.shfab.features.fab.model.FabCustomizationKey
import com.intuit.shfab.features.fab.model.FabEvent
import com.intuit.shfab.features.fab.model.FabEventName
import com.intuit.shfab.features.fab.model.FabInputParams
import com.intuit.shfab.features.fab.model.FabWidgetEventName
import com.intuit.shfab.features.fab.model.WaitTimeVisibility
import com.intuit.shfab.features.fab.network.AppResponseLoggingHandler
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.ConversationApi
import com.intuit.shfab.features.fab.network.api.FabApi
import com.intuit.shfab.features.fab.network.data.ConversationNetworkDataProvider
import com.intuit.shfab.features.fab.network.data.FabNetworkDataProvider
import com.intuit.shfab.features.fab.network.data.NetworkDataProvider
import com.intuit.shfab.features.fab.network.provider.ConversationRetrofitNetworkProvider
import com.intuit.shfab.features.fab.network.provider.FabRetrofitNetworkProvider
import com.intuit.shfab.features.fab.repository.FabRepository
import com.intuit.shfab.features.fab.repository.FabRepositoryImpl
import com.intuit.shfab.features.fab.repository.FabWaitTimePreferenceInterface
import com.intuit.shfab.features.fab.repository.FabWaitTimePreferences
import com.intuit.shfab.features.fab.utilities.FabUtility
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import com.intuit.shfab.features.fab.utilities.OnFabTouchCallbacks
import com.intuit.shfab.features.fab.utilities.PerformanceUtil
import com.intuit.shfab.features.fab.viewModel.SelfHelpFabViewModel

class SelfHelpFabFragment : AppShellBaseFragment() {

    lateinit var viewModel: SelfHelpFabViewModel
    private lateinit var binding: LiveAgentFabBinding
    private lateinit var repository: FabRepository

    private val inputParams: FabInputParams? by lazy {
        arguments?.getParcelable(FAB_DATA)
    }

    /**
     * The lazy value is built from the binding on first access, so it must not be touched before
     * the binding is assigned in onCreateView.
     */
    private val fabUtility: FabUtility by lazy { FabUtility(binding) }

    /**
     * Anything other than the text "true", ignoring case, including a missing key or missing
     * arguments, leaves dragging off.
     */
    private val draggable: Boolean by lazy {
        inputParams?.customization?.get(FabCustomizationKey.draggable)
            ?.lowercase() == "true"
    }

    /**
     * Same rule as draggable: only a case-insensitive "true" turns on latest-message display.
     */
    private val showMessage: Boolean by lazy {
        inputParams?.customization?.get(FabCustomizationKey.showMessage)
            ?.lowercase() == "true"
    }

    /**
     * Throws if called before the view model is initialised in onCreateView; the cast yields null
     * when no wait time has been posted.
     */
    fun getExpertWaitTime(): String? = viewModel.expertWaitTime.value as String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model must exist before the binding is inflated and bound, and before observers
        // are attached, because binding.viewModel and observeLiveData both read it.
        initViewModel()
        // Conversation details are requested before any observer is attached; LiveData still
        // delivers the latest value once observation starts, so a result that arrives early is not
        // lost.
        viewModel.getActiveConversationDetails()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.live_agent_fab,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onCreateView without stacking duplicates.
        observeLiveData()
        setUpFab()
        viewModel.trackFabInitializingEvent()

        return binding.root
    }

    private fun setUpFab() {
        if (draggable) {
            fabUtility.setUpFab(requireContext(), onFabTouchCallbacks)
        }

        // Clicking handles the FAB action and also marks the chat as opened, which clears the
        // unread state in the view model.
        binding.liveFabLayout.setOnClickListener {
            fabUtility.handleFabClick(viewModel)
            viewModel.onChatOpened()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sandbox?.let {
            PerformanceUtil.endCustomerInteraction(
                it,
                "shfab_android_widget_load",
                CIStatus.SUCCESS
            )
        }
    }

    private fun observeLiveData() {
        viewModel.fabEvent.observe(viewLifecycleOwner) { event ->
            handleEvents(event)
        }
        viewModel.latestMessage.observe(viewLifecycleOwner) {
            handleEvents(
                FabEvent.FabWidgetEvent(
                    FabWidgetEventName.latestMessage,
                    it
                )
            )
        }
        viewModel.chatConnectionStatus.observe(viewLifecycleOwner) {
            handleEvents(
                FabEvent.FabWidgetEvent(
                    FabWidgetEventName.chatConnectionStatus,
                    it
                )
            )
        }
        viewModel.messageCountText.observe(viewLifecycleOwner) {
            handleEvents(
                FabEvent.FabWidgetEvent(
                    FabWidgetEventName.messageCountText,
                    it
                )
            )
        }
        viewModel.showWaitTimeOrNot.observe(viewLifecycleOwner) {
            handleEvents(
                FabEvent.FabWidgetEvent(
                    FabWidgetEventName.showWaitTimeOrNot,
                    it
                )
            )
        }
    }

    private fun handleEvents(fabEvent: FabEvent) {
        when (fabEvent) {
            is FabEvent.FabWidgetEvent -> {
                when (fabEvent.name) {
                    FabWidgetEventName.latestMessage -> {
                        // Non-string payloads and a disabled showMessage setting are ignored, so
                        // no message preview is shown.
                        if (fabEvent.data is String && showMessage) {
                            fabUtility.handleFabLatestMessage(
                                fabEvent.data,
                                requireActivity(),
                                viewModel
                            )
                        }
                    }

                    FabWidgetEventName.chatConnectionStatus -> {
                        if (fabEvent.data is ChatConnectionStatus) {
                            // The group is shown as connected only for CONNECTED; every other
                            // status is treated as disconnected.
                            fabUtility.toggleGroupVisibilityBasedOnConnectionStatus(
                                requireContext(),
                                fabEvent.data == ChatConnectionStatus.CONNECTED
                            )

                            // Refresh wait time after connection status changes
                            viewModel.refreshWaitTimeStatus()
                        }
                    }

                    FabWidgetEventName.messageCountText -> {
                        if (fabEvent.data is String) {
                            // Update message count UI
                            fabUtility.handleMessageCount(fabEvent.data)
                        }
                    }

                    FabWidgetEventName.showWaitTimeOrNot -> {
                        if (fabEvent.data is WaitTimeVisibility) {
                            // Update wait time visibility UI
                            fabUtility.handleWaitTimeOrLabel(
                                fabEvent.data.shouldShow,
                                fabEvent.data.waitTime,
                                fabEvent.data.shouldShowFabLabel,
                                fabEvent.data.fabLabel
                            )
                        }
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }

            is FabEvent.FabAppEvent -> {
                when (fabEvent.name) {
                    FabEventName.messageReceived -> {
                        if (fabEvent.data is String) {
                            viewModel.onMessageReceived(fabEvent.data)
                        }
                    }

                    // Both events carry the new connection status as data; a payload of another
                    // type is ignored.
                    FabEventName.expertAdded,
                    FabEventName.expertLeft,
                    -> {
                        if (fabEvent.data is ChatConnectionStatus) {
                            viewModel.setChatConnectionStatus(fabEvent.data)
                        }
                    }

                    FabEventName.clearBadge -> {
                        viewModel.onChatOpened()
                    }

                    FabEventName.onFabShown -> {
                        // Always fetch wait time when FAB is shown
                        viewModel.fetchWaitTimeFromSpout()
                        // The wait time fetch is started before onFabShown, so the view model
                        // handles the shown event with a request already in flight.
                        viewModel.onFabShown()
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }
        }
    }

    /**
     * These callbacks are only wired up when draggable is true; onFabClicked reuses the layout
     * click listener so a tap on a draggable FAB behaves like a normal click.
     */
    private val onFabTouchCallbacks = object : OnFabTouchCallbacks {
        override fun onFabTouched() {
            viewModel.messagesViewed()
        }

        override fun onFabDragComplete() {
            viewModel.logFabDragCompleteEvent()
        }

        override fun onFabClicked() {
            // performClick runs the listener set in setUpFab, so tap handling stays in one place.
            binding.liveFabLayout.performClick()
        }
    }

    private fun initViewModel() {
        // Lazy delegation for WidgetLogger
        val widgetLogger by lazy {
            FabWidgetLogger(requireNotNull(sandbox))
        }

        // Lazy delegation for AnalyticsEventTracker
        val analyticsEventTracker by lazy {
            // Unlike the other helpers, the tracker and data provider accept the sandbox as
            // nullable and are not guarded by requireNotNull.
            AnalyticsEventTracker(sandbox)
        }

        // Lazy delegation for DataProvider
        val dataProvider by lazy {
            DataProvider(sandbox, widgetLogger)
        }

        // The same config instance is shared by the repository and the view model factory, because
        // the lazy value is computed once.
        val expertWaitTimeConfig by lazy {
            dataProvider.getTritonConfigParams()
        }

        // Lazy delegation for AppResponseLoggingHandler
        val responseHandler by lazy {
            AppResponseLoggingHandler(widgetLogger)
        }

        // Lazy delegation for Api
        val channelApi by lazy {
            FabRetrofitNetworkProvider(
                requireNotNull(sandbox),
                responseHandler as NetworkResponseLoggingHandler
            ).api as FabApi
        }

        // Lazy delegation for FabNetworkDataProvider
        val networkDataProvider: NetworkDataProvider by lazy {
            FabNetworkDataProvider(
                responseHandler as NetworkResponseLoggingHandler,
                channelApi,
                requireNotNull(sandbox)
            )
        }

        val conversationApi by lazy {
            ConversationRetrofitNetworkProvider(
                requireNotNull(sandbox),
                responseHandler as NetworkResponseLoggingHandler
            ).api as ConversationApi
        }

        // Lazy delegation for ConversationNetworkDataProvider
        val conversationDataProvider: ConversationNetworkDataProvider by lazy {
            ConversationNetworkDataProvider(
                responseHandler as NetworkResponseLoggingHandler,
                conversationApi,
                requireNotNull(sandbox)
            )
        }

        // Lazy delegation for FabWaitTimePreferenceInterface
        val waitTimePreferences: FabWaitTimePreferenceInterface by lazy {
            FabWaitTimePreferences(requireContext())
        }

        // This first log call forces widgetLogger to be created, so requireNotNull(sandbox) throws
        // here if the sandbox was never set, before any network provider is built.
        widgetLogger.logFlowEvent(LogLevelType.info, "AVAILABILITY_START_LOADING_WIDGET")

        repository = FabRepositoryImpl(
            networkDataProvider,
            conversationDataProvider,
            expertWaitTimeConfig,
            widgetLogger,
            requireNotNull(sandbox)
        )

        val factory = SelfHelpFabViewModel.Factory(
            waitTimePreferences,
            repository,
            requireNotNull(sandbox),
            expertWaitTimeConfig,
            dataProvider,
            analyticsEventTracker = analyticsEventTracker,
            widgetLogger = widgetLogger
        )
        // The factory is only used when no SelfHelpFabViewModel is stored for this fragment yet;
        // after a configuration change the existing view model is returned and the freshly built
        // repository and helpers above are not passed to it.
        viewModel = ViewModelProvider(this, factory).get(SelfHelpFabViewModel::class.java)
    }

    /**
     * Throws if called before onCreateView has initialised the view model.
     */
    fun setFabEvent(fabEvent: FabEvent) {
        viewModel.setFabEventOnBackGround(fabEvent)
    }

    companion object {
        const val FAB_DATA = "fabData"
        const val TAG = "SelfHelpFabFragment"
        fun getInstance(sandbox: ISandbox, inputParams: FabInputParams): SelfHelpFabFragment {
            val fabFragment = SelfHelpFabFragment()
            // The sandbox is set on the instance rather than stored in the arguments bundle, so it
            // is not restored if the system recreates the fragment from its arguments.
            fabFragment.setSandbox(sandbox)

            // Input params go into the arguments bundle, so inputParams can still be read after
            // the fragment is recreated.
            fabFragment.arguments = Bundle().apply {
                putParcelable(FAB_DATA, inputParams)
            }

            return fabFragment
        }
    }
}
