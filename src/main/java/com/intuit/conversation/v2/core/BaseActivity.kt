package com.intuit.conversation.v2.core

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.intuit.conversation.v2.core.common.CFPreference
import com.intuit.conversation.v2.core.common.EmojiParser
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.conversation.v2.sdk.DayNightMode
import io.reactivex.disposables.CompositeDisposable

internal open class BaseActivity : AppCompatActivity() {

    protected val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    protected val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Helper property to get the CF config object that is instantiated during initialization.
     */
    protected val config: ConversationFramework.Config = ConversationFramework.getNonNullableConfig {
        // Runs when no config is available, closing the activity instead of continuing without
        // one.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat applies the local night mode while creating the activity, so it has to be set
        // before super.onCreate or the first layout uses the wrong theme.
        setLocalNightMode()  // must be before super.onCreate
        super.onCreate(savedInstanceState)
        // The activity closes itself when the SDK was never initialized, since every subclass
        // relies on its config.
        if (!ConversationFramework.isInitialized()) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        EmojiParser.initialize(this)
    }

    /**
     * Sets the night mode on the AppCompatDelegate as the current night mode will be determined by the SDK, and not
     * necessarily what the phone is set to.
     */
    private fun setLocalNightMode() {
        val nightMode = when (ConversationFramework.dayNightMode) {
            DayNightMode.DAY -> AppCompatDelegate.MODE_NIGHT_NO
            DayNightMode.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
            DayNightMode.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            // Reads the mode stored by the app itself, falling back to day when nothing has been
            // saved yet.
            DayNightMode.LOCAL_SETTING -> sharedPreferences.getInt(
                CFPreference.DAY_NIGHT_MODE.key,
                AppCompatDelegate.MODE_NIGHT_NO)
        }
        delegate.setLocalNightMode(nightMode)
    }

    override fun onDestroy() {
        // Disposes subscriptions before the activity is torn down; clear() keeps the container
        // reusable, unlike dispose().
        compositeDisposable.clear()
        super.onDestroy()
    }
}
