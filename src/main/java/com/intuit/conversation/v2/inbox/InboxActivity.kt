/*
 * Shows an inbox screen that lists channels under a fixed search row and opens a channel, a
 * create-channel screen or a fallback help action from it. onCreate sets up the toolbar, the
 * create button, the search pipeline and the view-model subscriptions in that order, then tints
 * the controls. onResume asks the view model to refresh. Search text goes from the search row into
 * a subject, is throttled and trimmed, and is passed to the view model, whose channel list comes
 * back through the subscription that rebuilds the rows. Every subscription is collected in the
 * inherited compositeDisposable.
 */
package com.intuit.conversation.v2.inbox

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil
import com.intuit.conversation.v2.analytics.util.InboxAnalyticsUtil
import com.intuit.conversation.v2.chat.ChatActivity
import com.intuit.conversation.v2.chat.utils.ServiceHelpHandler
import com.intuit.conversation.v2.core.BaseActivity
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.core.common.GlideImageLoader
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.createchannel.CreateChannelActivity
import com.intuit.conversation.v2.inbox.module.channel.ChannelItem
import com.intuit.conversation.v2.inbox.module.channel.ChannelModule
import com.intuit.conversation.v2.inbox.module.search.SearchItem
import com.intuit.conversation.v2.inbox.module.search.SearchModule
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.item.ModuleItem
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.cf_activity_inbox.*
import java.util.concurrent.TimeUnit

internal class InboxActivity : BaseActivity() {

    /**
     * Reads the map written by buildIntent; when the extra is missing or is not a HashMap, an
     * empty map is used, so the view model factory and the create-channel intent never get null.
     */
    private val metadata: HashMap<String, String> by lazy {
        intent.getSerializableExtra(METADATA_KEY) as? HashMap<String, String> ?: HashMap()
    }

    private val chatAnalyticsUtil: ChatAnalyticsUtil by lazy { ChatAnalyticsUtil() }
    private val inboxAnalyticsUtil: InboxAnalyticsUtil by lazy { InboxAnalyticsUtil() }
    /**
     * The factory gets application, the inherited config and metadata, and viewModels keeps one
     * instance across configuration changes.
     */
    private val viewModel: InboxViewModel
            by viewModels { InboxViewModelFactory(application, config, metadata) }
    private val schedulerProvider = DefaultSchedulerProvider()

    /**
     * Built on first access, which happens only in the channel subscription after setContentView,
     * so recyclerView already exists.
     */
    private val inboxAdapter by lazy {
        val brandColor = ConversationFramework.getThemeColor(this)
        ModulusAdapter.Builder(recyclerView)
                .addModule(ChannelModule(
                        brandColor,
                        PreferenceManager.getDefaultSharedPreferences(applicationContext),
                        GlideImageLoader(this),
                        this::launchChannel))
                .addModule(SearchModule(brandColor))
                .build()
    }

