package com.intuit.conversation.v2.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatActivity
import com.intuit.conversation.v2.chat.ChatFragment
import com.intuit.conversation.v2.chat.utils.ServiceHelpHandler
import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.common.EmojiParser
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.dsl.getAttributeColor
import com.intuit.conversation.v2.inbox.InboxActivity
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.CFEnvironment
import com.intuit.conversation.v2.network.ConversationService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/** Main class for the Conversation Framework. */
object ConversationFramework {

  private val compositeDisposable = CompositeDisposable()
  private var app: Application? = null
  internal var channelList: List<Channel>? = null
  internal var currentUser: User? = null
  private var theme: Theme? = null
  internal var organization: Organization? = null
  private var nullableConfig: Config? = null

  internal var appId = ""
  internal var userLocale = ""

  internal var dayNightMode = DayNightMode.FOLLOW_SYSTEM

  /**
   * Until setAnalyticsHandler is called, every event only logs a warning and is otherwise
   * discarded.
   */
  internal var sendAnalyticsEvent: (Map<String, String>) -> Unit = { _ ->
    Timber.w("No analytics handler set for Conversation Framework analytics events")
  }

  /**
   * Null means no custom deep link handler is registered.
   */
  internal var launchCustomDeepLink: ((String) -> Unit)? = null

  /** Initialize the framework with the application, configuration and theme */
  @JvmStatic
  fun initialize(app: Application, config: Config, theme: Theme) {
    // Initialize session handler first
    SessionHandler.initSessionHandler(app.applicationContext, config)

    setRxErrorHandler()

    // reset runs after the session handler and Rx handler are set up but before the new config is
    // stored; it clears the previous user's state, so a second initialize call starts clean
    // instead of mixing users.
    reset()
    // Sent after reset, so the RESET event from reset precedes this INIT event on every initialize
    // call.
    Analytics.sendEvent(Property.Object.FRAMEWORK, Property.Action.INIT, Property.Screen.NONE)
    this.app = app
    nullableConfig = config
    this.theme = theme
    appId = config.appId
    userLocale = config.locale
    // A DebugTree is planted only when no tree exists, so repeated initialize calls or a
    // host-planted tree never produce duplicate log output.
    if (config.debugEnabled && Timber.forest().isEmpty()) {
      Timber.plant(Timber.DebugTree())
    }

    // Initialize emoji parser
    EmojiParser.initialize(app)

    // Schedule sending of queued logs
    CFSplunkLogger.getInstance(app, config).scheduleSendingQueuedLogs()
  }

  /** Launch a conversation channel using specified channel ID */
  @JvmStatic
  fun launchChannel(context: Context, channelId: String) {
    context.startActivity(ChatActivity.buildIntent(context, channelId))
  }

  /**
   * Get a conversation channel fragment using the specified channel ID
   *
   * @param channelId - The channel ID of the conversation channel
   * @return [Fragment] - A fragment that contains the conversation channel UI. To be provided to
   * transition fragment manager (e.g., transaction.replace(R.id.* fragment container *,
   * fragment))
   */
  @JvmStatic
  fun getChannelFragment(channelId: String): Fragment {
    return ChatFragment.getInstance(channelId)
  }

  /**
   * Launch conversation using specified bot ID and optional context
   *
   * @param context - (Required) Android [Context] used to launch the [ChatActivity]
   * @param botId - (Required) ID of the bot used to launch the chat activity
   * @param invokeMessage - (Optional) Message to invoke the bot
   * @param metadata - (Optional) Data object containing any custom data
   */
  @JvmStatic
  @JvmOverloads
  fun launchAssistant(
      context: Context,
      botId: String,
      invokeMessage: String? = null,
      metadata: HashMap<String, String> = HashMap()
  ) {
    context.startActivity(getChatIntent(context, botId, invokeMessage, metadata))
  }

  /**
   * Get a conversation bot fragment using the specified botId
   *
   * @param botId - (Required) ID of the bot used to launch the chat activity
   * @param invokeMessage - Message to invoke the bot, may be null
   * @param metadata - (Optional) Data object containing any custom data
   * @return [Fragment] - A fragment that contains the conversation channel UI. To be provided to
   * transition fragment manager (e.g., transaction.replace(R.id.* fragment container *,
   * fragment))
   */
  @JvmStatic
  @JvmOverloads
  fun getAssistantFragment(
      botId: String,
      invokeMessage: String?,
      metadata: HashMap<String, String> = HashMap()
  ): Fragment {
    return ChatFragment.getInstance(botId, invokeMessage, metadata)
  }

  /**
   * Launch only the user's inbox
   *
   * @param context - (Required) Android [Context] used to launch the [InboxActivity]
   * @param metadata - (Optional) Data object containing any custom data
   */
  @JvmStatic
  @JvmOverloads
  fun launchInbox(context: Context, metadata: HashMap<String, String> = HashMap()) {
    context.startActivity(InboxActivity.buildIntent(context, metadata))
  }

  /**
   * Launch conversation using specified ID and optional context
   *
   * @param context - (Required) Android [Context] used to launch the [ChatActivity]
   * @param targetUserId - (Required) ID of the conversation target (bot, channel, user)
   * @param invokeMessage - (Optional) Message to invoke the bot
   * @param metadata - (Optional) Data object containing any custom data
   */
  @Deprecated(message = "Use launchAssistant method to invoke a specific bot")
  @JvmStatic
  @JvmOverloads
  fun launchChat(
      context: Context,
      targetUserId: String,
      invokeMessage: String? = null,
      metadata: HashMap<String, String> = HashMap()
  ) {
    context.startActivity(getChatIntent(context, targetUserId, invokeMessage, metadata))
  }

