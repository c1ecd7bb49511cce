/*
 * Hosts a chat screen. It builds the repository, event handler, view model and asset manager from
 * bundle arguments, inflates a data-bound layout, and wires the message list, text input, mic,
 * secure-send, extension and bottom-sheet views to the view model's LiveData and StateFlows.
 * Messages flow in one direction: the view model's uiModels are grouped under date headers into a
 * mutable list that the MessageAdapter shows, and user input goes back as UiAction values through
 * onAction. Order matters: init runs before onCreateView resolves inputParams, logger and
 * repository, and onDestroyView nulls them so the next view creation rebuilds them. The fragment
 * also acts as action delegate for native widget extensions, showing their views in a bottom sheet
 * or a full-screen container.
 */
package com.intuit.triton.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtensionActionDelegate
import com.intuit.foundation.nativewidgetextension.NativeWidgetExtensionDelegateAction
import com.intuit.foundation.nativewidgetextension.models.ExtensionViewLocation
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionDelegateStatus
import com.intuit.foundation.nativewidgetextension.models.PlacementType
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.singlehelpinteractivepanel.ExpertCardsProvider
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import com.intuit.triton.R
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.analytics.SecureSendAnalyticsEventData
import com.intuit.triton.constants.Constants
import com.intuit.triton.database.AppDatabase
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.extensions.presentation.ui.ExtensionBottomSheetDialogFragment
import com.intuit.triton.extensions.presentation.ui.ExtensionFullScreenFragment
import com.intuit.triton.extensions.presentation.ui.ExtensionMenuBottomSheet
import com.intuit.triton.feedback.presentation.ui.FeedbackBottomSheet
import com.intuit.triton.fragments.binding.model.JumpToPresentMode
import com.intuit.triton.handlers.TritonEventHandler
import com.intuit.triton.model.ConsentValue
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.network.AppResponseLoggingHandler
import com.intuit.triton.network.api.TritonApi
import com.intuit.triton.network.data.NetworkDataProvider
import com.intuit.triton.network.data.TritonNetworkDataProvider
import com.intuit.triton.network.provider.TritonRetrofitNetworkProvider
import com.intuit.triton.player.AssetGeneratorFactory
import com.intuit.triton.player.AssetManager
import com.intuit.triton.player.FRFGenerator
import com.intuit.triton.player.IAssetManager
import com.intuit.triton.player.TritonAssetsTheme
import com.intuit.triton.player.TritonPlayerFactory
import com.intuit.triton.player.TritonPluginProvider
import com.intuit.triton.repository.ChatRepository
import com.intuit.triton.repository.IExternalDataProvider
import com.intuit.triton.repository.TritonChatRepository
import com.intuit.triton.repository.TritonSecureSendPiiPreference
import com.intuit.triton.securesend.fragments.SecureSendDialogFragment
import com.intuit.triton.securesend.model.SecureSendEventData
import com.intuit.triton.utilities.AssetCoroutineExceptionHandler
import com.intuit.triton.utilities.AuthStateHandler
import com.intuit.triton.utilities.ImageUtils
import com.intuit.triton.utilities.LocaleUtils
import com.intuit.triton.utilities.NativeWidgetExtensionManager
import com.intuit.triton.utilities.PerformanceUtil
import com.intuit.triton.utilities.TritonWidgetLogger
import com.intuit.triton.utilities.VoiceEngine
import com.intuit.triton.utilities.htmlLinkfify
import com.intuit.triton.viewmodels.ChatViewModel
import com.intuit.triton.viewmodels.UiAction
import com.intuit.triton.viewmodels.UiModel
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.IDSButton
import com.intuit.uicomponents.IDSSnackbar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Most collaborators are nullable fields because they are created in init or onCreateView and
 * cleared in onDestroyView. Any callback that can run after the view is gone must therefore
 * tolerate nulls, which is why most accesses use safe calls.
 */
class ChatFragment : AppShellBaseFragment(), INativeWidgetExtensionActionDelegate {
    internal var adapter: MessageAdapter? = null
    /**
     * Mutable copy of the date-grouped list last submitted to the adapter.
     * addNonStickyTypingIndicator and removeNonStickyTypingIndicator edit this list in place
     * rather than submitting a new one.
     */
    private var formattedDataGroupByDate: MutableList<UiModel>? = null
    internal var binding: FragmentChatBinding? = null
    internal var eventHandler: TritonEventHandler? = null
    private var repository: ChatRepository? = null
    private var logger: TritonWidgetLogger? = null
    private val performanceCallback = ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> { _, _ ->
    }
    /**
     * Current text of the input field. sendMessage reads it and resets it to empty. Its emptiness
     * decides whether the mic button or the send button is shown after a tap on the list or a loss
     * of focus.
     */
    internal var messageBody = ""
    /**
     * True once init has run, or when the repository-only factory supplied a repository.
     * onCreateView checks it so init runs at most once per instance.
     */
    private var isInit = false
    private var inputParams: InputParams? = null
    private var externalDataProvider: IExternalDataProvider? = null
    private var extensionManager: NativeWidgetExtensionManager? = null
    private var extensionBottomSheetDialogFragment: ExtensionBottomSheetDialogFragment? = null
    private var extensionFullScreenFragment: ExtensionFullScreenFragment? = null
    /**
     * The same request code is used when asking for RECORD_AUDIO and when matching the answer in
     * onRequestPermissionsResult.
     */
    private val RECORD_AUDIO_PERMISSION_REQUEST_ID = 119
    private var assetPlugins: List<AndroidPlayerPlugin> = emptyList()
    private var extensions: List<INativeWidgetExtension> = emptyList()
    private var menuExtensions: List<INativeWidgetExtension>? = null

    private var expertCardsProvider: ExpertCardsProvider? = null
    /**
     * Holds the WebView that loads the consent page until onPageFinished has created the print
     * job; it is then set back to null.
     */
    private var webView: WebView? = null
    /**
     * Milliseconds that scrollToBottomIfLastItemNotShown waits before scrolling.
     */
    internal val SCROLL_DELAY = 150L

    internal var viewModel: ChatViewModel? = null

    companion object {
        /**
         * Minimal factory: arguments come from the InputParams bundle and the sandbox is wrapped
         * in an AppSandbox. Asset plugins and extensions keep their empty defaults, and no
         * external data provider is set.
         */
        fun newInstance(inputParams: InputParams, sandbox: ISandbox): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = inputParams.toBundle()
            fragment.setSandbox(AppSandbox(sandbox))
            return fragment
        }

        /**
         * Like the minimal factory, but also stores player asset plugins and an optional external
         * data provider. Extensions stay empty, so no extension button gets a listener.
         */
        fun newInstance(
            inputParams: InputParams,
            sandbox: ISandbox,
            playerAssetsPlugin: List<AndroidPlayerPlugin>,
            externalDataProvider: IExternalDataProvider? = null,
        ): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = inputParams.toBundle()
            fragment.setSandbox(AppSandbox(sandbox))
            fragment.assetPlugins = playerAssetsPlugin
            fragment.externalDataProvider = externalDataProvider

