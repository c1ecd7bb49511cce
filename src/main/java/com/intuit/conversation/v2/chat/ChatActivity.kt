/*
 * Hosts a chat fragment below a toolbar and lets the fragment set the toolbar title and icon tint
 * through CFHost. Callers build the launch intent with one of two buildIntent overloads: one takes
 * a channel id, the other a bot id with an invoke message and metadata. onCreate reads those
 * extras back, picks the matching fragment factory, then sets up the toolbar.
 */
package com.intuit.conversation.v2.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.graphics.drawable.DrawableCompat
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.BaseActivity
import kotlinx.android.synthetic.main.cf_activity_chat.*

internal class ChatActivity : BaseActivity(), CFHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cf_activity_chat)

        createChatFragment()
        setupToolbar()
    }

    private fun createChatFragment() {
        val channelId = intent?.extras?.getString(CHANNEL_ID_KEY) ?: ""
        val botId = intent?.extras?.getString(BOT_ID_KEY) ?: ""
        val invokeMessage = intent?.extras?.getString(INVOKE_MESSAGE_KEY) ?: ""
        // The bot buildIntent stores metadata as a Serializable HashMap, so it is cast back here.
        // When it is absent, an empty map is used.
        @Suppress("UNCHECKED_CAST")
        val metadata = intent?.extras?.getSerializable(METADATA_KEY) as HashMap<String, String>? ?: HashMap()
        // A blank channel id selects the bot path. For example, an intent built with only a bot id
        // has no channel id extra, so channelId becomes an empty string and the bot factory is
        // used.
        val fragment = if(channelId.isBlank()) ChatFragment.getInstance(botId, invokeMessage, metadata) else ChatFragment.getInstance(channelId)

        // The fragment is added only when none is present, so a fragment restored from saved
        // instance state is kept instead of adding a second one.
        if (supportFragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.replaceLayout, fragment, CHAT_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        // Turn off default toolbar title display
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // For Up button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun setChannelName(channelName: String) {
        toolbarTitle.text = channelName
    }

    override fun applyThemeColor(themeColor: Int) {
        // listOfNotNull drops any icon the toolbar has not set.
        val imagesToTint = listOfNotNull(toolbar.navigationIcon, toolbar.overflowIcon)

        imagesToTint.forEach {
            // mutate gives the drawable its own state, so the tint does not spread to other uses
            // of the same resource.
            it.mutate()
            DrawableCompat.setTint(it, themeColor)
        }
    }

    companion object {
        private const val CHAT_FRAGMENT_TAG = "chat.fragment.tag"

        // Bundle Keys
        const val CHANNEL_ID_KEY = "channel.id.key"
        const val BOT_ID_KEY = "bot.id.key"
        const val INVOKE_MESSAGE_KEY = "invoke.message.key"
        const val METADATA_KEY = "metadata.key"

        fun buildIntent(context: Context, channelId: String): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            val extras = Bundle()

            extras.putString(CHANNEL_ID_KEY, channelId)

            intent.putExtras(extras)

            return intent
        }

        /**
         * invokeMessage may be null. createChatFragment then reads it back as an empty string.
         */
        fun buildIntent(context: Context, botId: String, invokeMessage: String?, metadata: HashMap<String, String>): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            val extras = Bundle()

            extras.putString(BOT_ID_KEY, botId)
            extras.putString(INVOKE_MESSAGE_KEY, invokeMessage)
            extras.putSerializable(METADATA_KEY, metadata)

            intent.putExtras(extras)

            return intent
        }
    }
}
