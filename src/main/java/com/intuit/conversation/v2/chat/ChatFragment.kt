/*
 * Hosts a chat screen and acts as the view half of ChatContract, turning presenter callbacks into
 * RecyclerView content and input-bar states. onCreate reads the channel, bot, invoke message and
 * metadata from the arguments. onViewCreated wires the views, registers the presenter as a
 * lifecycle observer and asks it to load the channel. The presenter then calls back into
 * postMessageHistory, postNewMessages, updateChannelInfo and the related view methods. Typed text
 * is checked by a PII detector, and a warning dialog and a secure form report back through the two
 * listener interfaces. Many collaborators are lazy and call requireView, so they must not be read
 * before onViewCreated. All Rx subscriptions share compositeDisposable.
 */
package com.intuit.conversation.v2.chat

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil
import com.intuit.conversation.v2.channelinfo.ChannelInfoActivity
import com.intuit.conversation.v2.chat.data.ConnectionStatus
import com.intuit.conversation.v2.chat.data.InputType
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.chat.module.ChatItemDecoration
import com.intuit.conversation.v2.chat.module.carousel.CarouselItem
import com.intuit.conversation.v2.chat.module.carousel.CarouselModule
import com.intuit.conversation.v2.chat.module.carousel.ChatCarouselItemDecoration
import com.intuit.conversation.v2.chat.module.channelcontrol.ChannelControlMessageModule
import com.intuit.conversation.v2.chat.module.compactcard.CompactCardModule
import com.intuit.conversation.v2.chat.module.genericcard.GenericCardModule
import com.intuit.conversation.v2.chat.module.horizontalbarchart.HorizontalBarChartModule
import com.intuit.conversation.v2.chat.module.importantnumber.ImportantNumberModule
import com.intuit.conversation.v2.chat.module.invoice.InvoiceCardModule
import com.intuit.conversation.v2.chat.module.linechart.LineChartModule
import com.intuit.conversation.v2.chat.module.listcard.ListCardModule
import com.intuit.conversation.v2.chat.module.loadinghistory.LoadingHistoryItem
import com.intuit.conversation.v2.chat.module.loadinghistory.LoadingHistoryModule
import com.intuit.conversation.v2.chat.module.multimedia.MultimediaModule
import com.intuit.conversation.v2.chat.module.statusmessage.StatusMessageModule
import com.intuit.conversation.v2.chat.module.suggestedresponse.SuggestedResponseItem
import com.intuit.conversation.v2.chat.module.suggestedresponse.SuggestedResponseModule
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageModule
import com.intuit.conversation.v2.chat.module.timestamp.TimestampItem
import com.intuit.conversation.v2.chat.module.timestamp.TimestampModule
import com.intuit.conversation.v2.chat.module.typingindicator.TypingIndicatorItem
import com.intuit.conversation.v2.chat.module.typingindicator.TypingIndicatorModule
import com.intuit.conversation.v2.chat.module.verticalbarchart.VerticalBarChartModule
import com.intuit.conversation.v2.chat.pii.PIIDetector
import com.intuit.conversation.v2.chat.pii.PiiSecureFormFragment
import com.intuit.conversation.v2.chat.pii.PiiWarningDialogFragment
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.chat.pii.getPiiType
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPluginHandler
import com.intuit.conversation.v2.chat.plugin.ClickPluginHandler
import com.intuit.conversation.v2.chat.plugin.DefaultActionClickPluginHandler
import com.intuit.conversation.v2.chat.utils.ServiceHelpHandler
import com.intuit.conversation.v2.chat.viewcomponents.ConnectionStatusView
import com.intuit.conversation.v2.core.common.CFPreference
import com.intuit.conversation.v2.core.common.CarouselButtonHeightUtil
import com.intuit.conversation.v2.core.common.ConnectivityManager
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.core.common.EmojiParser
import com.intuit.conversation.v2.core.common.GlideImageLoader
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.dsl.applyTint
import com.intuit.conversation.v2.core.dsl.dismissKeyboard
import com.intuit.conversation.v2.core.dsl.extractInitials
import com.intuit.conversation.v2.core.dsl.getAssignedColorId
import com.intuit.conversation.v2.core.dsl.launchAsUrl
import com.intuit.conversation.v2.core.dsl.toEmojiAliases
import com.intuit.conversation.v2.core.sound.ChatSound
import com.intuit.conversation.v2.core.sound.Sound
import com.intuit.conversation.v2.core.sound.SoundManager
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.spc.authorization.AuthorizationClientIntegration
import com.intuit.triton.utilities.VoiceEngine
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Implements the presenter-facing view contract plus the callbacks of the PII warning dialog and
 * the secure send form, which reach this fragment through setTargetFragment.
 */
