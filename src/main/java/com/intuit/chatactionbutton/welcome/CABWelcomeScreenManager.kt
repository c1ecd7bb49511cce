package com.intuit.chatactionbutton.welcome

import android.content.Context
import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.welcome.fragment.CABWelcomeScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides once per user whether to show the welcome bottom sheet; nothing happens when the feature
 * flag is off.
 */
class CABWelcomeScreenManager {
    fun init(
        context: Context
    ) {
        // Perform the following checks on the current user ONLY if the welcome screen feature is enabled.
        if (!ChatActionConfiguration.isWelcomeScreenFeatureEnabled) {
            return
        }

        // The seen-check reads stored state, so it runs off the main thread; the new scope is not
        // tied to any lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            // If the welcome screen has already been shown for this user, do nothing.
            if (ChatActionConfiguration.hasShownWelcomeScreenForThisUser(context)) {
                return@launch
            }

            // Record that the welcome screen is being shown for this user.
            ChatActionConfiguration.setHasShownWelcomeScreenForThisUser(context)

            // Switch back to the "Main" dispatcher before dealing with bottom sheets.
            withContext(Dispatchers.Main) {
                // Show the welcome screen as a bottom sheet.
                val cabLauncher = ChatActionButton.getInstance(context)
                // Bottom sheets must be created on the main thread, hence the switch above.
                cabLauncher.launchViewInBottomSheet(CABWelcomeScreenFragment.newInstance())
            }
        }
    }
}
