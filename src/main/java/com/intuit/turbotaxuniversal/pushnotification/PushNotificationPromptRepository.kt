/*
 * Decides whether the push notification prompt should be shown and keeps a seen flag in the
 * onboarding preferences store. shouldShowPushPrompt combines the OS version, that stored flag and
 * whether POST_NOTIFICATIONS is currently granted. The setter writes the same key that the getter
 * and shouldShowPushPrompt read back.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.turbotaxuniversal.dagger.qualifiers.OnboardingPreferencesStore
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import javax.inject.Inject

class PushNotificationPromptRepository @Inject constructor(
    @OnboardingPreferencesStore private val preferenceStore: PreferencesStoreInterface
) : PushNotificationPromptRepositoryInterface {
    override fun shouldShowPushPrompt(context: Context): Boolean {
        val hasNotificationPermissions = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Returns true only on API 33 (Tiramisu) or later, when the flag is unset and the
        // permission is not granted. For example, an API 32 device gets false even without the
        // grant. The permission check itself runs before the version check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasSeenPushNotificationPromptScreen() && !hasNotificationPermissions
    }

    override fun hasSeenPushNotificationPromptScreen(): Boolean {
        // The comparison to true makes a missing key, false and null all count as not seen.
        return preferenceStore.getBoolean(PREF_HAS_SEEN_PUSH_PROMPT, false) == true
    }

    override fun setHasSeenPushNotificationPromptScreen(value: Boolean) {
       preferenceStore.putValue(PREF_HAS_SEEN_PUSH_PROMPT, value)
    }

    companion object {
        /**
         * Changing this key loses every stored seen flag, so the prompt could show again.
         */
        private const val PREF_HAS_SEEN_PUSH_PROMPT = "hasSeenPushScreen"
    }
}