internal class ChatFragment : Fragment(), ChatContract.View, PiiWarningDialogFragment.ResponseListener,
    PiiSecureFormFragment.SendListener {

    /**
     * Assigned only in updateChannelInfo. It is read by the channel info menu action, which is
     * only kept in the menu after updateChannelInfo has marked the chat as a group.
     */
    private lateinit var channelName: String
    /**
     * Starts false and becomes true only for PRIVATE_GROUP channels, which also triggers a menu
     * rebuild.
     */
    private var isGroupChat: Boolean = false
    /**
     * Non-null only when the hosting activity implements CFHost. It then receives the channel name
     * and theme color, and its presence switches the menu icon tint.
     */
    private var cfHost: CFHost? = null
    /**
     * Captured in onAttach. The sound manager, voice engine, logger, preferences and connectivity
     * manager are all built from it, so none of them may be read before attach.
     */
    internal lateinit var applicationContext: Context

    /**
     * channelId, botId and invokeMessage are assigned only inside the arguments block of onCreate,
     * with missing strings turned into empty strings. channelId is later replaced by the id that
     * updateChannelInfo receives.
     */
    private lateinit var channelId: String
    private lateinit var botId: String
    private lateinit var invokeMessage: String
    private lateinit var metadata: HashMap<String, String>

    /**
     * Resolved from the activity on first use, so the fragment must be attached by then.
     * themeColorList wraps the same value for tint APIs.
     */
    private val themeColor: Int by lazy { ConversationFramework.getThemeColor(requireActivity()) }
    private val themeColorList: ColorStateList by lazy { ColorStateList.valueOf(themeColor) }
    /**
     * Picks the rounded dimension when the framework corner style is ROUNDED and the semirounded
     * one otherwise. The pixel size is passed as a float to the text, suggested response and
     * typing indicator modules.
     */
    private val messageRadius: Float by lazy {
        resources.getDimensionPixelSize(
            if (ConversationFramework.cornerStyle == ConversationFramework.Theme.CornerStyle.ROUNDED) {
                R.dimen.cf_message_corner_radius_rounded
            } else {
                R.dimen.cf_message_corner_radius_semirounded
            }
        ).toFloat()
    }

    private val schedulerProvider = DefaultSchedulerProvider()

    /**
     * The provider object is used directly as the lazy initializer, so it runs once, on first
     * access to config.
     */
    private val config: ConversationFramework.Config by lazy(ChatFragmentConfigProvider(this))

    /**
     * The cast throws ClassCastException on first access if the application does not implement
     * AuthorizationClientIntegration. First access happens when chatRepository is built.
     */
    private val authClientIntegration by lazy {
        requireActivity().application as AuthorizationClientIntegration
    }

    private val chatAnalyticsUtil: ChatAnalyticsUtil by lazy(ChatAnalyticsUtilFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applicationContext = context.applicationContext
        if (context is CFHost) {
            cfHost = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)

        arguments?.let { args ->
            channelId = args.getString("channel.id.key").orEmpty()
            botId = args.getString("bot.id.key").orEmpty()
            invokeMessage = args.getString("invoke.message.key").orEmpty()
            // Any serialized HashMap is taken as a string map. Null or any other type falls back
            // to an empty map, which ChatRepository later receives as its default metadata.
            val serializable = args.getSerializable("metadata.key")
            metadata = when (serializable) {
                is HashMap<*, *> -> serializable as HashMap<String, String>
                else -> hashMapOf()
            }
        }
        // Depends on the arguments having been present, because invokeMessage is only assigned
        // inside the block above.
        chatAnalyticsUtil.sendChatLaunchedEvent(invokeMessage, config.userId, channelId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cf_fragment_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is registered before loadChannelInfo so it follows the fragment lifecycle
        // before any of its callbacks can touch the views.
        lifecycle.addObserver(chatPresenter)
        // The remaining setup order matters. The loading state is shown first. The RecyclerView is
        // configured before the lazy adapter attaches to it. The input bar starts disabled until
        // history or the empty state arrives.
        showChannelLoading()
        setupRecyclerView()
        setupRetryConnectionListener()
        setupConversationBar()
        setupSoundManager()
        applyThemeColor()
        // The final false marks this as the first load. The retry button in showGenericError
        // passes true.
        chatPresenter.loadChannelInfo(channelId, botId, false)
    }

    override fun onStart() {
        super.onStart()
        EmojiParser.initialize(requireContext())
    }

    override fun onPause() {
        // Queued log lines are handed off for sending before the fragment pauses.
        splunkLogger.scheduleSendingQueuedLogs()
        super.onPause()
    }

    override fun onDestroyView() {
        // Both are tied to the view: dictation and sound playback end when the view goes away.
        voiceEngine.destroy()
        soundManager.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        chatAnalyticsUtil.sendChatClosedEvent()
        // clear disposes every subscription added with addTo in this class, including the widget
        // streams, while leaving the container reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cf_chat_menu, menu)
        val menuItem = menu.findItem(R.id.channel_info)
        val icon = menuItem.icon
        // Uses the theme color when a CFHost is present and a fixed gray otherwise.
        val color = when {
            cfHost != null -> themeColor
            else -> ContextCompat.getColor(requireActivity(), R.color.cf_gray04)
        }
        DrawableCompat.setTint(icon, color)

        // Channel info is only offered for group chats
        if (!isGroupChat) {
            // isGroupChat is false on the first menu pass, so the item is always removed then.
            // updateChannelInfo calls invalidateOptionsMenu for groups, which reruns this method
            // with the flag set.
            menu.removeItem(R.id.channel_info)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow is routed to the activity's back handling.
            android.R.id.home -> activity?.onBackPressed()
            R.id.channel_info -> {
                // Passes the current channelId and channelName, which are both set by
                // updateChannelInfo before this item can appear.
                startActivity(ChannelInfoActivity.buildIntent(requireActivity(), channelId, channelName))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showChannelLoading() {
        // Hides the error layout and shows the spinner and connection status. The same state is
        // reused by the retry path in showGenericError.
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.VISIBLE
        requireView().findViewById<ConnectionStatusView>(R.id.connectionStatus).visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).apply {
            // The layout manager stacks from the end, so a short conversation sits at the bottom,
            // next to the input bar.
            layoutManager = chatLinearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(chatItemDecoration)
            addOnScrollListener(chatScrollListener)
            // With no item animator, notifyItemChanged calls such as the icon refreshes redraw in
            // place without animating.
            itemAnimator = null
        }
    }

    private fun setupRetryConnectionListener() {
        // A tap on the connection status view asks the presenter to reconnect. It does not reload
        // the channel.
        requireView().findViewById<ConnectionStatusView>(R.id.connectionStatus).refreshOnClickListener = View.OnClickListener {
            chatPresenter.retryConnection()
        }
    }

    private fun setupConversationBar() {
        // The bar starts with everything disabled, so text changes arriving now fall through both
        // branches below.
        configureInputBarForNoOp()
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).textChanges().subscribeBy(
            onError = ::handleViewErrors,
            onNext = { text ->
                when {
                    // Both branches require the field to be enabled. Listening mode disables it,
                    // so dictated text does not flip the bar to typing or send typing events.
                    requireView().findViewById<AutoCompleteTextView>(R.id.userInput).isEnabled && text.isBlank() -> {
                        configureInputBarForStandby()
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.userInput).isEnabled && text.isNotBlank() -> {
                        // Every change that leaves non-blank text sends a typing-on event and
                        // switches the action button to send. Clearing the text returns the bar to
                        // the microphone.
                        chatPresenter.sendTypingOnEvent()
                        configureInputBarForTyping()
                    }
                }
            }
        ).addTo(compositeDisposable)

        // throttleFirst passes only the first click in each 1000 ms window. The click sends a
        // fixed string resource as a TOUCH message, as if the user had asked for it.
        requireView().findViewById<AppCompatImageView>(R.id.profileButton).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeBy(
            onError = ::handleViewErrors,
            onNext = {
                chatAnalyticsUtil.sendMenuButtonClickEvent()
                chatPresenter.sendMessage(getString(R.string.cf_what_can_you_do_message), InputType.TOUCH)
            }
        ).addTo(compositeDisposable)
    }

    private val chatScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // A negative dy means the list moved toward older messages, so the keyboard is hidden.
            // Every scroll, in either direction, reports the first visible position to the
            // presenter.
            if (dy < 0) {
                recyclerView.dismissKeyboard()
            }

            chatPresenter.onChatScrolled(chatLinearLayoutManager.findFirstVisibleItemPosition())
        }
    }

    private fun applyThemeColor() {
        // Pushes the theme color to the host, the loading spinner, the retry and help texts, and
        // the input field tint.
        cfHost?.applyThemeColor(themeColor)
        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).indeterminateDrawable.let {
            DrawableCompat.setTint(it, themeColor)
        }
        requireView().findViewById<TextView>(R.id.errorRetry).setTextColor(themeColor)
        requireView().findViewById<TextView>(R.id.serviceDownHelpButton).setTextColor(themeColor)
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).applyTint(themeColor)
    }

    private fun configureInputBarForStandby() {
        // Kept as a lambda so the permission is re-checked at click time, after the user may have
        // granted it.
        val microphonePermissionGranted = {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }

        // The microphone is tinted with the theme color when permission is granted and with a
        // disabled gray otherwise. Either way the button stays enabled, so a tap can request
        // permission.
        val invertPermissionColor =
            if (microphonePermissionGranted()) {
                themeColorList
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.cf_imageTintDisabledAlternative))
            }

        requireView().findViewById<AppCompatImageView>(R.id.profileButton).isEnabled = true
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageView>(R.id.profileButton), themeColorList)
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).isEnabled = true
        // Standby keeps the field to one line. Typing mode raises it to five lines.
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).maxLines = 1
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput)
            .setTextColor(ContextCompat.getColor(requireView().findViewById<AutoCompleteTextView>(R.id.userInput).context, R.color.cf_primaryTextColor))
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).isEnabled = true
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).setImageResource(R.drawable.cf_ic_microphone)
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageButton>(R.id.actionButton), invertPermissionColor)

        // If permission is granted, a tap hides the keyboard, switches to listening and starts
        // dictation. Otherwise it requests RECORD_AUDIO, and onRequestPermissionsResult replays
        // this click once permission is granted.
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).setOnClickListener {
            if (microphonePermissionGranted()) {
                requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).dismissKeyboard()
                configureInputBarForListening()
                chatPresenter.startVoiceDictation(voiceEngine)
            } else {
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_PERMISSION_REQUEST_ID)
            }
        }
    }

    private fun configureInputBarForTyping() {
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).isEnabled = true
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).maxLines = 5
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).setImageResource(R.drawable.cf_ic_send)
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageButton>(R.id.actionButton), themeColorList)
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).setOnClickListener {
            chatAnalyticsUtil.sendSendButtonClickEvent()
            // The current text is classified each time send is pressed. The warning appears only
            // when the channel allows it and a PII type other than NONE is found; otherwise the
            // message is sent straight away.
            val piiType = requireView().findViewById<AutoCompleteTextView>(R.id.userInput).text.toString().getPiiType(piiDetector)
            if (piiFlagShowWarning && piiType != PIIType.NONE) {
                showPiiWarning()
            } else {
                piiSendStandardMessage()
            }
        }
    }

    private fun showPiiWarning() {
        // Stored in the field so that piiSendStandardMessage can later tell whether the dialog
        // offered the secure option.
        piiTransportType = if (piiFlagUseSecureSend) {
            PiiWarningDialogFragment.PiiTransportType.SECURE
        } else {
            PiiWarningDialogFragment.PiiTransportType.STANDARD
        }

        PiiWarningDialogFragment.newInstance(piiTransportType).run {
            // The target fragment and request code let the dialog call back into
            // piiSendStandardMessage or piiRequestSecureForm.
            setTargetFragment(this@ChatFragment, REQUEST_ID_PII_WARNING)
            show(parentFragmentManager, "PiiWarningDialogFragment")
        }
        logPiiWarningToSplunk(piiTransportType)
    }

    private fun logPiiWarningToSplunk(piiTransportType: PiiWarningDialogFragment.PiiTransportType) {
        if (piiTransportType == PiiWarningDialogFragment.PiiTransportType.SECURE) {
            splunkLogger.i("PII warning displayed: with secure option")
        } else {
            splunkLogger.i("PII warning displayed: without secure option")
        }
    }

    /**
     * Defaults to STANDARD. Only showPiiWarning changes it.
     */
    private var piiTransportType: PiiWarningDialogFragment.PiiTransportType =
        PiiWarningDialogFragment.PiiTransportType.STANDARD

    /**
     * Called both directly by the send button and by the warning dialog. The text is converted to
     * emoji aliases, sent as TEXT input with no extra metadata, and the field is cleared
     * afterwards, which returns the bar to standby.
     */
    override fun piiSendStandardMessage() {
        chatPresenter.sendMessage(
            requireView().findViewById<AutoCompleteTextView>(R.id.userInput).text.toString().toEmojiAliases(),
            InputType.TEXT,
            emptyMap()
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).text.clear()
        // Logged only when the dialog had offered the secure option and the user chose the
        // standard send instead.
        if (piiTransportType == PiiWarningDialogFragment.PiiTransportType.SECURE) {
            splunkLogger.i("PII warning button clicked: not sensitive")
        }
    }

    override fun piiRequestSecureForm() {
        showPiiSecureForm()
    }

    override fun onSecureFormActionButtonClicked(piiType: PIIType) {
        showPiiSecureForm(piiType)
    }

    /**
     * Defaults to NONE when opened from the warning dialog. The form's own action button passes a
     * concrete type.
     */
    private fun showPiiSecureForm(piiType: PIIType = PIIType.NONE) {
        PiiSecureFormFragment.newInstance(piiType).run {
            setTargetFragment(this@ChatFragment, REQUEST_ID_PII_SEND_FORM)
            show(parentFragmentManager, "PiiSecureFormFragment")
            splunkLogger.i("PII warning displayed: without secure option")
        }
    }

    override fun onPiiSecureDataSent(piiType: PIIType, piiData: String) {
        // The presenter sends the secure payload. The input field is only cleared when it later
        // reports success through onPiiSecureDataSentSuccess.
        chatPresenter.sendSecureDataEvent(piiType, piiData)
    }

    override fun onPiiSecureDataSentSuccess() {
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).text.clear()
    }

    private fun configureInputBarForListening() {
        // Listening disables the field, so textChanges ignores dictation updates. The action
        // button becomes a cancel button that stops dictation. hideVoiceDictation later restores
        // standby.
        chatAnalyticsUtil.sendMicrophoneOnEvent()
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).apply {
            isEnabled = false
            setTextColor(themeColorList)
        }
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).apply {
            setImageResource(R.drawable.cf_ic_cancel)
            setOnClickListener {
                chatAnalyticsUtil.sendMicrophoneOffEvent()
                chatPresenter.cancelVoiceDictation(voiceEngine)
            }
        }
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageButton>(R.id.actionButton), themeColorList)
    }

    private fun configureInputBarForNoOp() {
        // Used both as the initial state and on the generic error screen. The profile button,
        // field and action button are all disabled and grayed.
        val gray = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.cf_imageTintDisabled))
        requireView().findViewById<AppCompatImageView>(R.id.profileButton).isEnabled = false
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageView>(R.id.profileButton), gray)
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).isEnabled = false
        requireView().findViewById<AppCompatImageButton>(R.id.actionButton).apply {
            isEnabled = false
            setImageResource(R.drawable.cf_ic_microphone)
        }
        ImageViewCompat.setImageTintList(requireView().findViewById<AppCompatImageButton>(R.id.actionButton), gray)
    }

    private fun setupSoundManager() {
        // Every ChatSound entry is loaded by its resource id up front. Volume is supplied only at
        // play time.
        soundManager.loadSounds(ChatSound.values().map { Sound(it.resourceId) })
    }

    /**
     * Loads chat user icons:
     * 1. Initials with an assigned color for users that have no icon yet.
     * 2. The images of users that have an image url and whose icon has no image yet.
     * Icons are kept in the item decoration to avoid loading them again.
     */
    override fun loadUsersImages(users: List<User>) {
        // Initials run first so that every user has an icon entry. loadUsersImageUrls only fetches
        // images for users whose entry already exists but has no drawable.
        loadUsersInitials(users)
        loadUsersImageUrls(users)
    }

    /**
     * Built on first access and bound to the RecyclerView, so it must not be read before
     * onViewCreated. The carousel modules are registered on their own and also inside
     * CarouselModule. The same plugin handlers go to both the carousel and the adapter.
     */
    internal val modulusAdapter: ModulusAdapter by lazy {
        val chartAnimationDuration = resources.getInteger(R.integer.conversation_framework_chart_animation_duration)
        val messageModules = listOf(
            LoadingHistoryModule(themeColor),
            TextMessageModule(this, config.locale, themeColor, messageRadius),
            TimestampModule(config.locale),
            ChannelControlMessageModule(imageLoader = imageLoader),
            StatusMessageModule(),
            TypingIndicatorModule(messageRadius)
        )
        val richStandaloneModules = listOf(
            LineChartModule(themeColor),
            VerticalBarChartModule(themeColor, chartAnimationDuration),
            HorizontalBarChartModule(),
            MultimediaModule(imageLoader),
            ListCardModule(imageLoader, themeColor, chatPresenter::executeAction)
        )
        val carouselModules = listOf(
            SuggestedResponseModule(chatPresenter, themeColor, messageRadius),
            CompactCardModule(imageLoader, themeColor, carouselButtonHeightUtil),
            GenericCardModule(imageLoader, themeColor, carouselButtonHeightUtil),
            ImportantNumberModule(),
            InvoiceCardModule()
        )
        val pluginHandlers = listOf(
            ClickPluginHandler(),
            DefaultActionClickPluginHandler(chatPresenter),
            ActionButtonStackClickPluginHandler(chatPresenter)
        )
        val carouselItemDecoration = ChatCarouselItemDecoration(requireContext())
        // Registration order follows the lists above: message modules, then rich standalone
        // modules, then carousel content, then the carousel container.
        ModulusAdapter.Builder(requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView))
            .addModules(messageModules)
            .addModules(richStandaloneModules)
            .addModules(carouselModules)
            .addModule(
                CarouselModule(
                    modules = carouselModules,
                    itemDecoration = carouselItemDecoration,
                    themeColor = themeColor,
                    pluginHandlers = pluginHandlers
                )
            )
            .addPluginHandlers(pluginHandlers)
            .build()
    }

    private val imageLoader: ImageLoader by lazy {
        // Registered as a lifecycle observer so the loader follows this fragment's lifecycle.
        GlideImageLoader(requireActivity()).also { lifecycle.addObserver(it) }
    }

    private val carouselButtonHeightUtil: CarouselButtonHeightUtil by lazy {
        // Measures against the conversation RecyclerView, so it too needs the view to exist.
        CarouselButtonHeightUtil(requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView))
    }

    private val chatIconSize: Int by lazy {
        // Used as both the width and the height when avatar bitmaps are requested.
        resources.getDimensionPixelOffset(R.dimen.cf_chat_icon_size)
    }

    private val soundManager: SoundManager by lazy {
        SoundManager(applicationContext, 1)
    }

    private val voiceEngine: VoiceEngine by lazy {
        VoiceEngine(applicationContext)
    }

    private val textMessageLongPressActions: TextMessageLongPressActions by lazy {
        TextMessageLongPressActions(applicationContext, modulusAdapter, themeColor)
    }

    /**
     * Shared by the widget streams, image loads and sound playback. It is cleared in onDestroy.
     */
    val compositeDisposable: CompositeDisposable by lazy(CompositeDisposableFactory)
    private val splunkLogger: CFSplunkLogger by lazy { CFSplunkLogger.getInstance(applicationContext, config) }

    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    private var chatSoundsEnabled: Boolean
        get() = true
        set(value) = sharedPreferences.edit().putBoolean(CFPreference.CHAT_SOUNDS_ENABLED.key, value).apply()

    /**
     * Both flags are overwritten by updateChannelInfo. The warning needs both the channel's
     * detection flag and a bot in the channel; secure send can also be toggled by
     * togglePiiSecureSend.
     */
    private var piiFlagShowWarning: Boolean = true
    private var piiFlagUseSecureSend: Boolean = false

    private val piiDetector: PIIDetector by lazy(PIIDetectorFactory)

    private val chatRepository: ChatRepository by lazy {

        // Built on first presenter use. It is given the framework config, the logger and the
        // metadata parsed in onCreate as default metadata.
        ChatRepository(
            conversationService = ConversationService.getInstance(
                applicationContext,
                config,
                authClientIntegration
            ),
            config = config,
            splunkLogger = splunkLogger,
            defaultMetadata = metadata
        )
    }
    private val chatPresenter: ChatContract.Presenter by lazy {
        // Receives this fragment as its view plus the shared analytics, logger and schedulers. The
        // invoke message is passed so the presenter can dispatch it and then call
        // notifyInvokeMessageDispatched.
        ChatPresenter(
            this,
            chatRepository,
            ConnectivityManager(applicationContext),
            chatAnalyticsUtil,
            splunkLogger,
            schedulerProvider,
            invokeMessage = invokeMessage
        )
    }

    internal val chatItemDecoration: ChatItemDecoration by lazy { ChatItemDecoration(requireContext()) }

    private val chatLinearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity).apply {
        stackFromEnd = true
    }

    private fun loadUsersInitials(users: List<User>) {
        // A user counts as lacking an icon when no entry for their id exists in the decoration map
        // yet.
        val usersWithoutIcon = users.filter { chatItemDecoration.userChatIconData[it.userId] == null }
        usersWithoutIcon.forEach { user ->
            val initials = user.displayName.extractInitials()
            // Both branches yield a resolved color int: the theme color for bots, or a color
            // derived from the user id through getAssignedColorId for everyone else.
            val colorResId = if (user.isBot) {
                themeColor
            } else {
                ContextCompat.getColor(applicationContext, user.userId.getAssignedColorId())
            }
            val chatIconData = ChatItemDecoration.ChatIconData(null, initials, colorResId)
            chatItemDecoration.userChatIconData[user.userId] = chatIconData
        }

        // Only the last adapter position is refreshed, and only when an entry was added and the
        // list is non-empty.
        if (usersWithoutIcon.isNotEmpty() && modulusAdapter.itemCount > 0) {
            modulusAdapter.notifyItemChanged(modulusAdapter.itemCount - 1)
        }
    }

    private fun loadUsersImageUrls(users: List<User>) {
        // Users with a blank image URL keep their initials icon.
        users.filter { user ->
            user.imageUrl.isNotBlank()
        }.filter { user ->
            val chatIconData = chatItemDecoration.userChatIconData[user.userId]
            chatIconData != null && chatIconData.imageDrawable == null
        }.forEach { user ->
            imageLoader.loadBitmap(user.imageUrl, chatIconSize, chatIconSize, true)
                .subscribeBy(
                    onError = ::handleViewErrors,
                    onSuccess = { bitmap ->
                        chatItemDecoration.userChatIconData[user.userId]?.imageDrawable = BitmapDrawable(resources, bitmap)
                        if (modulusAdapter.itemCount > 0) {
                            modulusAdapter.notifyItemChanged(modulusAdapter.itemCount - 1)
                        }
                    }
                ).addTo(compositeDisposable)
        }
    }

    private fun removeSuggestedResponses() {
        // A carousel of suggested responses is removed only when it is the very last item. A
        // carousel whose first child is of another type is left in place.
        val itemCount = modulusAdapter.items.size
        if (itemCount != 0) {
            val lastModuleItem = modulusAdapter.items[itemCount - 1]
            if (lastModuleItem is CarouselItem && lastModuleItem.carouselItems.firstOrNull() is SuggestedResponseItem) {
                modulusAdapter.items.removeAt(itemCount - 1)
                modulusAdapter.notifyItemRemoved(itemCount - 1)
            }
        }
    }

    private fun updateReadMessageTimestamp(itemTimestamp: Timestamp?) {
        // The stored per-channel timestamp only moves forward. For example, with T5 stored, an
        // incoming T3 is ignored and an incoming T7 replaces it. A null timestamp is skipped.
        if (itemTimestamp != null && itemTimestamp > getReadTimestampPref()) {
            setReadTimestampPref(itemTimestamp)
        }
    }

    private fun getReadTimestampPref(): Timestamp {
        // The preference key is a format string filled with channelId, so each channel keeps its
        // own value.
        val channelViewedKey = String.format(CFPreference.FORMAT_STRING_CHANNEL_VIEWED_TIMESTAMP.key, channelId)
        val channelViewedTimestamp = sharedPreferences.getString(channelViewedKey, null)
        Timber.i("Channel viewed timestamp was: $channelViewedTimestamp")
        // The value is stored as Gson JSON. When nothing is stored yet, epoch is returned, so the
        // first compared timestamp later than epoch is written.
        return channelViewedTimestamp?.let { Gson().fromJson(it, Timestamp::class.java) } ?: Timestamp.epoch()
    }

    private fun setReadTimestampPref(value: Timestamp) {
        val channelViewedKey = String.format(CFPreference.FORMAT_STRING_CHANNEL_VIEWED_TIMESTAMP.key, channelId)
        val channelViewedTimestamp = Gson().toJson(value)

        Timber.i("Setting channel viewed timestamp to $channelViewedTimestamp")
        sharedPreferences.edit().putString(channelViewedKey, channelViewedTimestamp).apply()
    }

    /**
     * Replaces the conversation with the error layout and disables input. Connection status and
     * the empty-chat text are hidden as well.
     */
    override fun showGenericError() {
        splunkLogger.i("Showing fullscreen generic error")
        configureInputBarForNoOp()
        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).visibility = View.GONE
        requireView().findViewById<ConnectionStatusView>(R.id.connectionStatus).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.emptyChat).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.errorRetry).setOnClickListener {
            chatAnalyticsUtil.sendRetryLoadChat()
            // Removing and re-adding the presenter makes the lifecycle replay its events to it up
            // to the current state. The reload then passes true to mark it as a retry.
            lifecycle.removeObserver(chatPresenter)
            showChannelLoading()
            lifecycle.addObserver(chatPresenter)
            chatPresenter.loadChannelInfo(channelId, botId, true)
        }
        setFallBackHelpService()
    }

    private fun setFallBackHelpService() {
        // The help button is shown only when a fallback handler exists and the help text is
        // non-blank. The click listener is set regardless, and invoke is skipped when the handler
        // is null.
        if (ServiceHelpHandler.launchFallbackHandler != null && ServiceHelpHandler.serviceDownHelpText.isNotBlank()) {
            requireView().findViewById<TextView>(R.id.serviceDownHelpButton).text = ServiceHelpHandler.serviceDownHelpText
            requireView().findViewById<TextView>(R.id.serviceDownHelpButton).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.serviceDownHelpButton).setOnClickListener {
            chatAnalyticsUtil.sendFallBackEvent(Property.Screen.CHAT)
            ServiceHelpHandler.launchFallbackHandler?.invoke()
        }
    }

    override fun showEmptyChat() {
        // Used when the channel has no messages. Input is enabled, and a leftover history loading
        // row is removed.
        splunkLogger.i("Showing fullscreen no message")
        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.emptyChat).visibility = View.VISIBLE
        configureInputBarForStandby()
        removeLoadingIndicator()
    }

    override fun updateChannelInfo(channel: Channel, channelHasBot: Boolean) {
        Timber.i("Updating channel info with: $channel, $channelHasBot")
        requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).visibility = View.VISIBLE
        // Warnings require both the channel's detection flag and a bot in the channel. Without a
        // bot the warning is never shown, even when the channel detects PII.
        piiFlagShowWarning = channel.detectPiiFlag && channelHasBot
        piiFlagUseSecureSend = channel.usePiiSecureSend
        channelName = channel.name

        // The id from the channel replaces the one read from the arguments and is written back
        // into them, so a recreated fragment loads the same channel.
        channelId = channel.channelId
        arguments?.putString("channel.id.key", channelId)
        cfHost?.setChannelName(channel.name)
        // The profile button is only made visible for channels with a bot. It stays hidden
        // otherwise.
        if (channelHasBot) {
            requireView().findViewById<AppCompatImageView>(R.id.profileButton).visibility = View.VISIBLE
        }
        when (channel.type) {
            Channel.Type.PRIVATE_GROUP -> {
                isGroupChat = true
                requireActivity().invalidateOptionsMenu()
                // Group chats show a member count built from the size of memberIds in the
                // activity's toolbar view, when that view exists.
                val numOfChannelMembers = context?.getString(R.string.cf_num_channel_members, channel.memberIds.size)
                activity?.let {
                    val toolbarTitleNum = it.findViewById<TextView>(R.id.toolbarTitleNum)
                    toolbarTitleNum?.text = numOfChannelMembers
                }
            }
            else -> Unit
        }
    }

    override fun togglePiiSecureSend(useSecureSend: Boolean) {
        piiFlagUseSecureSend = useSecureSend
    }

    override fun postNewMessages(chatItems: List<ChatItem>) {
        // An empty list changes nothing. Otherwise, in order: hide the empty text, drop any
        // trailing typing indicator and timestamp, drop stale suggested responses, advance the
        // read timestamp from the last item, append, and scroll to the end.
        if (chatItems.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyChat).visibility = View.GONE
            cleanUpTypingIndicator()
            removeSuggestedResponses()
            val lastItem = chatItems.lastOrNull()
            updateReadMessageTimestamp(lastItem?.timestamp)

            modulusAdapter.addItems(chatItems)

            requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).smoothScrollToPosition(modulusAdapter.itemCount - 1)
        }
    }

    override fun postMessageHistory(chatItems: List<ChatItem>, scrollToEnd: Boolean) {
        // Unlike postNewMessages, this runs even for an empty list. The spinner and history
        // loading row are cleared and input is enabled.
        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE

        configureInputBarForStandby()
        removeLoadingIndicator()

        val lastItem = chatItems.lastOrNull()
        updateReadMessageTimestamp(lastItem?.timestamp)

        // Older messages are inserted at position 0, in front of what is already shown.
        modulusAdapter.addItems(0, chatItems)

        // Scrolls only when the caller asks for it and there is something to scroll to.
        if (scrollToEnd && modulusAdapter.itemCount > 0) {
            requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView).smoothScrollToPosition(modulusAdapter.itemCount - 1)
        }
    }

    override fun updateMessage(newChatItem: ChatItem, oldChatItemId: String) {
        // Takes the most recent item with the old id. An unknown id leaves the list unchanged.
        val index = modulusAdapter.items.indexOfLast { it is ChatItem && it.id == oldChatItemId }
        if (index >= 0) {
            modulusAdapter.setItem(index, newChatItem)
        }
    }

    override fun removeLoadingIndicator() {
        val moduleItemList = modulusAdapter.items
        // The loading history row is only ever looked for at position 0.
        if (moduleItemList.isNotEmpty() && moduleItemList.first() is LoadingHistoryItem) {
            Timber.d("Remove loading progress indicator")
            modulusAdapter.removeItem(moduleItemList.first())
        }
    }

    override fun notifyInvokeMessageDispatched() {
        // The invoke message is removed from both the activity intent and the arguments, so a
        // recreated fragment does not send it again.
        requireActivity().intent.removeExtra("invoke.message.key")
        arguments?.remove("invoke.message.key")
    }

    override fun playSound(chatSound: ChatSound) {
        // The enabled check and playback run on the computation scheduler, and completion is
        // observed on the UI scheduler. The subscription is tracked so onDestroy can dispose it.
        Observable.fromCallable { if (chatSoundsEnabled) {
            soundManager.playSound(Sound(chatSound.resourceId, chatSound.volume))
        } }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribeBy()
            .addTo(compositeDisposable)
    }

    override fun clearMessages() {
        modulusAdapter.clearAllItems()
    }

    override fun getLatestDisplayedMessage(): ChatItem? {
        // Walks backward from the last item, skipping typing indicators and timestamps. For items
        // [text, timestamp, typing] it visits typing, then timestamp, then stops at text. If every
        // item is skipped, the last one visited is returned; an empty adapter returns null.
        var index = modulusAdapter.itemCount
        var chatItem: ChatItem? = null

        while (index >= 1) {
            val moduleItem = modulusAdapter.items[index - 1]
            // Every adapter item is cast to ChatItem, including carousels and loading rows.
            chatItem = moduleItem as ChatItem
            if (chatItem !is TypingIndicatorItem && chatItem !is TimestampItem) {
                break
            }
            index -= 1
        }

        return chatItem
    }

    override fun showVoiceDictation() {
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).dismissDropDown()
        // Shows a listening placeholder in the field. updateVoiceDictation replaces it with
        // recognized text in the normal text color.
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).setText(resources.getString(R.string.cf_listening))
    }

    override fun updateVoiceDictation(dictationText: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).dismissDropDown()
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput)
            .setTextColor(ContextCompat.getColor(requireView().findViewById<AutoCompleteTextView>(R.id.userInput).context, R.color.cf_primaryTextColor))
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).setText(dictationText)
    }

    override fun hideVoiceDictation() {
        // Clears the field, focuses it and returns to standby. Clearing the text leaves the bar on
        // the microphone rather than send.
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.userInput).requestFocus()
        configureInputBarForStandby()
    }

    override fun cleanUpTypingIndicator() {
        // Removes at most one trailing typing indicator and then at most one trailing timestamp.
        // For example, [message, timestamp, typing] becomes [message], while [message, typing,
        // timestamp] only loses the timestamp.
        var count = modulusAdapter.items.size - 1
        if (count != -1 && (modulusAdapter.items[count] is TypingIndicatorItem)) {
            modulusAdapter.removeItem(count)
        }

        count = modulusAdapter.items.size - 1
        if (count != -1 && (modulusAdapter.items[count] is TimestampItem)) {
            modulusAdapter.removeItem(count)
        }
    }

    override fun onToggleTextMessageFooter(textMessageItem: TextMessageItem, adapterPosition: Int) {
        // The item's state is changed in place, and only its own row is rebound.
        textMessageItem.toggleFooterVisibility()
        modulusAdapter.notifyItemChanged(adapterPosition)
    }

    override fun onRetryTextMessage(textMessageItem: TextMessageItem) {
        val textMessage = textMessageItem.textMessage
        chatAnalyticsUtil.sendRetryMessageEvent(textMessageItem)
        // The failed item is removed before resending, so the retried message appears as a new
        // item with the same text and input type and no extra metadata.
        modulusAdapter.removeItem(textMessageItem)
        chatPresenter.sendMessage(message = textMessage.text, inputType = textMessage.inputType, extraMetadata = emptyMap())
    }

    override fun onToggleTextMessageActions(textMessageItem: TextMessageItem, adapterPosition: Int) {
        textMessageItem.toggleSelected()

        modulusAdapter.notifyItemChanged(adapterPosition)

        // Selecting a message starts a support action mode and records the item and its position
        // for the actions. Deselecting finishes any active mode.
        if (textMessageItem.isSelected) {
            textMessageLongPressActions.actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(textMessageLongPressActions)
            textMessageLongPressActions.selectedTextMessage = textMessageItem
            textMessageLongPressActions.selectedAdapterPosition = adapterPosition

            // The action mode close button is tinted with the theme color when the activity
            // exposes it.
            activity?.findViewById<ImageView>(R.id.action_mode_close_button)?.let {
                ImageViewCompat.setImageTintList(it, themeColorList)
            }
        } else {
            textMessageLongPressActions.actionMode?.finish()
        }
    }

    private fun handleViewErrors(error: Throwable) {
        Timber.e(error, "Something went wrong!")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is read, and only for the microphone request code.
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_ID && grantResults.isNotEmpty()) {
            when {
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    splunkLogger.i("Record audio permission granted")
                    // Replays the standby click listener, which now sees the permission and starts
                    // dictation.
                    requireView().findViewById<AppCompatImageButton>(R.id.actionButton).performClick()
                }
                grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                    chatAnalyticsUtil.sendMicrophoneDeniedEvent()
                    // With no rationale to show, the denial is treated as permanent, and the user
                    // is pointed to the app settings instead.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        splunkLogger.i("Record audio permission denied and do not ask again checked")
                        showMicPermissionDenialFeedback()
                    } else {
                        splunkLogger.i("Record audio permission denied")
                    }
                }
            }
        }
    }

    private fun showMicPermissionDenialFeedback() {
        Snackbar.make(requireView().findViewById<RecyclerView>(R.id.conversationRecyclerView), R.string.cf_microphone_permission_denial_feedback, Snackbar.LENGTH_LONG)
            .apply {
                val openSettingsFeedbackListener = View.OnClickListener {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", applicationContext.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                // Overrides LENGTH_LONG with 6000 ms. The action opens this package's application
                // details settings screen.
                duration = SNACK_BAR_DURATION
                setAction(R.string.cf_settings, openSettingsFeedbackListener)
            }.show()
    }

    override fun launchUrl(url: String, isDeepLink: Boolean) {
        // Deep links open as an ACTION_VIEW intent with a boolean extra. If no activity can handle
        // the link, the failure is only logged. Any other URL goes through launchAsUrl.
        if (isDeepLink) {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = url.toUri()
                        putExtra(BRANCH_NEW_SESSION_KEY, true)
                    }
                )
            } catch (e: ActivityNotFoundException) {
                handleViewErrors(e)
            }
        } else {
            url.launchAsUrl(requireActivity())
        }
    }

    override fun updateConnectionStatus(connectionStatus: ConnectionStatus) {
        // The mapping is one to one, except that NOT_CONNECTED uses the status variant that offers
        // retry.
        requireView().findViewById<ConnectionStatusView>(R.id.connectionStatus).status =
            when (connectionStatus) {
                ConnectionStatus.NOT_CONNECTED -> ConnectionStatusView.Status.NOT_CONNECTED_RETRY
                ConnectionStatus.CONNECTING -> ConnectionStatusView.Status.CONNECTING
                ConnectionStatus.CONNECTED -> ConnectionStatusView.Status.CONNECTED
                ConnectionStatus.NO_INTERNET -> ConnectionStatusView.Status.NO_INTERNET
            }
    }

    companion object {
        // Permission
        private const val RECORD_AUDIO_PERMISSION_REQUEST_ID: Int = 1

        private const val BRANCH_NEW_SESSION_KEY = "branch_force_new_session"
        private const val SNACK_BAR_DURATION = 6000

        // Request codes of the PII dialogs
        private const val REQUEST_ID_PII_WARNING: Int = 2
        private const val REQUEST_ID_PII_SEND_FORM: Int = 3

        /**
         * Creates a chat for an existing channel. Bot id and invoke message become empty strings
         * in onCreate, and metadata becomes an empty map.
         */
        fun getInstance(channelId: String) = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("channel.id.key", channelId)
            }
        }

        /*
         * Allows the user to augment the chat message with metadata
         */
        fun getInstance(botId: String, invokeMessage: String? = null, metadata: HashMap<String, String>) = ChatFragment().apply {
            // A null invoke message is stored as null and read back as an empty string. The
            // metadata map is serialized into the bundle and restored as a HashMap.
            arguments = Bundle().apply {
                putString("bot.id.key", botId)
                putString("invoke.message.key", invokeMessage)
                putSerializable("metadata.key", metadata)
            }
        }
    }
}