  /**
   * Get intent to start the chat activity.
   *
   * @param context - (Required) Android [Context] used to launch the [ChatActivity]
   * @param targetUserId - (Required) ID of the conversation target (bot, channel, user)
   * @param invokeMessage - (Optional) Message to invoke the bot
   * @param metadata - (Optional) Data object containing any custom data
   * @return Intent - intent that starts the [ChatActivity]
   */
  @JvmStatic
  fun getChatIntent(
      context: Context,
      targetUserId: String,
      invokeMessage: String? = null,
      metadata: HashMap<String, String> = HashMap()
  ): Intent {
    return ChatActivity.buildIntent(context, targetUserId, invokeMessage, metadata)
  }

  /** Resets framework state. Call when the user signs out. */
  @JvmStatic
  fun reset() {
    Analytics.sendEvent(Property.Object.FRAMEWORK, Property.Action.RESET, Property.Screen.NONE)
    // Clearing the config makes isInitialized return false until initialize runs again.
    nullableConfig = null
    clearStaticData()
    ConversationService.reset()
    CFSplunkLogger.reset()
    // clear disposes current subscriptions but leaves the container usable for later additions,
    // unlike dispose.
    compositeDisposable.clear()
  }

  /**
   * Defaults to [DayNightMode.FOLLOW_SYSTEM]
   *
   * @param dayNightMode the day/night mode to use
   */
  @JvmStatic
  fun setDayNightMode(dayNightMode: DayNightMode) {
    // Stored only; it takes effect wherever dayNightMode is read afterwards.
    this.dayNightMode = dayNightMode
  }

  /** Set a handler for analytics events triggered during Conversation Framework usage */
  fun setAnalyticsHandler(analyticsEventHandler: (Map<String, String>) -> Unit) {
    sendAnalyticsEvent = analyticsEventHandler
  }

  /** Set a handler for custom deep links triggered during Conversation Framework usage */
  fun setCustomDeepLinkHandler(deepLinkHandler: (String) -> Unit) {
    this.launchCustomDeepLink = deepLinkHandler
  }

  /**
   * Optionally set a custom fallback handler behind a Help button.
   *
   * @param buttonText Text to display on the Help button
   * @param handler Code to execute when the Help button is pressed
   */
  fun setFallbackHandler(buttonText: String, handler: () -> Unit) {
    ServiceHelpHandler.setFallbackHandler(buttonText, handler)
  }

  /**
   * The empty placeholder counts as uninitialized too, because data-class equality makes any
   * config with the same all-empty fields and default environment and debug flag match
   * EMPTY_CONFIG.
   */
  fun isInitialized() = (nullableConfig !== null && nullableConfig != EMPTY_CONFIG)

  internal fun getNonNullableConfig(fail: () -> Unit): Config {
    // A missing config is swapped for EMPTY_CONFIG, so callers always get a non-null Config; fail
    // runs first, and if it returns, the empty config is what they receive.
    return (nullableConfig ?: EMPTY_CONFIG).also { if (it == EMPTY_CONFIG) fail() }
  }

  /**
   * The eight empty strings fill every required field; profileImageUrl, environment and
   * debugEnabled keep their defaults.
   */
  private val EMPTY_CONFIG = Config("", "", "", "", "", "", "", "")

  private fun clearStaticData() {
    currentUser = null
    channelList = null
    organization = null
    // Reset to empty strings rather than null so readers never need a null check.
    appId = ""
    userLocale = ""
  }

  private fun setRxErrorHandler() {
    // A handler already installed by the host app is kept; this one is installed only when none
    // exists, and nothing removes it on reset.
    if (RxJavaPlugins.getErrorHandler() == null) {
      RxJavaPlugins.setErrorHandler(rxErrorHandler)
    }
  }

  /**
   * Created lazily, so the same handler instance is reused across repeated initialize calls.
   */
  private val rxErrorHandler: Consumer<Throwable> by lazy {
    Consumer<Throwable> { error ->
      app?.let { application ->
        nullableConfig?.let { config ->
          CFSplunkLogger.getInstance(application, config).e("Unhandled Rx error", error)
        }
      }
    }
  }

  @ColorInt
  fun getThemeColor(context: Context): Int = context.themeColor

  internal val Context.themeColor: Int
    @ColorInt
    get() {
      // Any night-mode value other than UI_MODE_NIGHT_YES, including UNDEFINED, is treated as
      // light mode.
      val isDarkMode =
          when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
          }
      // With no theme, the host's colorPrimary attribute is used; in dark mode the theme's
      // darkModeColor wins only when set, otherwise the light color is used in both modes.
      return when {
        this@ConversationFramework.theme == null -> this.getAttributeColor(R.attr.colorPrimary)
        isDarkMode && this@ConversationFramework.theme!!.darkModeColor != null ->
            this@ConversationFramework.theme!!.darkModeColor!!
        else -> this@ConversationFramework.theme!!.color
      }
    }

  internal val cornerStyle: Theme.CornerStyle
    get() {
      // ROUNDED is the default before initialize or when no theme is set.
      return this.theme?.cornerStyle ?: Theme.CornerStyle.ROUNDED
    }

  /**
   * profileImageUrl sits before the required locale, so Kotlin callers that skip it must pass
   * locale by name.
   */
  data class Config(
      val appId: String,
      val orgId: String,
      val userId: String,
      val firstName: String,
      val lastName: String,
      val displayName: String,
      val profileImageUrl: String = "",
      val locale: String,
      val environment: CFEnvironment = CFEnvironment.PROD,
      val debugEnabled: Boolean = false
  )

  data class Theme(
      val cornerStyle: CornerStyle,
      @ColorInt val color: Int,
      @ColorInt val darkModeColor: Int? = null
  ) {
    enum class CornerStyle {
      ROUNDED,
      SEMI_ROUNDED
    }
  }
}