            return fragment
        }

        /**
         * Full factory. The extensions passed here are loaded into the
         * NativeWidgetExtensionManager each time onCreateView runs, and placeExtensions groups
         * them by placement.
         */
        fun newInstance(
            inputParams: InputParams,
            sandbox: ISandbox,
            playerAssetsPlugin: List<AndroidPlayerPlugin>,
            externalDataProvider: IExternalDataProvider? = null,
            extensions: List<INativeWidgetExtension> = emptyList()
        ): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = inputParams.toBundle()
            fragment.setSandbox(AppSandbox(sandbox))
            fragment.assetPlugins = playerAssetsPlugin
            fragment.externalDataProvider = externalDataProvider
            fragment.extensions = extensions
            return fragment
        }

        /**
         * Supplies a ready repository and marks init as done, so onCreateView uses this repository
         * instead of building one through getRepository.
         */
        fun newInstance(repository: ChatRepository): ChatFragment {
            val fragment = ChatFragment()
            fragment.repository = repository
            fragment.isInit = true
            return fragment
        }

        /**
         * Percentage of an ACTION_DOWN coordinate by which the ACTION_UP coordinate may differ and
         * still count as a tap on the chat list.
         */
        private const val tolerancePercentage = 10f

        const val TAG = "ChatFragment"
    }

    override fun onAttach(context: Context) {
        // Registers the widget's name and version with the base fragment as soon as the fragment
        // is attached.
        super.onAttach(context)
        setWidgetInfo("Triton-android", "7.2.6")
    }

    /**
     * Builds the repository, then initializes it after the sandbox auth check, or right away when
     * there is no sandbox. It then starts collecting chat events for as long as the fragment is at
     * least STARTED.
     */
    private fun init(bundle: Bundle) {
        val repository = getRepository(bundle)

        getSandbox()?.let {
            // repository.initialize runs from the auth callback, so it waits for the auth state
            // check to finish.
            AuthStateHandler.checkAuthState(sandbox = it, callback = { repository.initialize() })
        } ?: run {
            // Without a sandbox the gap is logged and initialization goes ahead without any auth
            // check.
            logNullSandbox()
            repository.initialize()
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the fragment drops below STARTED and
            // restarts it when STARTED is reached again, so events are not handled while the
            // fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectChatEvents(this@ChatFragment)
            }
        }
        isInit = true
    }

    /**
     * Builds the whole data stack from the bundle: input params, a logger and analytics keyed by
     * workflowId, the network data provider, the message DAO, the event handler and the
     * repository. As a side effect it stores inputParams, eventHandler, repository and logger in
     * fields. Each requireNotNull(getSandbox()) throws when no sandbox is set.
     */
    private fun getRepository(bundle: Bundle): TritonChatRepository {
        val inputParams = getInputParams(bundle)
        // Copies the pub/sub delegate from the shared AppShell sandbox onto this fragment's
        // sandbox before anything built below uses it.
        getSandbox()?.setPubSubDelegate(AppShell.getInstance().appSandbox.pubSubDelegate)
        val logger = getLogger(inputParams)
        // workflowId becomes the session id for both the logger and the analytics events, so the
        // logs and the beacons of one chat flow share an id.
        logger.setSessionId(inputParams.workflowId)

        logger.logFlowEvent(type = LogLevelType.info, message = "INITIALIZED")

        val events = AnalyticsEvents(requireNotNull(getSandbox()), inputParams.contextType, inputParams.experienceId)
        events.setSessionId(inputParams.workflowId)

        val responseLogger = AppResponseLoggingHandler(logger)

        // Reading tritonApi as an argument to TritonNetworkDataProvider below runs this lazy
        // block, so the network provider is still created inside this method.
        val tritonApi by lazy {
            val provider = TritonRetrofitNetworkProvider(requireContext(), requireNotNull(getSandbox()), responseLogger, logger)
            provider.api as TritonApi
        }
        // Uses the application context for the database rather than the fragment's context.
        val database = AppDatabase.getInstance(requireContext().applicationContext)
        val messageDao = database.messageDao()

        val dataProvider: NetworkDataProvider = TritonNetworkDataProvider(requireNotNull(getSandbox()), responseLogger, tritonApi, inputParams)
        // extensionManager is read here, which is why onCreateView creates it before calling init.
        // The handler shares lifecycleScope, so its coroutines are cancelled when the fragment is
        // destroyed.
        val eventHandler = TritonEventHandler(
            requireNotNull(getSandbox()),
            inputParams,
            messageDao,
            events,
            lifecycleScope,
            frfGenerator = FRFGenerator(Gson()),
            externalDataProvider = externalDataProvider,
            context = requireContext(),
            extensionManager = extensionManager,
            logger = logger
        )

        val repository =
            TritonChatRepository(
                inputParams,
                dataProvider,
                eventHandler,
                messageDao,
                logger,
                events,
                requireNotNull(getSandbox()),
                lifecycleScope,
                externalDataProvider = externalDataProvider
            )
        this.inputParams = inputParams
        this.eventHandler = eventHandler
        this.repository = repository
        this.logger = logger
        return repository
    }

    /**
     * Missing bundle values fall back to string resources for the expert name, screen title and
     * input placeholder. Secure send, the contact-us card and the chat survey default to the
     * string "false".
     */
    private fun getInputParams(bundle: Bundle): InputParams {
        return InputParams.fromBundle(
            bundle, requireContext().getString(R.string.defaultExpertName),
            requireContext().getString(R.string.screenTitle),
            requireContext().getString(R.string.type_a_message),
            defaultNeedSecureSend = "false",
            defaultEnableContactUsCard = "false",
            defaultEnableChatSurvey = "false"
        )
    }

    private fun getLogger(inputParams: InputParams): TritonWidgetLogger {
        return TritonWidgetLogger(requireNotNull(getSandbox()), inputParams)
    }

    /**
     * On every resume, the view model's onResume runs behind the same auth check that init uses,
     * and the app locale is set again from the host app's locale.
     */
    override fun onResume() {
        super.onResume()
        getSandbox()?.let {
            AuthStateHandler.checkAuthState(sandbox = it, {
                viewModel?.onResume()
            })
        } ?: run {
            logNullSandbox()
            viewModel?.onResume()
        }
        context?.let { LocaleUtils.setAppLocale(it, getSandbox()?.contextDelegate?.hostAppInfo?.locale) }
    }

    // region lifecycle events
    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's return value is discarded; the binding root inflated below is what the
        // method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        // A new manager is created for each view creation and filled with the extensions from the
        // factory. It must exist before init, because getRepository passes it to
        // TritonEventHandler.
        extensionManager = NativeWidgetExtensionManager().apply {
            addExtensions(extensions)
        }

        if (!isInit) {
            init(requireArguments())
        }

        // After onDestroyView these fields are null, so they are rebuilt here. When repository is
        // null, getRepository also overwrites the inputParams and logger fields, so the locals
        // captured here can be different instances from those fields afterwards.
        val inputParams = inputParams ?: getInputParams(requireArguments()).also { inputParams = it }
        val logger = logger ?: getLogger(inputParams).also { logger = it }
        val repository = repository ?: getRepository(requireArguments()).also { repository = it }

        // Uses the screenTitle customization, or the resource title when that key is absent.
        activity?.title = inputParams.customization[TritonCustomization.screenTitle]
            ?: requireContext().getString(R.string.screenTitle)

        // Asset coroutines share the lifecycle context and get a logging exception handler. The
        // SupervisorJob is a child of the lifecycle Job, so one failing asset coroutine does not
        // cancel its siblings, while lifecycle cancellation still cancels them all.
        val coroutineScope = CoroutineScope(
            lifecycleScope.coroutineContext +
                    AssetCoroutineExceptionHandler(logger) +
                    SupervisorJob(lifecycleScope.coroutineContext[Job])
        )
        // The style customization picks the asset theme through getAssetPluginStyle; null or
        // unknown values give the default theme.
        val pluginProvider = TritonPluginProvider(
            coroutineScope,
            getAssetPluginStyle(inputParams.customization[TritonCustomization.style]),
            assetPlugins,
        )
        getSandbox()?.contextDelegate?.assetInfo?.assetId = "YOUR_ASSET_ID"
        getSandbox()?.contextDelegate?.assetInfo?.assetAlias = "YOUR_ASSET_ALIAS"
        // Each action emitted by the player plugins is forwarded to the view model until
        // coroutineScope is cancelled.
        pluginProvider.actions.onEach {
            viewModel?.handleDoAction(it)
        }.launchIn(coroutineScope)
        // Plugin events are collected on the IO dispatcher, off the main thread.
        coroutineScope.launch(Dispatchers.IO) {
            ChatEventCollector(pluginProvider, this@ChatFragment).collectEvents()
        }

        // Each tuning value is parsed from a customization string, and a missing or unparsable
        // value falls back to the AssetManager default. For example, "abc" gives null from
        // toIntOrNull, so the default is used. toBooleanStrictOrNull accepts only the exact
        // strings "true" and "false".
        val chatViewCacheSize = inputParams.customization[TritonCustomization.chatViewCacheSize]?.toIntOrNull() ?: AssetManager.DEFAULT_VIEW_CACHE_SIZE
        val coroutinePoolSize = inputParams.customization[TritonCustomization.frfCoroutinePoolSize]?.toIntOrNull() ?: AssetManager.DEFAULT_COROUTINE_POOL_SIZE
        val playerBufferSize = inputParams.customization[TritonCustomization.playerBufferSize]?.toIntOrNull() ?: AssetManager.DEFAULT_ANDROID_PLAYER_BUFFER_SIZE
        val playerPoolSize = inputParams.customization[TritonCustomization.playerPoolSize]?.toIntOrNull() ?: AssetManager.DEFAULT_ANDROID_PLAYER_POOL_SIZE
        val releaseLatencyEnabled = inputParams.customization[TritonCustomization.releaseLatencyEnabled]?.toBooleanStrictOrNull() ?: AssetManager.DEFAULT_RELEASE_LATENCY_ENABLED
        val releaseLatency = inputParams.customization[TritonCustomization.releaseLatency]?.toLongOrNull() ?: AssetManager.DEFAULT_RELEASE_LATENCY

        val assetManager: IAssetManager = AssetManager(
            coroutineScope,
            AssetGeneratorFactory(TritonPlayerFactory(pluginProvider), logger),
            logger,
            PerformanceUtil,
            requireNotNull(getSandbox()),
            chatViewCacheSize,
            coroutinePoolSize,
            playerBufferSize,
            playerPoolSize,
            releaseLatencyEnabled,
            releaseLatency
        )

        // ViewModelProvider runs the factory only when this fragment's store has no ChatViewModel
        // yet. On later view creations the existing view model is returned, and the repository and
        // asset manager built in that pass are not handed to it.
        viewModel = ViewModelProvider(
            this,
            ChatViewModel.Factory(
                repository, getSandbox(), inputParams,
                assetManager = assetManager,
                logger = logger,
                tritonSecureSendPiiPreference = TritonSecureSendPiiPreference(requireContext()),
                extensionManager = extensionManager
            )
        )[ChatViewModel::class.java]

        // With stackFromEnd, a short conversation sits at the bottom of the list, next to the
        // input field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        (binding?.chatList?.layoutManager as? LinearLayoutManager)?.stackFromEnd = true

        // The load interaction timer starts before the adapter and observers are set up, so their
        // setup is included in the measured time.
        viewModel?.startTimedCustomerInteraction("triton_android_widget_load", "launch")

        // Every requireNotNull(viewModel) here depends on the assignment above having run in this
        // same call.
        adapter = MessageAdapter(
            ChatListChangeHandler(requireNotNull(viewModel)),
            onAction = requireNotNull(viewModel).onAction,
            requireNotNull(viewModel).extensionManagerDelegate,
            assetManager,
            context = requireContext(),
            requireNotNull(getSandbox()),
            AvatarStatusHandler(requireNotNull(viewModel)),
            inputParams,
            logger = logger
        )

        // Show typing indicator
        eventHandler?.showTypingIndicator?.observe(
            viewLifecycleOwner,
            TypingIndicatorHandler(requireNotNull(viewModel), this, requireNotNull(binding))
        )

        // Up to 10 FRF message views are kept for reuse. Change animations are disabled so that
        // updated items rebind in place.
        binding?.chatList?.apply {
            recycledViewPool.setMaxRecycledViews(R.layout.item_frf_message, 10)
            this.adapter = this@ChatFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Setting lifecycleOwner lets the layout's bindings observe LiveData only while the view
        // lifecycle is active.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // Each setup method attaches listeners that send UiAction values through the view model's
        // onAction.
        binding?.let { setupScrollListener(it, requireNotNull(viewModel).onAction) }
        binding?.let { setupSendButton(it, requireNotNull(viewModel).onAction) }
        binding?.let { setupMessageInputListener(it, requireNotNull(viewModel).onAction) }
        binding?.let { setupErrorView(it, requireNotNull(viewModel).onAction) }
        binding?.let { setupMicButton(it, requireNotNull(viewModel).onAction) }
        binding?.let { setupSecureSendButton(it) { action -> requireNotNull(viewModel).onAction(action) } }
        binding?.let { setupExitLiveChatBar(it, requireNotNull(viewModel).onAction) }

        // Tapping jump-to-present scrolls to the newest item and hides the button itself.
        binding?.jumpToPresent?.setOnClickListener {
            scrollToBottom()
            it.isVisible = false
        }

        // placeExtensions reads binding.viewModel, so it must run after binding.viewModel has been
        // assigned above.
        binding?.let { placeExtensions(it) }

        // The chat session is started through ChatSessionInitializer once the sandbox auth check
        // completes, or directly when there is no sandbox.
        getSandbox()?.let { sandbox ->
            AuthStateHandler.checkAuthState(sandbox, ChatSessionInitializer(requireNotNull(viewModel)))
        } ?: run {
            logNullSandbox()
            viewModel?.initChatSession()
        }

        initializeContactUsCard()

        resetInputMethod()
        // Each new list is regrouped under date headers. If the context is gone, the grouped list
        // becomes null and submitList(null) empties the adapter.
        requireNotNull(viewModel).uiModels.observe(viewLifecycleOwner) { uiModels ->
            formattedDataGroupByDate = context?.let { requireNotNull(viewModel).groupMessagesByDateHeader(it, uiModels) }?.toMutableList()
            adapter?.submitList(formattedDataGroupByDate)
        }

        requireNotNull(viewModel).scrollToPosition.observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled gives the content once and null afterwards, so a single
            // scroll request causes only one scroll, even when the observer is re-attached.
            it.getContentIfNotHandled() ?: return@Observer
            scrollToBottom()
        })

        requireNotNull(viewModel).jumpToPresentMode.observe(viewLifecycleOwner) { latest ->
            if (latest.mode == JumpToPresentMode.MODE_NEW_MESSAGE && calculateScrollPercentage() >= 98) {
                this.scrollToBottom()
            }
        }

        requireNotNull(viewModel).getShowProcessingIndicator().observe(viewLifecycleOwner) {
            SendButtonStateUpdater(requireNotNull(viewModel), requireNotNull(binding))(it)
        }

        // Secure send is enabled only when the customization value is exactly "true".
        viewModel?.setSecureSendEnable(inputParams.customization[TritonCustomization.needSecureSend] == "true")
        requireNotNull(viewModel).inActiveLiveSession.observe(viewLifecycleOwner) {
            LiveSessionHandler(requireNotNull(viewModel), requireNotNull(binding), this)(it)
        }

        // The input length is capped at the view model's character limit; text typed beyond it is
        // dropped by the filter.
        binding?.send?.messageInput?.filters = arrayOf(InputFilter.LengthFilter(requireNotNull(viewModel).getMessageInputCharacterLimit()))
        requireNotNull(viewModel).enableSend.observe(viewLifecycleOwner) {
            SendButtonAppearance(requireNotNull(binding), this)(it)
        }

        requireNotNull(viewModel).closeFragment.observe(viewLifecycleOwner, Observer {
            // The host activity's back handling runs only the first time each close event is read.
            if (it.getContentIfNotHandled() == true) {
                requireActivity().onBackPressed()
            }
        })

        requireNotNull(viewModel).isZeroState.observe(viewLifecycleOwner) {
            ZeroStateUpdater(requireNotNull(binding), requireNotNull(inputParams), this, requireNotNull(viewModel))(it)
        }

        // Jump to indicator stuff
        binding!!.typingIndicatorJumpToBarForScrolled.setOnClickListener {
            toggleShowJumpToTypingIndicator(false)
            scrollToBottom()
        }

        // Tells a tap on the chat list apart from a drag, so that a tap closes the keyboard and
        // restores the mic and speech-to-text input.
        binding!!.chatList.setOnTouchListener(object : View.OnTouchListener {
            var xPoint = 0f
            var yPoint = 0f

            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                return when (event.action) {
                    // Returning true for ACTION_DOWN keeps this listener receiving the rest of the
                    // gesture, including the ACTION_UP checked below.
                    MotionEvent.ACTION_DOWN -> {
                        xPoint = event.x
                        yPoint = event.y
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // It counts as a tap only when both the x and the y movement stay within
                        // tolerancePercentage of the down coordinate. For example, a down at x=200
                        // and an up at x=215 differ by 15, which is under 20, so it is a tap.
                        if (approximatelyEqual(xPoint, event.x, tolerancePercentage) && approximatelyEqual(yPoint, event.y, tolerancePercentage)) {
                            with(binding!!.send.messageInput) {
                                if (this.hasFocus()) {
                                    this.clearFocus()
                                }
                                this@ChatFragment.context?.hideKeyboard(this)
                                // Once the keyboard is hidden, the mic button is shown only if the
                                // input is empty; otherwise the send button stays.
                                viewModel?.toggleMicAndSendButtonVisibility(messageBody.isEmpty())
                                viewModel?.enableSpeechToText()
                            }
                        }
                        // Returning false lets the list's own handling still receive the up event.
                        return false
                    }
                    else -> false
                }
            }
        })

        binding?.send?.messageInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel?.disableSpeechToText()
                // Re-enable the send button when the input already holds text and nothing is being processed
                if (messageBody.trim().isNotEmpty() && viewModel?.getShowProcessingIndicator()?.value == false) {
                    viewModel?.enableMessageSendButton(true)
                }

                // The scroll is delayed so that it happens after the keyboard has changed the
                // list's height.
                lifecycleScope.launch {
                    scrollToBottomDelayed(this@ChatFragment)
                }

                collapseContactUsCardState()
            } else {
                viewModel?.handleTypingEvent(TypingEventType.end)
                resetInputMethod()
            }
        }

        // An active mic uses the selected icon on a product-colored background with a white tint.
        // An inactive mic uses a transparent background with the placeholder tint.
        requireNotNull(viewModel).isMicActive.observe(viewLifecycleOwner) { isMicActive ->
            context?.let { currentContext ->
                if (isMicActive) {
                    binding?.send?.micButton?.apply {
                        setImageResource(R.drawable.triton_ic_microphone_selected)
                        backgroundTintList =
                            ColorStateList.valueOf(IDSBaseDesignData.getThemedColor(currentContext, R.attr.ids_ProductColor))
                        imageTintList =
                            ColorStateList.valueOf(currentContext.resources.getColor(com.intuit.triton.R.color.white, null))
                    }
                } else {
                    binding?.send?.micButton?.apply {
                        setImageResource(R.drawable.triton_ic_microphone)
                        backgroundTintList = ColorStateList.valueOf(currentContext.resources.getColor(com.intuit.triton.R.color.transparent, null))
                        imageTintList =
                            ColorStateList.valueOf(IDSBaseDesignData.getThemedColor(currentContext, R.attr.ids_search_field_placeholder_default_color))
                    }
                }
            }
        }

        requireNotNull(viewModel).isMicVisible.observe(viewLifecycleOwner) { isMicVisible ->
            SecureSendLockToggle(requireNotNull(viewModel))(isMicVisible)
        }

        // Passes the API result to the secure-send dialog, if one is currently shown.
        requireNotNull(viewModel).secureSendApiStatus.observe(viewLifecycleOwner) {
            handleSecureSendApiStatus(it)
        }

        requireNotNull(viewModel).eventOpenSecureSendFragment.observe(viewLifecycleOwner) {
            openSecureSendDialog(it)
        }

        // Keeps the event handler informed of whether the secure-send dialog is open.
        requireNotNull(viewModel).secureSendFragmentState.observe(viewLifecycleOwner) {
            eventHandler?.secureSendFragmentState(it)
        }

        requireNotNull(viewModel).errorStateLiveData.observe(viewLifecycleOwner) {
            ErrorStateText(requireNotNull(binding), this)(it)
        }

        // menuExtensions is a plain field, not Compose state, so it is read when the composition
        // runs. placeExtensions sets it earlier in this method when two or more overflow-menu
        // extensions exist.
        binding?.containerComposeView?.setContent {

            /**
             * Compose Menu Extension UI on top of compose feedback UI, if available.
             */
            menuExtensions?.let {
                val viewModelT = requireNotNull(viewModel)
                val localActivity = this@ChatFragment
                val loggerT = requireNotNull(logger)
                val shouldShowExtensionMenuBottomSheet = viewModelT.shouldShowExtensionMenuBottomSheet.collectAsState()

                // skipHalfExpanded is false here, so the menu sheet can rest half expanded; the
                // feedback sheet below skips that state.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = false
                )

                ExtensionMenuBottomSheet(
                    sheetState = sheetState,
                    extensions = it,
                    overflowMenuListener = ExtensionMenuSheetListener(viewModelT, localActivity, loggerT)
                )

                // The effect is keyed by the flag's value, so each change restarts the sync that
                // moves the sheet to match the flag.
                LaunchedEffect(shouldShowExtensionMenuBottomSheet.value) {
                    ExtensionMenuSheetSync(sheetState, shouldShowExtensionMenuBottomSheet).sync()
                }
            }

            /**
             * Compose Feedback UI here always.
             */
            val showFeedbackComposeBottomSheet = requireNotNull(repository).showChatSurvey.collectAsState()
            val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

            FeedbackBottomSheet(
                modalBottomSheetState = sheetState,
                feedbackListener = FeedbackSubmitListener(requireNotNull(viewModel), requireNotNull(binding), this@ChatFragment)
            )

            // Restarts the sync whenever the survey flag changes, opening or hiding the feedback
            // sheet to match.
            LaunchedEffect(showFeedbackComposeBottomSheet.value) {
                ChatSurveySheetSync(sheetState, showFeedbackComposeBottomSheet).sync()
            }

        }

        // This is the view whose references onDestroyView releases.
        return binding!!.root
    }

    /**
     * Keeps each PrintJob that createWebPrintJob starts.
     */
    private val printJobs = mutableListOf<PrintJob>()
    internal fun showSnackbarForInvalidPrintMetaData() {
        // Does nothing once the view has been destroyed, because binding is then null.
        binding?.let { binding ->
            binding.root?.also { root ->
                IDSSnackbar().make(root, resources.getString(R.string.alt_sourcing_consent_failed_opening_doc), Constants.ALT_SOURCING_SNACKBAR_DURATION).show()
            }
        }
    }

    /**
     * Renders the consent text, built from a string resource template filled with the vendor name,
     * customer name and date, in an off-screen WebView, and prints it once the page has finished
     * loading.
     */
    internal fun doWebViewPrint(context: Context, consentValue: ConsentValue) {
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load any navigation itself.
                return false // let webview display anything else it wants to
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("page finished loading $url")
                // The print adapter is created only after loading finishes, so the printed
                // document contains the full page.
                createWebPrintJob(view)
                this@ChatFragment.webView = null
            }
        }
        this.webView = webView

        val baseHtmlString = getString(
            R.string.alt_sourcing_consent_html,
            consentValue.vendorName, consentValue.customerName, consentValue.date
        )
        // The HTML is loaded from a string with no base URL, as UTF-8.
        webView.loadDataWithBaseURL(null, baseHtmlString, "text/HTML", "UTF-8", null)
    }

    /**
     * Does nothing when the fragment has no context or the print service is unavailable. The job
     * name is built from a resource template that includes the app name.
     */
    private fun createWebPrintJob(webView: WebView) {
        (context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
            val jobName = getString(R.string.alt_sourcing_consent_print_job_name, getString(R.string.app_name))
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            val printJob = printManager.print(
                jobName,
                printAdapter,
                PrintAttributes.Builder().build()
            )
            printJobs.add(printJob)
        }
    }

    /**
     * Unbinds first, while binding is still set, then drops the view-related objects so that the
     * next onCreateView rebuilds them. The view model is released only from this field, not from
     * its store.
     */
    override fun onDestroyView() {
        binding?.unbind()
        formattedDataGroupByDate?.clear()
        adapter = null
        binding = null
        viewModel = null
        repository = null
        eventHandler = null
        logger = null
        inputParams = null
        formattedDataGroupByDate = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        inputParams = null
    }

    /**
     * Only the overflowMenu placement is handled; extensions in any other placement are logged as
     * unsupported and not shown.
     */
    private fun placeExtensions(binding: FragmentChatBinding) {
        binding.viewModel?.groupExtensionsByPlacement()?.forEach {
            when (it.key) {
                PlacementType.overflowMenu -> {
                    addExtensionsToMenu(it.value, binding)
                }

                else -> {
                    logger?.logFlowEvent(type = LogLevelType.warn, message = "EXTENSION_UNSUPPORTED_EXTENSION_TYPE")
                }
            }
        }
    }

    /**
     * We are using 1 button/icon here to display different purposes of use in place of using Menu:
     *  - if there is only 1 extension in the list, use its own icon and launch the extension directly once clicked;
     *  - if there are 2 or more extensions in the list, use generic add menu icon and trigger ExtensionMenuBottomSheet once clicked.
     */
    private fun addExtensionsToMenu(extensions: List<INativeWidgetExtension>, binding: FragmentChatBinding) {
        // With no extensions, the button keeps its layout defaults and gets no click listener.
        if (extensions.isEmpty()) {
            return
        }
        // With two or more extensions, a generic plus icon opens ExtensionMenuBottomSheet through
        // the view model flag that the composable above syncs with.
        if (extensions.size > 1) {
            binding.addExtension.addExtensionButton.setImageResource(R.drawable.triton_ic_circle_plus)
            // Each extension gets this fragment as its delegate, so its actions arrive in
            // performExtensionAction.
            extensions.forEach { it.setActionDelegate(this@ChatFragment) }
            menuExtensions = extensions
            binding.addExtension.addExtensionButton.setOnClickListener {
                viewModel?.updateShouldShowExtensionMenuBottomSheet(true)
            }
            return
        }

        // A single extension uses its own entry-point icon. Each click asks it for a fresh view
        // with empty parameters.
        val extension = extensions[0]
        extension.setActionDelegate(this)

        val icon = extension.entryPoint.icon
        binding.addExtension.addExtensionButton.setImageResource(icon)

        binding.addExtension.addExtensionButton.setOnClickListener {
            extension.getExtensionView(mutableMapOf())?.let { extensionView ->
                when (extensionView.extensionViewLocation) {
                    ExtensionViewLocation.bottomSheet -> {
                        showExtensionInBottomSheetDialog(extensionView.view)
                    }

                    ExtensionViewLocation.fullScreen -> {
                        showExtensionInFullScreen(extensionView.view)
                    }

                    else -> {
                        logger?.logFlowEvent(
                            type = LogLevelType.warn,
                            message = "EXTENSION_UNSUPPORTED_VIEW_LOCATION"
                        )
                    }
                }
            } ?: viewModel?.logForExtensionNullView()
        }
    }

    /**
     * Dismisses any bottom sheet that is already open first, so at most one extension bottom sheet
     * is shown at a time.
     */
    internal fun showExtensionInBottomSheetDialog(fragment: Fragment) {
        logger?.logFlowEvent(type = LogLevelType.info, message = "EXTENSION_VIEW_IN_BOTTOM_SHEET_LAUNCHED")
        dismissExtensionInBottomSheetDialog()
        extensionBottomSheetDialogFragment = ExtensionBottomSheetDialogFragment.newInstance(fragment)
        extensionBottomSheetDialogFragment?.show(childFragmentManager, "ExtensionBottomSheetDialogFragment")
    }

    /**
     * Logs a dismissal even when no sheet was open, because showExtensionInBottomSheetDialog
     * always calls it first.
     */
    private fun dismissExtensionInBottomSheetDialog() {
        extensionBottomSheetDialogFragment?.dismiss()
        extensionBottomSheetDialogFragment = null
        logger?.logFlowEvent(type = LogLevelType.info, message = "EXTENSION_VIEW_IN_BOTTOM_SHEET_DISMISSED")
    }

    /**
     * Replaces the content of extensionContainer, after removing any earlier full-screen extension
     * fragment.
     */
    internal fun showExtensionInFullScreen(fragment: Fragment) {
        logger?.logFlowEvent(type = LogLevelType.info, message = "EXTENSION_VIEW_IN_FULL_SCREEN_LAUNCHED")
        dismissExtensionInFullScreen()
        extensionFullScreenFragment = ExtensionFullScreenFragment.newInstance(fragment)

        extensionFullScreenFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.extensionContainer, it)
                .commit()
        }
    }

    /**
     * Does nothing, and logs nothing, when no full-screen extension fragment is held.
     */
    private fun dismissExtensionInFullScreen() {
        extensionFullScreenFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            extensionFullScreenFragment = null
            logger?.logFlowEvent(type = LogLevelType.info, message = "EXTENSION_VIEW_IN_FULL_SCREEN_DISMISSED")
        }
    }

    /**
     * The mic is shown for an empty input and the send button otherwise; speech-to-text is enabled
     * in both cases.
     */
    private fun resetInputMethod() {
        viewModel?.toggleMicAndSendButtonVisibility(isVisible = messageBody.isEmpty())
        viewModel?.enableSpeechToText()
    }

    /**
     * Compares the last fully visible position with the last index. For example, with 20 items and
     * position 19 visible it returns at once; with position 15 visible it scrolls after
     * SCROLL_DELAY.
     */
    internal fun scrollToBottomIfLastItemNotShown() {
        val lastVisibleItemPosition = (binding?.chatList?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (lastVisibleItemPosition >= (binding?.chatList?.adapter?.itemCount ?: 0) - 1) {
            // no need to scroll when already visible
            return
        }

        // The coroutine belongs to lifecycleScope, so a pending scroll is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(SCROLL_DELAY)
            scrollToBottom()
        }
    }

    /**
     * The tolerance is relative to desiredValue. For example, with desired 200, actual 215 and 10
     * percent, the difference 15 is under 20, so it returns true. When desiredValue is zero or
     * negative the bound is not positive, so the result is always false.
     */
    fun approximatelyEqual(desiredValue: Float, actualValue: Float, tolerancePercentage: Float): Boolean {
        val diff = abs(desiredValue - actualValue)
        return diff < (tolerancePercentage / 100) * desiredValue
    }

    /**
     * Maps the style customization string to an asset theme; null or any unrecognized string gives
     * Default.
     */
    private fun getAssetPluginStyle(tritonStyle: String?): TritonAssetsTheme {
        return when (tritonStyle) {
            "TURBOTAX" -> TritonAssetsTheme.TurboTax
            "QBO" -> TritonAssetsTheme.QuickBook
            else -> TritonAssetsTheme.Default
        }
    }

    /**
     * Speech input state; MicState lists its possible values.
     */
    internal var _micState: MicState = MicState.NOT_STARTED

    /**
     * Handles the result of the microphone permission request: when granted, the mic button click is
     * performed again so that listening starts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_ID && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding?.send?.micButton?.performClick()
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                TODO()
            }
        }
    }

    enum class MicState {
        NOT_STARTED, STARTED, COMPLETED, RECOGNITION_ERROR
    }

    /**
     * Scrolls only while the view exists; with no binding it does nothing.
     */
    private fun scrollTo(position: Int) {
        binding?.chatList?.also { recyclerView ->
            recyclerView.betterSmoothScrollToPosition(position)
        }
    }

    /**
     * Scrolls only when the adapter holds more than one item, and runs block only after scrolling.
     * For example, with a count of 1 neither the scroll nor block happens.
     */
    internal fun scrollToBottom(block: (() -> Unit)? = null) {
        val currentCount = adapter?.itemCount ?: 0
        if (currentCount > 1) {
            scrollTo(currentCount - 1)
            block?.invoke()
        }
    }

    private fun setupScrollListener(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        val layoutManager = binding.chatList.layoutManager as LinearLayoutManager
        // ChatScrollListener receives this fragment so it can call the jump-to-present and
        // typing-indicator helpers below.
        binding.chatList.addOnScrollListener(ChatScrollListener(layoutManager, fragment = this, onAction, binding))
    }

    // Whether the most recent message is visible
    internal fun isLastMessageVisible(lastVisibleItemPos: Int): Boolean {
        // Counts as visible when within two of the UI item count. For example, with 10 items,
        // positions 8 and 9 count as visible.
        return lastVisibleItemPos >= ((binding?.chatList?.adapter as? MessageAdapter)?.uiViewItemCount() ?: 0) - 2
    }

    /**
     * Resets the jump-to-present mode in the view model and hides the button if it is shown.
     */
    internal fun resetJumpToPresentMode() {
        viewModel?.resetJumpToPresentMode()

        if (binding?.jumpToPresent?.isVisible == true) {
            binding!!.jumpToPresent.isVisible = false
        }
    }

    internal fun calculateScrollPercentage(): Double {
        // A missing list returns 100, which lets the jump-to-present observer auto-scroll.
        val scrollOffset =
            binding?.chatList?.computeVerticalScrollOffset()
                ?: return 100.0 // If we can't determine position, assume user must have been at bottom
        val scrollRange = binding?.chatList?.computeVerticalScrollRange()
        val scrollViewHeight = binding?.chatList?.computeVerticalScrollExtent()
        return if (scrollRange != null && scrollViewHeight != null) {
            // Offset as a percentage of the scrollable distance. For example, an offset of 900, a
            // range of 2000 and an extent of 1000 give 90.
            scrollOffset * 100.0 / (scrollRange - scrollViewHeight)
        } else {
            100.0
        }
    }

    /**
     * The scrolled typing-indicator bar is not shown while a new-message jump-to-present prompt is
     * pending. When the bar is shown, it replaces a visible jump-to-present button, so only one of
     * the two is visible.
     */
    internal fun toggleShowJumpToTypingIndicator(showJumpToIndicator: Boolean) {
        if (showJumpToIndicator) {
            val mode = viewModel?.jumpToPresentMode?.value?.mode
            if (mode == JumpToPresentMode.MODE_NEW_MESSAGE) {
                // if user hasn't already seen the JumpToPresent but jump to bar has already been shown
                return
            }
            if (binding?.jumpToPresent?.isVisible == true) {
                binding?.jumpToPresent?.isVisible = false
            }
            binding?.typingIndicatorJumpToBarForScrolled?.isVisible = true
        } else {
            binding?.typingIndicatorJumpToBarForScrolled?.isVisible = false
        }
    }

    /**
     * Hiding a visible typing bar turns it into the jump-to-present button, so the user still has
     * a way back to the newest messages.
     */
    internal fun hideJumpToTypingIndicator() {
        if (binding?.typingIndicatorJumpToBarForScrolled?.isVisible == true) {
            binding?.jumpToPresent?.isVisible = true
        }
        binding?.typingIndicatorJumpToBarForScrolled?.isVisible = false
    }

    /** Non-Sticky Typing Indicator stuff to dynamically add the typing indicator at the end of the list.
     */
    /**
     * adds a  nonsticky typing indicator to chatList, and notifies adapter.
     * DO NOT CALL THIS FUNCTION without making sure typing indicator was not already added as there may be a inner middle item added instead
     */
    internal fun addNonStickyTypingIndicator() {
        // Any existing indicator is removed first, so the list holds at most one. The inserted
        // index is taken from the adapter's current list after the add.
        removeNonStickyTypingIndicator()
        formattedDataGroupByDate?.add(UiModel.TypingIndicator)
        adapter?.notifyItemInserted(adapter!!.currentList.size - 1)
    }

    /**
     * removes a nonsticky typing indicator from chatList, and notifies adapter.
     */
    internal fun removeNonStickyTypingIndicator() {
        // Does nothing when the list is null, empty or has no indicator.
        if (!formattedDataGroupByDate.isNullOrEmpty() && formattedDataGroupByDate!!.contains(UiModel.TypingIndicator)) {
            formattedDataGroupByDate!!.remove(UiModel.TypingIndicator)
            adapter?.notifyItemRemoved(adapter!!.currentList.size)
        }
    }

    // Exit chat
    private fun setupExitLiveChatBar(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        // Reports the click to the view model and then asks for confirmation in the end-chat
        // dialog.
        binding.requestExitLiveSession.setOnClickListener {
            binding.viewModel?.onExitChatButtonClicked()
            showEndChatDialog()
        }
    }

    /**
     * When permission is missing it asks at setup. A click starts listening only when permission
     * is granted and the mic is not already active; any other click, including one while the mic
     * is active, asks for the permission again.
     */
    internal fun setupMicButton(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        val isRecordPermissionGranted = {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (!isRecordPermissionGranted()) {
            activity?.also { localActivity ->
                ActivityCompat.requestPermissions(
                    localActivity,
                    arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_PERMISSION_REQUEST_ID
                )
            }
        }

        // One VoiceEngine is created for each setup call and shared by every click on this button.
        val voiceEngine = VoiceEngine(requireContext())
        val localActivity = this
        binding.send.micButton.apply {
            setOnClickListener {
                try {
                    if (isRecordPermissionGranted() && binding.viewModel?.isMicActive?.value != true) {
                        Timber.d("VoiceEngine: startListening")
                        voiceEngine.startListening(MicButtonVoiceListener(localActivity, binding, voiceEngine, onAction))
                    } else {
                        activity?.also {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf(Manifest.permission.RECORD_AUDIO), localActivity.RECORD_AUDIO_PERMISSION_REQUEST_ID
                            )
                        }
                    }
                } catch (t: Throwable) {
                    // stop and reset the mic
                    binding.viewModel?.onMicButtonClicked(false)
                }
            }
        }
    }

    private fun setupSendButton(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        // After sending, the mic button returns if speech-to-text is enabled.
        binding.send.messageSend.setOnClickListener {
            sendMessage(onAction)

            if (binding.viewModel?.isSpeechToTextEnabled?.value == true) {
                binding.viewModel?.toggleMicAndSendButtonVisibility(true)
            }
        }
    }

    private fun setupSecureSendButton(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        binding.send.secureSendButton.setOnClickListener {
            secureSendButtonClicked()
        }
    }

    /**
     * Finds the dialog by the same tag that openSecureSendDialog uses; when it is not shown,
     * nothing happens.
     */
    private fun handleSecureSendApiStatus(apiStatus: Boolean) {
        (childFragmentManager.findFragmentByTag("SecureSendFragment") as? SecureSendDialogFragment)
            ?.also { secureSendFragment ->
                secureSendFragment.secureSendApiStatus(apiStatus)
            }
    }

    private fun secureSendButtonClicked() {
        openSecureSendDialog()
        viewModel?.sendBeacon(AnalyticsEvents.EventName.SecureLockIconClicked)
    }

    /**
     * Trims the text and escapes double quotes. Outside conversation contexts the text is wrapped
     * in a paragraph tag and linkified. For example, say "hi" becomes <p dir="ltr">say \"hi\"</p>
     * before linkifying. If the send throws, it is retried as an unlinkified paragraph, also in
     * conversation contexts. The input, messageBody and the text-changed state are then reset.
     */
    private fun sendMessage(onAction: (UiAction) -> Unit) {
        val stringNoLeadingTrailingBlanks = messageBody.trim().toString()
        val stringClean = stringNoLeadingTrailingBlanks.trim { it == '\n' }.replace("\"", "\\\"")
        try {
            onAction(
                UiAction.OnSend(
                    if (inputParams?.contextType != ContextType.CONVERSATION.type) {
                        htmlLinkfify(getStringEnclosedInPTag(stringClean))
                    } else {
                        stringClean
                    }
                )
            )
        } catch (t: Throwable) {
            onAction(UiAction.OnSend(getStringEnclosedInPTag(stringClean)))
        }

        viewModel?.sendBeacon(AnalyticsEvents.EventName.SendButtonClicked)

        viewModel?.handleTypingEvent(TypingEventType.end)
        // Clearing the field, messageBody and the OnTextChanged state together keeps all three
        // empty after a send.
        binding?.send?.messageInput?.setText("")
        messageBody = ""
        onAction(UiAction.OnTextChanged(messageBody))
    }

    private fun getStringEnclosedInPTag(string: String): String {
        return "<p dir=\"ltr\">$string</p>"
    }

    private fun setupMessageInputListener(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        binding.send.messageInput.addTextChangedListener(MessageInputWatcher(binding, fragment = this, onAction))

        // Every layout change of the list, such as the keyboard opening, reports the old and new
        // bottom edge to the view model.
        binding.chatList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onAction(
                UiAction.OnLayoutChanged(oldBottom, bottom)
            )
        }
    }

    /**
     * Both buttons on the error view only send actions; the view model decides what closing and
     * retrying do.
     */
    private fun setupErrorView(binding: FragmentChatBinding, onAction: (UiAction) -> Unit) {
        // Setup listeners on error view
        binding.error.errorCloseButton.setOnClickListener {
            onAction(UiAction.OnCloseButtonClicked)
        }

        binding.error.retryButton.setOnClickListener {
            onAction(UiAction.OnInitRetry)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only an explicit "false" customization blocks the dialog; a missing key still opens it. The
     * dialog tag matches handleSecureSendApiStatus, and the event handler is told the dialog is
     * open.
     */
    private fun openSecureSendDialog(secureSendEventData: SecureSendEventData? = null) {
        if (inputParams?.customization?.get(TritonCustomization.needSecureSend) == "false") {
            return
        }
        val dialogFragment = SecureSendDialogFragment.newInstance(secureSendEventData, getSandbox())

        dialogFragment.show(childFragmentManager, "SecureSendFragment")
        viewModel?.logSecureSendFlow(secureSendEventData)

        viewModel?.sendBeacon(
            AnalyticsEvents.EventName.SecureSendDialogOpened,
            SecureSendAnalyticsEventData(source = secureSendEventData?.source)
        )
        eventHandler?.secureSendFragmentState(true)
    }

    internal var endChatBottomSheetDialog: IDSBottomSheetDialog? = null
    /**
     * Builds the end-chat confirmation sheet each time it is requested and keeps the last one so
     * dismissChatBottomSheetDialog can close it.
     */
    private fun showEndChatDialog() {
        val context = context

        context?.let {
            IDSBottomSheetDialog(it).apply {
                setContentView(R.layout.exit_chat_modal_dialog)
                findViewById<View?>(com.intuit.uicomponents.R.id.idsBottomSheetGrabberImageView)?.visibility = View.GONE
                // The subtitle text depends on whether the chat is with a digital assistant.
                findViewById<AppCompatTextView?>(R.id.model_dialog_sub_title)?.text = if (this@ChatFragment.inputParams?.isDigitalAssistant == true) {
                    resources.getString(R.string.ending_chat_sub_title)
                } else {
                    resources.getString(R.string.ending_chat_non_digital_assistant_sub_title)
                }
                val currentBottomSheetDialog = this
                // The ExitChatCanceled beacon fires on every dismissal of this sheet, whatever
                // caused it.
                setOnDismissListener {
                    viewModel?.sendBeacon(AnalyticsEvents.EventName.ExitChatCanceled)
                }
                findViewById<IDSButton>(R.id.modal_dialog_primary_button)?.let { button ->
                    button.setOnClickListener {
                        // After confirming, both buttons and outside-touch cancel are disabled, so
                        // the end request cannot be sent again while it is processing.
                        button.processing = true
                        requestEndLiveChat()
                        viewModel?.sendBeacon(AnalyticsEvents.EventName.ExitChatConfirmed)
                        setCanceledOnTouchOutside(false)
                        button.isEnabled = false
                        button.isClickable = false
                        findViewById<IDSButton?>(R.id.modal_dialog_tertiary_button)?.apply {
                            isEnabled = false
                            isClickable = false
                        }
                    }
                }
                findViewById<IDSButton>(R.id.modal_dialog_tertiary_button)?.let { button ->
                    button.setOnClickListener {
                        currentBottomSheetDialog.dismiss()
                    }
                    button.setTextColor(ImageUtils.getThemedColor(button.context))
                }
                show()
                endChatBottomSheetDialog = this
            }
        }
    }

    /**
     * Sends the end-live-session action only when a view model is present.
     */
    private fun requestEndLiveChat() {
        viewModel?.let {
            viewModel?.onAction?.invoke(UiAction.OnRequestToEndLiveSession)
        }
    }

    internal fun dismissChatBottomSheetDialog(event: Pair<Event, Boolean>) {
        // Closes the sheet only for a session_end_requested event whose flag is true.
        if (event.first.type == "session_end_requested" && event.second) {
            endChatBottomSheetDialog?.dismiss()
        }
    }

    private fun logNullSandbox() {
        logger?.logFlowEvent(type = LogLevelType.error, message = "NULL_SANDBOX")
    }

    private fun initializeContactUsCard() {
        // The contact-us card is loaded only for conversation contexts with the customization set
        // to "true" and a digital assistant. It is placed in the help panel under a fixed tag, and
        // nothing is added if the provider returns null.
        if (inputParams?.contextType == ContextType.CONVERSATION.type && inputParams?.customization?.get(TritonCustomization.enableContactUsCard) == "true" && inputParams?.isDigitalAssistant == true) {
            expertCardsProvider = ExpertCardsProvider(sandbox = AppSandbox(getSandbox()))
            val fragment: Fragment? =
                expertCardsProvider?.load(
                    ExpertCardInputParams(
                        inputParams?.authId.orEmpty(),
                        cardViewState = CardViewState.EXPANDED,
                    )
                )
            if (fragment != null) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.simpleInteractiveHelpPanel,
                        fragment,
                        "ContactUsCardFragment"
                    )
                    .commit()
            }
        }
    }

    internal fun collapseContactUsCardState() {
        // The card collapses only once the view model reports that all API data has been fetched.
        if (viewModel?.isAllApiFetched == true) {
            expertCardsProvider?.changeCardState(CardViewState.COLLAPSED)
        }
    }

    /**
     * Perform unified action callback for Native Widget Extensions.
     */
    override fun performExtensionAction(
        extension: INativeWidgetExtension,
        extensionId: String,
        status: NativeWidgetExtensionDelegateStatus,
        action: NativeWidgetExtensionDelegateAction
    ) {
        // SendAsMessage and Dismiss close any open extension view whatever the status. Sending,
        // launching and editing happen only on a successful status. Every action is logged at the
        // end.
        when (action) {
            is NativeWidgetExtensionDelegateAction.SendAsMessage -> {
                dismissExtensionInBottomSheetDialog()
                dismissExtensionInFullScreen()
                if (status == NativeWidgetExtensionDelegateStatus.successful) {
                    action.data?.let { data ->
                        // Send the extension event after a one second delay.
                        delayInMainThread(Constants.EXTENSION_SEND_MESSAGE_DELAY) {
                            // The delay runs in lifecycleScope, so the event is not sent if the
                            // fragment is destroyed first.
                            viewModel?.sendExtensionEvent(extensionId, data, action.previewText)
                        }
                    }
                }
            }

            is NativeWidgetExtensionDelegateAction.LaunchView -> {
                if (status == NativeWidgetExtensionDelegateStatus.successful) {
                    when (action.extensionViewLocation) {
                        ExtensionViewLocation.bottomSheet -> {
                            showExtensionInBottomSheetDialog(action.view)
                        }

                        ExtensionViewLocation.fullScreen -> {
                            showExtensionInFullScreen(action.view)
                        }

                        else -> {
                            logger?.logFlowEvent(
                                type = LogLevelType.warn,
                                message = "EXTENSION_UNSUPPORTED_VIEW_LOCATION"
                            )
                        }
                    }
                }
            }

            is NativeWidgetExtensionDelegateAction.ShowSnackbar -> {
                // A snackbar is shown only while the view and the context exist.
                binding?.let {
                    if (context != null) {
                        IDSSnackbar().make(it.root, action.message, Constants.EXTENSION_SNACKBAR_DURATION)
                            .show()
                    }
                }
            }

            is NativeWidgetExtensionDelegateAction.Dismiss -> {
                dismissExtensionInBottomSheetDialog()
                dismissExtensionInFullScreen()
            }

            is NativeWidgetExtensionDelegateAction.Edit -> {
                if (status == NativeWidgetExtensionDelegateStatus.successful) {
                    action.data?.let { data ->
                        viewModel?.editExtensionEvent(extensionId, action.id, data, action.previewText)
                    }
                }
            }


            else -> {
                logger?.logFlowEvent(type = LogLevelType.warn, message = "EXTENSION_UNSUPPORTED_DELEGATE_ACTION")
            }
        }

        // Logged for every action, including unsupported ones, with the action's class name and
        // status.
        logger?.logFlowEvent(
            type = LogLevelType.info,
            message = "EXTENSION_PERFORM_ACTION",
            additionalInfo = mutableMapOf(
                "extensionId" to extensionId,
                "extensionPerformAction" to action::class.java.simpleName,
                "extensionStatus" to status
            )
        )
    }

    /**
     * lifecycleScope dispatches on the main thread, so block runs there after the delay, and it is
     * cancelled if the fragment is destroyed first.
     */
    private fun delayInMainThread(timeMillis: Long, block: () -> Unit) {
        lifecycleScope.launch {
            delay(timeMillis)
            block.invoke()
        }
    }
}
