/*
 * Shows the users of one channel in a themed list. The channel id and name come from the intent
 * that buildIntent creates. onCreate asks a lazily built presenter for user items, and the
 * presenter answers through displayUsers, which fills the list adapter. The launch and close
 * analytics events both carry the same channel id. All heavy dependencies are lazy, so each is
 * created only on its first use.
 */
package com.intuit.conversation.v2.channelinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatRepository
import com.intuit.conversation.v2.chat.plugin.ClickPluginHandler
import com.intuit.conversation.v2.core.BaseActivity
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.core.common.GlideImageLoader
import com.intuit.conversation.v2.createchannel.module.user.UserItem
import com.intuit.conversation.v2.createchannel.module.user.UserModule
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.plugin.PluginHandler
import com.intuit.spc.authorization.AuthorizationClientIntegration

/**
 * Channel info screen activity
 */
internal class ChannelInfoActivity : BaseActivity(),
    ChannelInfoContract.View {

    /**
     * The cast throws if the application class does not implement AuthorizationClientIntegration,
     * so any host app must implement it.
     */
    private val authClientIntegration by lazy {
        application as AuthorizationClientIntegration
    }

    /**
     * Built on first access. The repository shares the config and the lazily created logger with
     * the network service.
     */
    private val channelRepository: ChatRepository by lazy {
        ConversationService.getInstance(applicationContext, config, authClientIntegration).let {
            ChatRepository(it, config, logger)
        }
    }

    private val logger: CFSplunkLogger by lazy {
        CFSplunkLogger.getInstance(applicationContext, config)
    }

    private val schedulerProvider = DefaultSchedulerProvider()

    /**
     * If the channel id extra is missing, orEmpty passes an empty string to the presenter rather
     * than null.
     */
    private val infoPresenter: ChannelInfoPresenter by lazy {
        ChannelInfoPresenter(
            infoView = this,
            repository = channelRepository,
            schedulerProvider = schedulerProvider,
            channelId = intent.extras?.getString(CHANNEL_ID_KEY).orEmpty()
        )
    }

    private val pluginHandlers: List<PluginHandler<*>> = listOf(ClickPluginHandler())

    private val imageLoader by lazy {
        GlideImageLoader(this)
    }

    /**
     * Created on the first displayUsers call. By then setContentView has run, so findViewById can
     * find the RecyclerView.
     */
    private val channelInfoAdapter by lazy {
        val themeColor = ConversationFramework.getThemeColor(this)
        ModulusAdapter.Builder(recyclerView = findViewById<RecyclerView>(R.id.channelInfoRecyclerView))
            .addModule(
                module = UserModule(
                    themeColor = themeColor,
                    imageLoader = imageLoader,
                    onClickListener = {
                        // Clicks on users are ignored on this screen
                    }
                )
            )
            .addPluginHandlers(pluginHandlers = pluginHandlers)
            .build()
    }

    companion object {
        const val CHANNEL_ID_KEY = "channel.id.key"
        const val CHANNEL_NAME_KEY = "channel.name.key"

        /**
         * Stores both extras under the keys that onCreate and the analytics methods read back from
         * the intent.
         */
        fun buildIntent(context: Context, channelId: String, channelName: String): Intent {
            return Intent(context, ChannelInfoActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(CHANNEL_ID_KEY, channelId)
                    putString(CHANNEL_NAME_KEY, channelName)
                })
            }
        }
    }

    /**
     * setContentView must run before the title lookup, setupToolbar and getUserItems, because each
     * of them finds views. The call getUserItems(false) asks the presenter not to force a refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageLaunchedEvent()
        setContentView(R.layout.cf_activity_channel_info)
        findViewById<TextView>(R.id.toolbarTitle)?.text = intent?.extras?.getString(CHANNEL_NAME_KEY)
        setupToolbar()
        infoPresenter.getUserItems(false)
        applyThemeColor()
    }

    /**
     * The closed event is sent before super.onDestroy and reads the channel id from the same
     * intent extras as the launch event.
     */
    override fun onDestroy() {
        sendPageClosedEvent()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow acts like the back button, and the superclass result is still
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendPageLaunchedEvent() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.LAUNCHED,
            screen = Property.Screen.CHANNEL_DETAILS,
            properties = mutableMapOf(
                Property.Key.CHANNEL_ID.key to
                        (intent.extras?.getString(CHANNEL_ID_KEY) ?: "")
            )
        )
    }

    private fun sendPageClosedEvent() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.CLOSED,
            screen = Property.Screen.CHANNEL_DETAILS,
            properties = mutableMapOf(
                Property.Key.CHANNEL_ID.key to
                        (intent.extras?.getString(CHANNEL_ID_KEY) ?: "")
            )
        )
    }

    /**
     * The title display is turned off because onCreate writes the channel name into a separate
     * toolbarTitle TextView.
     */
    private fun setupToolbar() {
        val toolbarActionBar = findViewById<Toolbar>(R.id.infoToolbar)
        setSupportActionBar(toolbarActionBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * This must run after setupToolbar, because enabling the up button is what gives the toolbar a
     * navigation icon. listOfNotNull skips any icon that is absent. mutate keeps the tint from
     * changing drawables shared with other screens.
     */
    private fun applyThemeColor() {
        val themeColor = ConversationFramework.getThemeColor(this)
        val toolbar = findViewById<Toolbar>(R.id.infoToolbar)

        listOfNotNull(toolbar.navigationIcon, toolbar.overflowIcon)
            .forEach { icon ->
                icon.mutate()
                DrawableCompat.setTint(icon, themeColor)
            }
    }

    /**
     * Hands the presenter's items to the adapter. The first call is what builds the adapter.
     */
    override fun displayUsers(ids: List<UserItem>) {
        channelInfoAdapter.addItems(ids)
    }
}
