/*
 * Decides whether the Google in-app rating flow should be shown on the current screen. Each
 * request picks a screen id from the rendered page id or the shell screen info and checks it
 * against the configured screen list and an in-memory ignore set. It then applies a thirty-minute
 * cooldown read from the preferences store. Callers must report each shown prompt through
 * inAppRatingPrompted, because that is the only place the cooldown timestamp is written.
 */
package com.intuit.apprating

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

class AppRating(
    featureDependencies: FeatureDependencies,
    appConfig: AppConfigInterface,
    private val preferencesStore: PreferencesStoreInterface,
    private val shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
    private val shellPageRenderedRepository: ShellPageRenderedRepositoryInterface
) : FeatureEnablementRepository(featureDependencies, Feature.AppRating) {
    companion object {
        private const val LAST_PROMPTED_TIMESTAMP = "lastPromptedTimestamp"
        const val THIRTY_MINUTES_IN_MILLIS = 1_800_000L
    }

    enum class RatingFlow {
        NONE,
        GOOGLE_IN_APP_RATING
    }

    private val screensToPrompt = appConfig.appRatingEnabledScreens
    /**
     * Held only in memory, so screens passed to stopPrompting are prompted again by a new
     * instance.
     */
    private val ignoredScreens = mutableSetOf<String>()

    enum class RatingState(
        val state: Int
    ) {
        UNKNOWN(0),
        REVIEWED(1),
        DO_NOT_ASK(2),
    }

    fun stopPrompting(
        screenId: String
    ) {
        ignoredScreens.add(screenId)
    }

    private fun isScreenIgnored(
        screenId: String
    ): Boolean {
        return ignoredScreens.contains(screenId)
    }

    fun shouldPromptOnScreen(
        screenId: String
    ): Boolean {
        return screensToPrompt.contains(screenId) && !isScreenIgnored(screenId)
    }

    /**
     * The rendered page id wins over the shell screen id when both are in the configured list;
     * returns null when neither is.
     */
    private fun getAppRatingRequestScreenId(): String? {
        var screenId = shellSetScreenInfoRepository.state?.id ?: ""
        val pageId = shellPageRenderedRepository.state ?: ""

        return when {
            screensToPrompt.contains(pageId) -> pageId
            screensToPrompt.contains(screenId) -> screenId
            else -> null
        }
    }

    fun shouldShowRatingFlow(): RatingFlow {
        return when {
            shouldShowGoogleInAppRatingFlow() -> RatingFlow.GOOGLE_IN_APP_RATING
            else -> RatingFlow.NONE
        }
    }

    private fun shouldShowGoogleInAppRatingFlow(): Boolean {
        if (!isEnabled()) {
            return false
        }

        // The checks run in order: feature enablement, a configured screen, the ignore set via
        // shouldPromptOnScreen, then the cooldown.
        val screenId = getAppRatingRequestScreenId() ?: return false

        if (!shouldPromptOnScreen(screenId)) {
            return false
        }

        if (!getCanBePromptedAgain()) {
            return false
        }

        return true
    }

    private fun getCanBePromptedAgain(): Boolean {
        if (!preferencesStore.hasValue(LAST_PROMPTED_TIMESTAMP)) {
            return true
        }

        // For a stored time t, a new prompt is allowed only once now exceeds t + 1_800_000 ms. At
        // exactly thirty minutes, or if the clock went backwards, this returns false. A missing or
        // null value allows prompting.
        return preferencesStore.getLong(LAST_PROMPTED_TIMESTAMP)?.let {
            System.currentTimeMillis() - it > THIRTY_MINUTES_IN_MILLIS
        } ?: true
    }

    fun inAppRatingPrompted() {
        preferencesStore.putValue(LAST_PROMPTED_TIMESTAMP, System.currentTimeMillis())
    }

    override fun isFeatureFlagEnabled(
        configurationInterface: ConfigurationInterface
    ): Boolean {
        return configurationInterface.featureFlag.isAppRatingEnabled
    }
}