    /**
     * Created once, so the search row stays the same object in every list submitted to the differ
     * and compares equal between updates.
     */
    private val searchByUserItem: SearchItem by lazy { SearchItem { searchQuery -> searchTextChangedObservable.onNext(searchQuery) } }
    /**
     * A BehaviorSubject, so the query stream keeps only the newest text; setupSearch is its only
     * subscriber here.
     */
    private val searchTextChangedObservable = BehaviorSubject.create<String>()
    private val inboxItemsAsyncListDiffer by lazy {
        // Both checks use equals, so an item whose contents change is handled as a removal plus an
        // insertion, not an in-place update.
        val diffCallback = object : DiffUtil.ItemCallback<ModuleItem>() {
            override fun areItemsTheSame(oldItem: ModuleItem, newItem: ModuleItem): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: ModuleItem, newItem: ModuleItem): Boolean =
                    oldItem == newItem
        }
        // The differ works out changes between submitted lists and sends the notifications to
        // inboxAdapter.
        AsyncListDiffer<ModuleItem>(inboxAdapter, diffCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cf_activity_inbox)
        inboxAnalyticsUtil.sendInboxLaunchedEvent()
        setupToolbar()
        setupFab()
        setupSearch()
        setupViewModelObservers()
        applyThemeColor()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the list is reloaded after returning from a chat or the
        // create-channel screen.
        viewModel.refreshChannels()
    }

    override fun onDestroy() {
        // The closed event is sent before the base class tears down.
        inboxAnalyticsUtil.sendInboxClosedEvent()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts the same as the back button.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupFab() {
        createChannel.setOnClickListener {
            inboxAnalyticsUtil.sendCreateChannelClickEvent()
            startActivity(CreateChannelActivity.buildIntent(this, metadata))
        }
    }

    /**
     * throttleLast emits the last text of each one-second window: typing "a", "ab" and "abc "
     * within one window sends only "abc " on, which becomes "abc"; if the next window also ends on
     * "abc", distinctUntilChanged drops it. Errors are ignored.
     */
    private fun setupSearch() {
        // Only the latest query per second reaches the view model
        searchTextChangedObservable
                .throttleLast(1, TimeUnit.SECONDS)
                .map { it.trim() }
                .distinctUntilChanged()
                .subscribeBy(
                        onError = { },
                        onNext = { searchQuery -> viewModel.searchChannels(searchQuery) }
                )
                .addTo(compositeDisposable)
    }

    private fun setupViewModelObservers() {
        viewModel.channelItems
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                        onError = { },
                        onNext = {
                            // The search entry always stays the first row
                            val listItem = mutableListOf<ModuleItem>(searchByUserItem)
                            listItem.addAll(it)
                            with(inboxAdapter) {
                                // The adapter's own list is replaced and the same list goes to the
                                // differ, which then sends the row change notifications.
                                items.clear()
                                items.addAll(listItem)
                                inboxItemsAsyncListDiffer.submitList(listItem)
                            }
                            emptyInbox.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
                        }
                )
                .addTo(compositeDisposable)

        viewModel.loadingVisible
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                        onError = { },
                        onNext = { loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE }
                )
                .addTo(compositeDisposable)

        viewModel.fullscreenErrorVisible
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(
                        onError = { },
                        onNext = { fullscreenErrorVisible ->
                            if (fullscreenErrorVisible) setFallBackHelpService()
                        }
                )
                .addTo(compositeDisposable)
    }

    private fun applyThemeColor() {
        val brandColor = ConversationFramework.getThemeColor(this)

        createChannel.supportBackgroundTintList = ColorStateList.valueOf(brandColor)
        // mutate gives each icon its own drawable state, so the tint does not spread to other
        // views that share the same resource.
        listOfNotNull(toolbar.navigationIcon, toolbar.overflowIcon)
                .forEach { drawableWithColor ->
                    drawableWithColor.mutate()
                    DrawableCompat.setTint(drawableWithColor, brandColor)
                }
        DrawableCompat.setTint(loadingIndicator.indeterminateDrawable, brandColor)
        errorRetry.setTextColor(brandColor)
        serviceDownHelpButton.setTextColor(brandColor)
    }

    /**
     * Inside run, this is the channel item, so the activity must be named as this@InboxActivity.
     */
    private fun launchChannel(channelItem: ChannelItem) = channelItem.run {
        val intent = ChatActivity.buildIntent(this@InboxActivity, id)
        inboxAnalyticsUtil.sendChannelSelectedEvent(channelItem.id)
        startActivity(intent)
    }

    private fun setFallBackHelpService() {
        // The button becomes visible only when a handler exists and the help text is not blank;
        // the click listener is set either way and skips the call when the handler is null.
        if (ServiceHelpHandler.launchFallbackHandler != null &&
                ServiceHelpHandler.serviceDownHelpText.isNotBlank()) {
            serviceDownHelpButton.text = ServiceHelpHandler.serviceDownHelpText
            serviceDownHelpButton.visibility = View.VISIBLE
        }
        serviceDownHelpButton.setOnClickListener {
            chatAnalyticsUtil.sendFallBackEvent(Property.Screen.INBOX)
            ServiceHelpHandler.launchFallbackHandler?.invoke()
        }
    }

    companion object {
        private const val METADATA_KEY = "metadata.key"

        /**
         * Pair of the metadata property: the map put here under METADATA_KEY is what the activity
         * reads back.
         */
        fun buildIntent(context: Context, metadata: HashMap<String, String>): Intent =
                Intent(context, InboxActivity::class.java).apply {
                    putExtra(METADATA_KEY, metadata)
                }
    }
}
